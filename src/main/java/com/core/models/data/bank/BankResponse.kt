/*
 * Maps Gson-read bank JSON into a Bank value.
 */
package com.core.models.data.bank

import com.google.gson.annotations.SerializedName

class BankResponse {

    @SerializedName("bank_id")
    private var id: String? = null

    @SerializedName("bank_name")
    private var name: String? = null

    /**
     * A null or non-numeric id, such as "abc", becomes 0L, and a null name becomes an empty
     * string.
     */
    fun toDomain() = Bank(id?.toLongOrNull() ?: 0L, name ?: "")

}
