package com.veltario.client.data.database.viewedobjects

import com.core.models.data.viewedobjects.ViewedObject
import io.objectbox.annotation.Entity

@Entity
class ViewedObjectEntity(
    var objectId: Long,
    val objectType: String,
    val date: String
) {
    /**
     * Argument order must match the ViewedObject constructor: id, type, date.
     */
    fun toDomain(): ViewedObject {
        return ViewedObject(objectId, objectType, date)
    }
}
