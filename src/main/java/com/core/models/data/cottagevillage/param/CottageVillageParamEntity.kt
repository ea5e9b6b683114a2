/*
 * ObjectBox row of a village parameter; the app sets the id, and a null name reads back as empty.
 */
package com.core.models.data.cottagevillage.param

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CottageVillageParamEntity(
    @Id(assignable = true) var id: Long = 0,
    val key: String? = null,
    val groupId: Long = 0,
    val name: String? = null
)
