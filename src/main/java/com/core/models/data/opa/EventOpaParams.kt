/*
 * Parcelable event parameters whose getVrs builds a single string from the event name, appending
 * the phone only when present.
 */
package com.core.models.data.opa

import android.os.Parcelable
import com.core.stuffs.string.empty
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventOpaParams(
    val objectId: Long = 0L,
    val objectClass: String = String.empty(),
    private val eventName: String,
    private val phone: String? = null
) : Parcelable {

    /**
     * Example: eventName "tap", phone "123" gives "ev:tap:meta:phone_number=123"; a null or blank
     * phone gives "ev:tap".
     */
    fun getVrs() = "ev:$eventName".let { evParam ->
        phone?.takeIf { it.isNotBlank() }?.run {
            "$evParam:meta:phone_number=$phone"
        } ?: evParam
    }
}
