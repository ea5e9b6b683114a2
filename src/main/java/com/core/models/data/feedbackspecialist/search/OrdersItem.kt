/*
 * Gson-mapped sort entry pairing a field name with an integer predicate; both fields are required.
 */
package com.core.models.data.feedbackspecialist.search

import com.google.gson.annotations.SerializedName

data class OrdersItem(

    @SerializedName("predicate")
    val predicate: Int,

    @SerializedName("field")
    val field: String

)
