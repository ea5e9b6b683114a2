package com.fenritro.spacescreens.addressbyoffice

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * An address in the area served by the office in params.
 */
@Parcelize
class AddressByOfficeParams(
    val officeId: Long,
    override val selectedIds: List<Long> = emptyList(),
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
