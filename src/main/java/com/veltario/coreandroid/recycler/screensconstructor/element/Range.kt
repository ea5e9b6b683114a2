package com.veltario.coreandroid.recycler.screensconstructor.element

/**
 * The screens constructor's ranges are the filter's ranges (from, to).
 */
typealias Range<T> = com.core.models.data.filter.Range<T>
