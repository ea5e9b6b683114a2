package com.quararo.objects.opa.viewscount.data

import com.google.gson.annotations.SerializedName

class ObjectViewsResponse {

    @SerializedName("ObjectID")
    private var objectId: Long = 0

    @SerializedName("CountAll")
    private var viewsCount: Int = 0

    @SerializedName("UniqUsers")
    private var viewsCountUnique: Int = 0

    /**
     * Drops the unique-user count; only CountAll reaches the domain model.
     */
    fun toDomain() = ObjectViewsCount(
            objectId = objectId,
            viewsCount = viewsCount
    )
}
