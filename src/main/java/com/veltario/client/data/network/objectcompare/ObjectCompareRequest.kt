/*
 * One comparison entry, made of an object id and its estate class string, sent under "class".
 */
package com.veltario.client.data.network.objectcompare

import com.google.gson.annotations.SerializedName

class ObjectCompareRequest(
    @SerializedName("object_id")
    val objectId: Long,
    @SerializedName("class")
    val estateClass: String
)
