/*
 * Implements both the general and the space filter initializer interfaces with no-op hooks: each
 * updateAfterInit returns the filter it receives unchanged.
 */
package com.veltario.client.features.searchfilter

import com.veltario.filter.FilterInitializerInteractor
import com.veltario.filter.SearchFilter
import com.veltario.filter.space.SpaceSearchFilter

/**
 * Can edit searchfilter after initialized
 */
class FilterInitializerInteractorImpl : FilterInitializerInteractor, com.veltario.filter.space.FilterInitializerInteractor {
    override fun updateAfterInit(searchFilter: SearchFilter): SearchFilter {
        return searchFilter
    }

    override fun updateAfterInit(filter: SpaceSearchFilter): SpaceSearchFilter = filter
}
