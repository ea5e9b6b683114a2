/*
 * Request body for an omni ticket in which ids are sent as strings and each field but source
 * defaults to null, so Gson leaves unset fields out.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

/**
 * Source has a non-null default, so it is always sent unless overridden, and client nests the
 * name.
 */
class CreateOmniTicketDataRequest(
    @SerializedName("type_id") val typeId: String? = null,
    @SerializedName("city_id") val cityId: String? = null,
    @SerializedName("staff_id") val staffId: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("source") val source: String = "Client_Mobile_APP",
    @SerializedName("client") val client: CreateOmniClientRequest? = null,
    @SerializedName("object_id") val objectId: String? = null

)
