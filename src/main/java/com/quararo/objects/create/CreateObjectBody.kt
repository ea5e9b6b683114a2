package com.quararo.objects.create

import com.core.models.data.createobject.CreateObject
import com.core.models.data.createobject.CreateObjectRequest
import com.google.gson.annotations.SerializedName

/**
 * The body of v1/objects/create: the object's request under "object".
 */
class CreateObjectBody(createObject: CreateObject) {
    @SerializedName("object")
    private val request: CreateObjectRequest = createObject.toRequest()
}
