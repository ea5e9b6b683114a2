/*
 * Author of a news item, stored in ObjectBox. An id of 0 marks an unsaved object, and every other
 * field may be null.
 */
package com.veltario.models.data.news

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class NewsAuthorSpaceEntity(
    @field:Id var id: Long = 0,
    val fullName: String? = null,
    val photoUrl: String? = null,
    val position: String? = null
)
