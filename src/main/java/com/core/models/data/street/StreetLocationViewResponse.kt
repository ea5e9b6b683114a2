/*
 * Gson-parsed street from a location view response, kept from shrinking by @Keep.
 */
package com.core.models.data.street

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StreetLocationViewResponse(
    @SerializedName("street_id")
    private val id: Long?,
    @SerializedName("street_name")
    private val name: String?
) {
    /**
     * Yields null for a missing id or a null, empty or blank name such as " ".
     */
    fun toDomain(): Street? =
        if (id == null || name.isNullOrBlank()) null else Street(id = id, name = name)
}
