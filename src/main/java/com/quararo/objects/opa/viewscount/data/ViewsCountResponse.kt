package com.quararo.objects.opa.viewscount.data

import com.google.gson.annotations.SerializedName

class ViewsCountResponse {

    @SerializedName("CountAll")
    private var viewsCount: Int = 0

    @SerializedName("UniqUsers")
    private var viewsCountUnique: Int = 0

    /**
     * The response carries no id, so the caller supplies it; the unique count is dropped.
     */
    fun toDomain(objectId: Long) = ObjectViewsCount(
            objectId = objectId,
            viewsCount = viewsCount
    )
}
