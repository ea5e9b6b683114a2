/*
 * One price-log entry: the changed field, its old and new values and the change date, all as
 * nullable strings.
 */
package com.veltario.client.data.network.estate.pricelog

import com.google.gson.annotations.SerializedName

class PriceLogData(
    @SerializedName("class")
    val `class`: String?,

    @SerializedName("action")
    val promotion: String?,

    @SerializedName("change_date")
    val dateChanged: String?,

    val field: String?,

    val id: String?,

    @SerializedName("new_value")
    val newValue: String?,

    @SerializedName("object_id")
    val estateId: String?,

    @SerializedName("pre_value")
    val previousValue: String?,

    @SerializedName("user_id")
    val userId: String?
)
