/*
 * Full ticket payload in which every field is a non-null String except close_status and closed,
 * which are Any? so any JSON value or null passes through.
 */
package com.veltario.client.data.network.tickets

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName use their Kotlin name as the JSON key, the backticked class
 * property maps to the key class, and estateId is sent as object_id.
 */
class CreateTicketFullRequest(
    @SerializedName("class") val `class`: String,
    @SerializedName("advanced_source") val advancedSource: String,
    @SerializedName("city_id") val cityId: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("close_status") val statusClosed: Any?,
    val closed: Any?,
    val creator: String,
    val email: String,
    val eub: String,
    @SerializedName("is_transfered") val isTransferred: String,
    val name: String,
    @SerializedName("need_city") val needCity: String,
    @SerializedName("object_id") val estateId: String,
    @SerializedName("parent_id") val parentId: String,
    val phone: String,
    val source: String,
    @SerializedName("staff_confirmed") val staffConfirmed: String,
    @SerializedName("staff_id") val staffId: String,
    val status: String,
    @SerializedName("to_staff") val toStaff: String,
    @SerializedName("topic_id") val topicId: String,
    @SerializedName("type_id") val typeId: String
)
