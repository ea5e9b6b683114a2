package com.veltario.models.data.dadata.banks

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("id")
    private var id: Long?,

    @SerializedName("name")
    private var name: String,

    @SerializedName("bik")
    private var bik: String?,

    @SerializedName("correspondentAccount")
    private var correspondentAccount: String?
) {
    /**
     * This is the only way the private parsed fields reach other code, and they are passed to Bank
     * by position.
     */
    fun toDomain() = Bank(id, name, bik, correspondentAccount)
}
