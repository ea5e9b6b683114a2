/*
 * Holds one rooms filter row: its key, a RoomsCount value and a studio flag. The key is also
 * passed up to FilterElement.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.data.filter.RoomsCount
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

data class RoomsFilterElement(
    override val key: FilterElementKey,
    val roomsCount: RoomsCount,
    val isStudio: Boolean
) : FilterElement(key)
