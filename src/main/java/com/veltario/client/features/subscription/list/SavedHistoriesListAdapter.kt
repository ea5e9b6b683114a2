package com.veltario.client.features.subscription.list

import com.veltario.coreandroid.recycler.paginationadapter.PaginationAdapter

/**
 * Search history rows, plus the loader, placeholder and page rows that PaginationAdapter adds.
 */
class SavedHistoriesListAdapter(delegate: TwoLineCellDelegate.Listener) : PaginationAdapter(TwoLineCellDelegate(delegate))
