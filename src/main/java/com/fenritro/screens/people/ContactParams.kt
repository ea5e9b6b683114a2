package com.fenritro.screens.people

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * An employee to pick; a null titleRes keeps the default title.
 */
@Parcelize
class ContactParams(
    val titleRes: Int? = null,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
