/*
 * Pairs a filter option with an optional count and looks counts up by option.
 */
package com.core.models.mnemonics.filterOptions

import com.core.stuffs.numbers.isNullOrZero

interface ItemOption {
    val key: FilterOption
    val value: Int?

    val isDisabled: Boolean get() = this.value == 0
}

fun <T : ItemOption> List<T>.getByKey(key: FilterOption): Int {
    // Throws when no item matches, and also when the matched item's value is null.
    return firstOrNull { it.key == key }?.value
        ?: throw Exception("unknown ItemOption")
}

fun <T : ItemOption> List<T>.hasNotObjectsByThisOption(selected: FilterOption): Boolean {
    return getByKey(selected).isNullOrZero()
}
