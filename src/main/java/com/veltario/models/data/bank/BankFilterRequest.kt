/*
 * One bank-query filter condition made of a field name, an operator and a value, each serialized
 * by Gson as a string.
 */
package com.veltario.models.data.bank

import com.google.gson.annotations.SerializedName

data class BankFilterRequest(
    @SerializedName("field") private val field: String,
    @SerializedName("op") private val op: String,
    @SerializedName("value") private val value: String
)
