package com.veltario.models.data.dadata.companies

import com.veltario.models.data.dadata.banks.BankResponse
import com.google.gson.annotations.SerializedName

/**
 * JSON keys are fixed by SerializedName, not property names.
 */
data class CompaniesResponse(
    @SerializedName("companyId")
    private var companyId: Long?,

    @SerializedName("name")
    private var name: String,

    @SerializedName("inn")
    private var inn: String?,

    @SerializedName("dadataAddress")
    private var dadataAddress: String?,

    @SerializedName("ogrn")
    private var ogrn: String?,

    @SerializedName("okpo")
    private var okpo: String?,

    @SerializedName("kpp")
    private var kpp: String?,

    @SerializedName("okved")
    private var okved: String?,

    @SerializedName("paymentAccount")
    private var paymentAccount: String?,

    @SerializedName("bankCheckingAccount")
    private var bankCheckingAccount: String?,

    @SerializedName("bank")
    private var bank: BankResponse?
) {
    /**
     * paymentAccount is read from JSON but not passed on; Company keeps only bankCheckingAccount.
     * A null bank stays null instead of becoming an empty Bank.
     */
    fun toDomain() = Company(
        companyId,
        name,
        inn,
        dadataAddress,
        ogrn,
        okpo,
        kpp,
        okved,
        bankCheckingAccount,
        bank?.toDomain()
    )
}
