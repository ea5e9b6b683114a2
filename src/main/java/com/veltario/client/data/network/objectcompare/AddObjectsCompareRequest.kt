/*
 * Body for adding objects to comparison, sent as a list under "compared".
 */
package com.veltario.client.data.network.objectcompare

import com.google.gson.annotations.SerializedName

class AddObjectsCompareRequest(
    @SerializedName("compared")
    val objects: List<ObjectCompareRequest>
)
