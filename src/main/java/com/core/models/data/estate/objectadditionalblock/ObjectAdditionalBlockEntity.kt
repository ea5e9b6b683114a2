/*
 * Defines an ObjectBox entity; id starts at 0 so ObjectBox assigns one on first put.
 */
package com.core.models.data.estate.objectadditionalblock

import io.objectbox.annotation.Entity

@Entity
class ObjectAdditionalBlockEntity(
    var id: Long = 0,
    val active: String,
    val cityId: Long,
    val classes: String,
    val action: String,
    val accessRole: String,
    val blocks: String
)
