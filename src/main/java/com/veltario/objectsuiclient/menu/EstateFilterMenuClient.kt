/*
 * Supplies a top bar menu with at most one item, a filter icon that calls onFilterClick and is
 * added only when isShowFilter is true.
 */
package com.veltario.objectsuiclient.menu

import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.objectsuiclient.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

class EstateFilterMenuClient(
    private val isShowFilter: Boolean,
    private val onFilterClick: (View) -> Unit
): TopBarMenu {
    override fun createItems(): List<TopBarItemPosition> {
        val icons = arrayOf(
            if (isShowFilter)
                TopBarItem.Icon(R.drawable.ic_filter_list, ColorDesc.iconTool, onFilterClick) else null,
        )
        // Nulls are removed before indexing, so a hidden filter gives an empty list and a shown
        // one gets position 0.
        return ArrayList(icons.filterNotNull()).mapIndexed { index, topBarItem ->
            TopBarItemPosition(index, topBarItem)
        }
    }
}
