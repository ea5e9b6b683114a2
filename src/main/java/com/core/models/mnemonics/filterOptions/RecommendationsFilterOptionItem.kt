/*
 * A filter option with a count that defaults to null.
 */
package com.core.models.mnemonics.filterOptions

data class RecommendationsFilterOptionItem(
    override val key: FilterOption,
    override val value: Int? = null
) : ItemOption
