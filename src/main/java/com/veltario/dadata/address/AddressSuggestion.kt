/*
 * Builds the JSON body of the address suggestion request from the query, and maps the response's
 * five address fields one to one onto Address.
 */
package com.veltario.dadata.address

import com.core.models.data.dadata.QueryRequest
import com.core.models.data.dadata.address.Address
import com.google.gson.annotations.SerializedName
import network.dsl.PostRequestFactory
import network.dsl.jsonBody

// Тело запроса подсказок адреса регистрации
internal fun PostRequestFactory.addressSuggestionRequest(query: String) = jsonBody(QueryRequest(query))

class AddressResponse(
    @SerializedName("city") val city: String?,
    @SerializedName("street_type") val streetType: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("flat") val flat: String?
)

/**
 * Nulls pass through unchanged; no field is parsed or given a default.
 */
internal val addressMapper: (AddressResponse) -> Address = {
    Address(city = it.city, streetType = it.streetType, street = it.street, house = it.house, flat = it.flat)
}
