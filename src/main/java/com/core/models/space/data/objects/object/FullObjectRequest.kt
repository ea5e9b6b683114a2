package com.core.models.space.data.objects.`object`

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

/**
 * Body of the object-by-id call.
 */
class FullObjectRequest(
    @SerializedName("objectId")
    private val objectId: Int
) : SpaceRequestBody()
