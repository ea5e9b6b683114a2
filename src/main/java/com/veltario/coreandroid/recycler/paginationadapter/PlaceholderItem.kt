package com.veltario.coreandroid.recycler.paginationadapter

import com.veltario.uikit.placeholder.PlaceholderUi

class PlaceholderItem {
    /**
     * A val fixed at null, so ui is always null.
     */
    val ui: PlaceholderUi? = null
}
