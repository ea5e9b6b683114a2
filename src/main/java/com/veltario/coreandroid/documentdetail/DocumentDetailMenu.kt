/*
 * Builds the document viewer's top bar items: a save icon at position 0 and a delete icon at
 * position 1.
 */
package com.veltario.coreandroid.documentdetail

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

/**
 * The document viewer's menu: save, and delete when the document can be deleted.
 */
class DocumentDetailMenu(
    private val isDeletable: Boolean,
    private val onSaveFile: () -> Unit,
    private val onDeleteFile: () -> Unit
) : TopBarMenu {

    /**
     * When isDeletable is false, takeIf yields null and listOfNotNull drops it, leaving only the
     * save item.
     */
    override fun createItems(): List<TopBarItemPosition> = listOfNotNull(
        TopBarItemPosition(0, TopBarItem.Icon(R.drawable.ic_save_alt, ColorDesc.iconNormal) { onSaveFile() }),
        TopBarItemPosition(1, TopBarItem.Icon(R.drawable.ic_delete, ColorDesc.iconNormal) { onDeleteFile() })
            .takeIf { isDeletable }
    )
}
