package com.core.models.data.domains

import com.core.models.data.city.City
import com.core.models.data.city.CityWithCountry
import com.google.gson.annotations.SerializedName

class DomainsResponse {
    @SerializedName("success")
    private var success: Boolean = false

    @SerializedName("error")
    private var error: String? = null

    @SerializedName("result")
    private var result: ResultResponse? = null

    fun getSuccess() = success

    fun getError() = error

    fun toDomain(query: String): List<CityWithCountry>? = result?.toDomain(query)

    /**
     * Null only when result is null; with a result present, ResultResponse.toCity throws if no
     * domain matches.
     */
    fun toCity(): City? = result?.toCity()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DomainsResponse) return false

        if (success != other.success) return false
        if (error != other.error) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // Named result1 so it does not shadow the result field read below.
        var result1 = if (success) 1 else 0
        result1 = 31 * result1 + (error?.hashCode() ?: 0)
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "DomainsResponse(success=$success, error=$error, result=$result)"
    }
}
