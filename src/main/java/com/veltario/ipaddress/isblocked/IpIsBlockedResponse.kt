package com.veltario.ipaddress.isblocked

import com.google.gson.annotations.SerializedName

/**
 * Модель, содержащая информацию о том, заблокирован ли ip-адрес
 */
data class IpIsBlockedResponse(
    @SerializedName("host") private var ip: String = "",
    @SerializedName("is_blocked") private var isBlocked: Boolean = false
) {

    /**
     * Fields missing from the JSON keep their defaults: an empty host that is not blocked.
     */
    fun toDomain(): IpIsBlocked = IpIsBlocked(ip, isBlocked)
}
