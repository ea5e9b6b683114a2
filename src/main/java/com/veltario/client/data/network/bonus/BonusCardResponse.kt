/*
 * Turns one bonus card from the server into a domain BonusCard, parsing its registration date and
 * using defaults for missing fields.
 */
package com.veltario.client.data.network.bonus

import com.core.stuffs.locale.LocaleInteractor
import com.veltario.client.data.bonus.BonusCard
import com.veltario.client.data.bonus.BonusCardType
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class BonusCardResponse(
        @SerializedName("number")
        val number: String?,
        @SerializedName("date_register")
        val dateRegister: String?
) {
    fun toDomain(type: BonusCardType): BonusCard {
        return BonusCard(
                number ?: "",
                dateRegister?.let {
                    // Reads only a leading yyyy-MM-dd, so "2021-03-15" becomes that day's midnight
                    // in the default time zone; a malformed string makes parse throw
                    // ParseException.
                    SimpleDateFormat("yyyy-MM-dd", LocaleInteractor.getLocale()).parse(it)
                },
                type
        )
    }

    val isFullyCompleted: Boolean
        get() = number != null && dateRegister != null
}
