/*
 * Holds the in-progress property estimate in a relay seeded with a default PropertyEstimate, so
 * reads always find a value; callers replace it whole or derive the next one from the current.
 */
package com.veltario.client.features.menu.estimateflat

import com.veltario.client.data.estimateflat.PropertyEstimate
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Хранилище для промежуточных данных о квартире для оценки.
 */
class EstimateDataHolder {
    private val estimateDataBehaviour = BehaviorRelay.createDefault(PropertyEstimate())

    fun submitEstimateData(value: PropertyEstimate) = estimateDataBehaviour.accept(value)
    fun getEstimateData():PropertyEstimate = estimateDataBehaviour.value!!
    fun modifyCurrentEstimate(builder: PropertyEstimate.() -> PropertyEstimate) {
        estimateDataBehaviour.apply { accept(builder(value!!)) }
    }
}
