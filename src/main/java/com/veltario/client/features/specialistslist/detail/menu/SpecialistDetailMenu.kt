/*
 * Supplies a top bar menu with a single report icon, tinted with the tool icon color, whose clicks
 * pass the tapped View to the callback given at construction.
 */
package com.veltario.client.features.specialistslist.detail.menu

import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

class SpecialistDetailMenu(
    private val onReportClick: (View) -> Unit,
) : TopBarMenu {

    /**
     * Each call builds a new one-item list, with the report icon at position 0.
     */
    override fun createItems(): List<TopBarItemPosition> = listOf(
        TopBarItemPosition(
            0,
            TopBarItem.Icon(
                R.drawable.ic_report,
                ColorDesc.iconTool,
                onReportClick
            )
        ),
    )
}
