/*
 * Pairs a FilterOption key with an integer value to satisfy ItemOption.
 */
package com.core.models.mnemonics.filterOptions.estatelist

import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.ItemOption

class EstateListOptionItem(
    override val key: FilterOption,
    override val value: Int
) : ItemOption
