/*
 * Gson model of call-out settings; any field absent from the JSON stays null.
 */
package com.veltario.models.data.calloutsettings

import com.google.gson.annotations.SerializedName

data class CallOutSettingsResponse(
    @SerializedName("id")
    private var id: Long? = null,
    @SerializedName("offices")
    private var offices: List<Long>? = null,
    @SerializedName("departments")
    private var departments: List<Long>? = null
) {
    /**
     * Copies all three fields unchanged, nulls and server id included.
     */
    fun toDomain() = CallOutSettings(id, offices, departments)
}
