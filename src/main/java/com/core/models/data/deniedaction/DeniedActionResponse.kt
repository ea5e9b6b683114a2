package com.core.models.data.deniedaction

import com.google.gson.annotations.SerializedName

class DeniedActionResponse {

    @SerializedName("id")             private var id: Long = 0L
    /**
     * An absent city_id stays 0L and reaches DeniedAction as 0, never as null.
     */
    @SerializedName("city_id")        private var cityId: Long = 0L
    /**
     * The plural JSON key denied_actions maps to DeniedAction's deniedAction.
     */
    @SerializedName("denied_actions") private var deniedActions: String? = null

    fun toDomain() = DeniedAction(id, cityId, deniedActions)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeniedActionResponse) return false

        if (id != other.id) return false
        if (cityId != other.cityId) return false
        if (deniedActions != other.deniedActions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // cityId is non-null here, so it hashes directly without a null fallback.
        result = 31 * result + cityId.hashCode()
        result = 31 * result + (deniedActions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeniedActionResponse(id=$id, cityId=$cityId, deniedActions=$deniedActions)"
    }

}
