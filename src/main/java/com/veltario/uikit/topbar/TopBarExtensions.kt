package com.veltario.uikit.topbar

import com.veltario.uikit.R

/**
 * Uses this module's close drawable, so callers do not need to reference its resources.
 */
fun TopBarView.setNavigationIconClose() {
    setNavigationIcon(R.drawable.ic_close)
}
