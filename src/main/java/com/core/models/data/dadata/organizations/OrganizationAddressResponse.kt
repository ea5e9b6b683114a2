package com.core.models.data.dadata.organizations

import com.core.stuffs.string.empty
import com.google.gson.annotations.SerializedName

class OrganizationAddressResponse {

    @SerializedName("value")
    private lateinit var value: String

    @SerializedName("data")
    private lateinit var data: OrganizationAddressDataResponse

    /**
     * City falls back to settlement and then to String.empty(); street and house fall back to
     * String.empty().
     */
    fun toDomain() = OrganizationAddress(
        full    = value,
        country = data.country,
        region  = data.region,
        city    = data.city ?: data.settlement ?: String.empty(),
        street  = data.street ?: String.empty(),
        house   = data.house ?: String.empty(),
    )

    class OrganizationAddressDataResponse {

        @SerializedName("country")
        lateinit var country: String
            private set

        // Region is read from the region_with_type key, not from a plain region key.
        @SerializedName("region_with_type")
        lateinit var region: String
            private set

        @SerializedName("city")
        var city: String? = null
            private set

        @SerializedName("settlement")
        var settlement: String? = null
            private set

        @SerializedName("street")
        var street: String? = null
            private set

        @SerializedName("house")
        var house: String? = null
            private set
    }

}
