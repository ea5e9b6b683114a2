/*
 * A top bar menu holding a single subscribe icon that calls onSubscribeClick on click.
 */
package com.veltario.client.features.map.search

import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

class ClientSearchMapMenu(
    private val onSubscribeClick: (View) -> Unit
) : TopBarMenu {

    /**
     * Always returns one item, placed at position 1 rather than 0.
     */
    override fun createItems() = listOf(
        TopBarItemPosition(
            1,
            TopBarItem.Icon(
                R.drawable.ic_search_favorite,
                ColorDesc.iconTool,
                onSubscribeClick
            )
        )
    )

    companion object
}
