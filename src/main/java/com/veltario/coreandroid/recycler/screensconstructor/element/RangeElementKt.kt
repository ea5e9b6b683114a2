@file:JvmName("RangeElementKt")

package com.veltario.coreandroid.recycler.screensconstructor.element

// Raw values of both range bounds, null where a bound is missing.
fun <T : RangeText> Range<T>.getPair(): Pair<Any?, Any?> {
    // A missing bound gives null, so an empty range yields (null, null). Callers must cast the
    // values.
    return from?.value to to?.value
}
