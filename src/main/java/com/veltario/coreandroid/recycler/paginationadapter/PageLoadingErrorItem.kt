package com.veltario.coreandroid.recycler.paginationadapter

/**
 * Stub for paginated adapters. Placed as an item in adapter list.
 */
class PageLoadingErrorItem(
    val errorText: String? = null,
    val onRetryListener: (() -> Unit)? = null
)
