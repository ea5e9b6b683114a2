/*
 * Bank details nested in a bank program: name, image fields and header color, each declared as a
 * non-null String read from a snake_case JSON key.
 */
package com.veltario.client.data.network.tickets.v2

import com.google.gson.annotations.SerializedName

data class BankInProgramResponse(
    @SerializedName("bank_image") val bankImage: String,
    @SerializedName("bank_name") val bankName: String,
    @SerializedName("bank_image_uri") val bankImageUri: String,
    @SerializedName("bank_image_round_uri") val bankImageRoundUri: String,
    @SerializedName("header_color") val headerColor: String
)
