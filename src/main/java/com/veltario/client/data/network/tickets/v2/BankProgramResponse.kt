/*
 * Bank program entry whose program, bank and city ids are Strings, with the bank details nested
 * under "bank".
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class BankProgramResponse(
    @SerializedName("id") val id: String,
    @SerializedName("bank_id") val bankId: String,
    @SerializedName("city_id") val cityId: String,
    @SerializedName("bank") val bank: BankInProgramResponse
)
