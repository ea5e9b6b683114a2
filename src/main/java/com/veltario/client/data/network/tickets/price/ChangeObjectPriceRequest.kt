/*
 * Request body to change an object's price and discount, sending all three values as strings under
 * snake_case keys.
 */
package com.veltario.client.data.network.tickets.price

import com.google.gson.annotations.SerializedName

class ChangeObjectPriceRequest(
    @SerializedName("price")
    val price: String?,
    @SerializedName("discount_price")
    val discountPrice: String?,
    @SerializedName("discount_till")
    val discountTill: String?
)
