/*
 * News tag stored in ObjectBox and linked from NewsSpaceEntity.tags; its name may be null.
 */
package com.veltario.models.data.news

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class NewsTagSpaceEntity(
    @field:Id var id: Long = 0,
    val name: String? = null
)
