/*
 * Parses a comma-separated phone text into OfficePhone values, each a number plus extra notes.
 * readPhones splits and trims the text and drops blank entries. An entry made only of digits,
 * brackets, plus, minus and spaces starts a new phone, and any other entry is added to the
 * preceding phone's extra list. Numbers go through the given formatter only when a country code is
 * supplied, and the raw entry is kept when formatting returns null or throws.
 */
package com.core.models.data.office

import com.core.stuffs.format.PhoneNumberFormatter

data class OfficePhone(
    val phone: String,
    val extra: List<String>,
) {
    /**
     * Only the number is checked; extra entries do not count.
     */
    fun isEmpty() = phone.isEmpty()

    /** The text shown for the phone: the number followed by its extra entries, comma-separated. */
    val phoneString: String
        get() = (listOf(phone) + extra).joinToString(", ")

    companion object {
        fun readPhones(
            phones: String,
            countryCode: String?,
            phoneNumberFormatter: PhoneNumberFormatter
        ): List<OfficePhone> {
            val localPhoneList = phones
                .split(',')
                .map { it.trim() }
                .filter { it.isNotEmpty() }
            val intermediatePhoneList = ArrayList<OfficePhone>()
            // Example: "+7 495 123-45-67, ext. 12" gives one phone with extra [ext. 12]. A
            // non-phone first entry is dropped because there is no previous phone to attach it to.
            intermediatePhoneList@ for (entry in localPhoneList) {
                for (i in entry.indices) {
                    if (!"1234567890()+- ".contains(entry[i])) {
                        // Entries that are not phone numbers are attached as extra info to the previous phone
                        if (intermediatePhoneList.isNotEmpty()) {
                            // The last phone is replaced with a copy because OfficePhone and its
                            // extra list are immutable.
                            with(intermediatePhoneList.removeAt(intermediatePhoneList.lastIndex)) {
                                intermediatePhoneList.add(this.copy(extra = this.extra + entry))
                            }
                        }
                        continue@intermediatePhoneList
                    }
                }
                intermediatePhoneList.add(OfficePhone(entry.tryFormatPhone(
                    countryCode = countryCode,
                    onFormatPhone = { phone, countryIso ->
                        phoneNumberFormatter.clear(phone)
                        phoneNumberFormatter.toAsYouTypeFormat(phone, countryIso)
                    }
                ), emptyList()))
            }
            return intermediatePhoneList
        }

        private fun String.tryFormatPhone(
            countryCode: String?,
            onFormatPhone: (String, String) -> String?,
        ): String {
            return if (countryCode != null) {
               try {
                   onFormatPhone(this, countryCode)
               } catch (e: Exception) {
                   null
               }
                ?: this
            } else {
                this
            }
        }
    }
}
