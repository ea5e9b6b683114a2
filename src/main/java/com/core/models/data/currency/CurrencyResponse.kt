package com.core.models.data.currency

import com.google.gson.annotations.SerializedName

data class CurrencyResponse(
    @SerializedName("char_code")
    private var stringCode: String? = null,
    private var id: Int? = null,
    private var name: String? = null,

    @SerializedName("nat_name")
    private var nationalName: String? = null,
    private var nominal: Float? = null,

    @SerializedName("num_code")
    private var numberCode: Int? = null,

    @SerializedName("place_value")
    private var digitValue: Float? = null,
    private var symbol: String? = null,
    private var value: String? = null,
) {
    fun toDomain(): Currency? {
        // Accepts a decimal comma, so "92,5" becomes 92.5f. Text that still fails to parse gives
        // null and rejects the whole record.
        val parsedValue = value?.replace(',', '.')?.toFloatOrNull()
        // Only nationalName and symbol may be missing; every other field must be present, and the
        // name must not be blank.
        val isValid = !name.isNullOrBlank() &&
                id != null &&
                digitValue != null &&
                nominal != null &&
                numberCode != null &&
                stringCode != null &&
                parsedValue != null

        // The !! calls are needed because Kotlin does not smart-cast var properties; the isValid
        // check keeps them from throwing. A missing symbol passes on as null rather than the
        // Currency default.
        return if (isValid) Currency(
            id = id?.toLong()!!,
            value = parsedValue!!,
            name = name!!,
            digitValue = digitValue!!,
            numberCode = numberCode!!,
            nominal = nominal!!,
            stringCode = stringCode!!,
            nationalName = nationalName,
            symbol = symbol
        ) else null
    }
}
