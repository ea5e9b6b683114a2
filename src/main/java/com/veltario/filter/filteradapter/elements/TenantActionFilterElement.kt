/*
 * Pairs a filter element key with one TenantAction value and hands the key to FilterElement.
 */
package com.veltario.filter.filteradapter.elements

import com.core.models.mnemonics.estate.TenantAction
import com.veltario.filter.filteradapter.FilterElement
import com.veltario.filter.filteradapter.FilterElementKey

data class TenantActionFilterElement(
    override val key: FilterElementKey,
    val action: TenantAction
) : FilterElement(key)
