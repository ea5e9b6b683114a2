/*
 * Gson shapes for an ordering; the two variants differ only in the JSON key that holds the field
 * name.
 */
package com.core.models.space.data.common.order

import com.google.gson.annotations.SerializedName

sealed class OrderRequest {

    class Object(
        @SerializedName("order")
        private val orderedField: String,
        @SerializedName("predicate")
        private val predicate: Int?,
    ) : OrderRequest()

    class NewComplex(
        @SerializedName("field")
        private val orderedField: String,
        @SerializedName("predicate")
        private val predicate: Int?,
    ) : OrderRequest()
}
