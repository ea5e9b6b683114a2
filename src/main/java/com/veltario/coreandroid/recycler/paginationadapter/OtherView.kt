package com.veltario.coreandroid.recycler.paginationadapter

import android.view.View

class OtherView {
    /**
     * A val fixed at null, so view is always null.
     */
    val view: View? = null
}
