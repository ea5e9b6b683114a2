/*
 * Supplies a top bar menu with an optional filter icon and a help icon that is always present,
 * each sending clicks to its own callback.
 */
package com.veltario.objectsuiclient.menu

import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.objectsuiclient.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

class EstateRecommendationsMenuClient(
    private val filterVisibility: Boolean,
    private val onFilterClick: (View) -> Unit,
    private val onHelpClick: (View) -> Unit,
) : TopBarMenu {
    override fun createItems(): List<TopBarItemPosition> {
        val icons = arrayOf(
            if (filterVisibility)
                TopBarItem.Icon(R.drawable.ic_filter_list, ColorDesc.iconTool, onFilterClick) else null,
            TopBarItem.Icon(R.drawable.ic_help_outline, ColorDesc.iconTool, onHelpClick)
        )
        // Positions are assigned after nulls are removed, so they follow array order without gaps:
        // filter 0 and help 1 when the filter is shown, help 0 when it is hidden.
        return ArrayList(icons.filterNotNull()).mapIndexed { index, topBarItem ->
            TopBarItemPosition(index, topBarItem)
        }
    }
}
