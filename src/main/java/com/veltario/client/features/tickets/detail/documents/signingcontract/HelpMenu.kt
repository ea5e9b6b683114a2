/*
 * Supplies a top bar menu holding one help icon, tinted with the tool icon colour, whose clicks go
 * straight to the listener the caller passes in.
 */
package com.veltario.client.features.tickets.detail.documents.signingcontract

import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.client.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

class HelpMenu(
    private val onHelpItemClickListener: (v: View) -> Unit
) : TopBarMenu {

    /**
     * Builds a new list on each call, with the help icon at position 0 as its only item.
     */
    override fun createItems(): List<TopBarItemPosition> =
        listOf(
            TopBarItemPosition(
                position = 0,
                item = TopBarItem.Icon(
                    drawableRes = R.drawable.ic_help_outline,
                    tint = ColorDesc.iconTool,
                    onClickListener = onHelpItemClickListener
                )
            )
        )

    companion object
}
