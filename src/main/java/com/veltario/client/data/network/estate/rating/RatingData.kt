/*
 * One rating result for an estate and a block, with every value a nullable string.
 */
package com.veltario.client.data.network.estate.rating

import com.google.gson.annotations.SerializedName

class RatingData(
    @SerializedName("block_id")
    val blockId: String?,

    val id: String?,

    @SerializedName("object_id")
    val estateId: String?,

    val result: String?
)
