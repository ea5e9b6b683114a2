/*
 * Declares the top bar callbacks that estate list delegates trigger. onListFilterClick receives
 * the built options together with the currently selected filter.
 */
package com.veltario.client.features.estatelist

import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem

interface EstateListMenuListener {
    fun onHelpClick()
    fun onSubscribeClick()
    fun onListFilterClick(filterOptions: List<EstateListOptionItem>, filter: FilterOption)
    fun onSortClick()
}
