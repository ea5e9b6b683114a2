package com.veltario.client.data.network.mappers

/** Maps one value of F to T (written for IntervalDataToRange, its only implementer). */
internal interface Transformer<F, T> {
    fun transform(from: F): T
}
