/*
 * Gson body of the create-object reply; toCreatedObject exposes its id.
 */
package com.core.models.data.createobject

import com.google.gson.annotations.SerializedName

class CreateObjectResponse(
    @SerializedName("id") private val id: Long
) {
    fun toCreatedObject() = CreatedObject(id)
}
