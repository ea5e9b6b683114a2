/*
 * Normalises user-entered phone numbers: each public method first strips every non-digit
 * character, then reformats the digits with libphonenumber's as-you-type formatter, checks their
 * count, or parses them into E.164 form.
 */
package com.core.stuffs.format

import com.core.stuffs.string.empty
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneNumberFormatter(private val phoneNumberUtil: PhoneNumberUtil) {

    fun toAsYouTypeFormat(phoneNumber: String, region: String = "RU"): String {
        var value = clearFormat(phoneNumber)
        if (value.isNotEmpty()) {
            value = "+$value"
        }
        // Outside "VN", leading 8 or 0 is rewritten, e.g. "8 912 123-45-67" becomes
        // "+89121234567", then "+79121234567"; "029..." becomes "+375 29..."; empty input stays
        // empty and formats to "".
        if (region != "VN") {
            value = value.replace("^(\\+?8)".toRegex(), "+7")
            value = value.replace("^(\\+?0)".toRegex(), "+375")
        }

        val formatter = phoneNumberUtil.getAsYouTypeFormatter(region)
        var number = String.empty()
        // Each inputDigit call returns the whole number formatted so far, so only the result after
        // the last character is kept.
        for (i in 0 until value.length) {
            number = formatter.inputDigit(value[i])
        }
        return number.replace("-", " ")
    }

    fun clear(phoneNumber: String) = clearFormat(phoneNumber)

    /**
     * A number is taken as valid when it holds 11 to 16 digits.
     */
    fun isValidPhoneNumber(phoneNumber: String): Boolean = clearFormat(phoneNumber).length in PHONE_LENGTH_RANGE

    /**
     * The number as "+" and digits only (E.164), e.g. "+79121234567"; null when it can't be read.
     */
    fun toInternationalWithoutFormat(phoneNumber: String, region: String = "RU"): String? =
        try {
            phoneNumberUtil.format(
                phoneNumberUtil.parse("+" + clearFormat(phoneNumber), region),
                PhoneNumberUtil.PhoneNumberFormat.E164
            )
        } catch (e: NumberParseException) {
            null
        }

    private fun clearFormat(value: String): String {
        // The "+" is removed too, which is why callers prepend it again.
        return value.replace("\\D".toRegex(), "")
    }

    companion object {
        private val PHONE_LENGTH_RANGE = 11..16
    }
}
