package com.core.models.data.mortgage.bank

import com.google.gson.annotations.SerializedName

/**
 * A bank of the Space banks-with-programs method. Keys are the domain names.
 */
class MortgageBankResponse(
    @SerializedName("id") private val id: Long,
    @SerializedName("name") private val name: String?,
    @SerializedName("logo") private val logo: String?,
    @SerializedName("logoColor") private val logoColor: String?,
    @SerializedName("rateBank") private val rateBank: Float?,
    @SerializedName("rateVeltario") private val rateVeltario: Float?,
    @SerializedName("payBank") private val payBank: Float?,
    @SerializedName("payVeltario") private val payVeltario: Float?,
    @SerializedName("programsIds") private val programsIds: List<Long>?
) {
    /**
     * A null name becomes "" and a null programsIds becomes an empty list. Nullable logo, rate and
     * payment fields stay null for the caller to handle.
     */
    fun toDomain() = MortgageBank(
        id = id,
        name = name.orEmpty(),
        logo = logo,
        logoColor = logoColor,
        rateBank = rateBank,
        rateVeltario = rateVeltario,
        payBank = payBank,
        payVeltario = payVeltario,
        programsIds = programsIds.orEmpty()
    )
}
