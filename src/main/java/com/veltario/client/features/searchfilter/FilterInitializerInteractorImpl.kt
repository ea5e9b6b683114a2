package com.veltario.client.features.searchfilter

import com.veltario.filter.FilterInitializerInteractor
import com.veltario.filter.SearchFilter

/**
 * Can edit searchfilter after initialized
 */
class FilterInitializerInteractorImpl : FilterInitializerInteractor {
    /**
     * Returns the same instance untouched, so callers get their filter back unchanged.
     */
    override fun updateAfterInit(searchFilter: SearchFilter): SearchFilter {
        return searchFilter
    }
}
