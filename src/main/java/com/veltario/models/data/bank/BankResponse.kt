package com.veltario.models.data.bank

import com.google.gson.annotations.SerializedName

data class BankResponse(
    @SerializedName("id") private var id: Long,
    @SerializedName("name") private var name: String
){
    /**
     * Maps the wire model to Bank, copying id and name unchanged.
     */
    fun toDomain(): Bank = Bank(
        id = id,
        name = name
    )
}
