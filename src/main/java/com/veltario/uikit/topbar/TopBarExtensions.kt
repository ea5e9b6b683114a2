package com.veltario.uikit.topbar

import com.veltario.uikit.R

/**
 * Uses this module's close drawable, so callers do not need to reference its resources.
 */
fun TopBarView.setNavigationIconClose() {
    setNavigationIcon(R.drawable.ic_close)
}

fun TopBarView.setNavigationIconBack() {
    setNavigationIcon(R.drawable.ic_round_arrow_back)
}

/**
 * A search with text gets a clear icon that empties it and calls onClear; an empty one gets none.
 */
fun configureTextInSearch(topBar: TopBarView, isEmpty: Boolean, onClear: () -> Unit) {
    topBar.setSearchItems(
        if (isEmpty) emptyList() else listOf(TopBarItem.ClearSearchIcon { topBar.setSearchQuery(null); onClear() })
    )
}
