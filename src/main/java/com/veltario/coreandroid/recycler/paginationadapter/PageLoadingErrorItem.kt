package com.veltario.coreandroid.recycler.paginationadapter

/**
 * Stub for paginated adapters. Placed as an item in adapter list.
 */
class PageLoadingErrorItem {
    /**
     * Both fields are vals fixed at null, so they are always null.
     */
    val errorText: String? = null
    val onRetryListener: (() -> Unit)? = null
}
