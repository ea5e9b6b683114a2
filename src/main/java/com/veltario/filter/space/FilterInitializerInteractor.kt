/*
 * Declares one contract that takes a SpaceSearchFilter and returns a SpaceSearchFilter.
 */
package com.veltario.filter.space

interface FilterInitializerInteractor {

    fun updateAfterInit(filter: SpaceSearchFilter) : SpaceSearchFilter
}
