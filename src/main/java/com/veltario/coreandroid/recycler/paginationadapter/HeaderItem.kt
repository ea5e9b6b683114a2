package com.veltario.coreandroid.recycler.paginationadapter

import android.view.View

class HeaderItem {
    /**
     * A val fixed at null, so view is always null.
     */
    val view: View? = null
}
