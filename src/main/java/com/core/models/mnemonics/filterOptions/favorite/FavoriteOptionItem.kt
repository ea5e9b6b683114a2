/*
 * Pairs any OptionMnemonic key with an integer value, implementing ItemOption.
 */
package com.core.models.mnemonics.filterOptions.favorite

import com.core.models.mnemonics.filterOptions.ItemOption
import com.core.models.mnemonics.filterOptions.OptionMnemonic

class FavoriteOptionItem(
    override val key: OptionMnemonic,
    override val value: Int
) : ItemOption
