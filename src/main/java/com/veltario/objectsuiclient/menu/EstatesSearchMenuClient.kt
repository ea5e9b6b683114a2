package com.veltario.objectsuiclient.menu

import android.view.View
import com.core.stuffs.resources.ColorDesc
import com.veltario.objectsuiclient.R
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarItemPosition
import com.veltario.uikit.topbar.TopBarMenu

/**
 * Top bar menu of the estate lists: subscribe (add person), sort and list filter icons, each shown
 * only when its flag is set.
 */
class EstatesSearchMenuClient(
    private val addPerson: Boolean = false,
    private val sort: Boolean = false,
    private val showListFilter: Boolean = false,
    private val subscribe: (View) -> Unit = {},
    private val sortClick: (View) -> Unit = {},
    private val listFilterClickListener: (View) -> Unit = {}
) : TopBarMenu {
    override fun createItems(): List<TopBarItemPosition> = listOfNotNull(
        if (showListFilter) TopBarItem.Icon(R.drawable.ic_filter_list, ColorDesc.iconTool, listFilterClickListener) else null,
        if (addPerson) TopBarItem.Icon(R.drawable.ic_person, ColorDesc.iconTool, subscribe) else null,
        if (sort) TopBarItem.Icon(R.drawable.ic_sort, ColorDesc.iconTool, sortClick) else null
    ).mapIndexed { index, item -> TopBarItemPosition(index, item) }
}
