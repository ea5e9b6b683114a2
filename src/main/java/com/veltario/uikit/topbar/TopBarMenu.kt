package com.veltario.uikit.topbar

/**
 * The items a screen puts into TopBarView; they are shown ordered by position.
 */
interface TopBarMenu {
    fun createItems(): List<TopBarItemPosition>
}

data class TopBarItemPosition(val position: Int, val item: TopBarItem)
