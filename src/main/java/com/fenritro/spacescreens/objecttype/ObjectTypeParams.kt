package com.fenritro.spacescreens.objecttype

import com.fenritro.configuration.ConfigurationParams
import kotlinx.parcelize.Parcelize

/**
 * Single choice of an object type of the object class in params.
 */
@Parcelize
class ObjectTypeParams(
    val objectClassId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams
