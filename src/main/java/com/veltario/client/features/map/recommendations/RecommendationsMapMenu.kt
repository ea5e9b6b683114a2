/*
 * A top bar menu with at most one item: a filter icon whose click calls onFilterClick. It appears
 * only when needShowTopbarFilter is true.
 */
package com.veltario.client.features.map.recommendations

import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

class RecommendationsMapMenu(
    private val needShowTopbarFilter: Boolean,
    private val onFilterClick: (View) -> Unit
) : TopBarMenu {

    /**
     * When the flag is false, takeIf gives null and listOfNotNull drops it, so the result is
     * empty. Otherwise the icon gets position 0.
     */
    override fun createItems() = listOfNotNull(
        TopBarItem.Icon(
            R.drawable.ic_filter_list,
            ColorDesc.iconTool,
            onFilterClick
        ).takeIf { needShowTopbarFilter }
    ).mapIndexed { index, item -> TopBarItemPosition(index, item) }
}
