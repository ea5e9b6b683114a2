package com.veltario.coreandroid.documentdetail

import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

/**
 * A top bar menu without items.
 */
class EmptyMenu : TopBarMenu {
    override fun createItems(): List<TopBarItemPosition> = emptyList()
}
