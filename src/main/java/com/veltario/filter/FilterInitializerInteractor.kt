/*
 * Declares one operation that takes a search filter and returns a filter.
 */
package com.veltario.filter

interface FilterInitializerInteractor {
    fun updateAfterInit(filter: SearchFilter): SearchFilter
}
