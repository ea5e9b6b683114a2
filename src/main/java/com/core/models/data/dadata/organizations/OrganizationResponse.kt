package com.core.models.data.dadata.organizations

import com.google.gson.annotations.SerializedName

class OrganizationResponse {

    @SerializedName("name")
    private lateinit var name: OrganizationNameResponse

    @SerializedName("address")
    private lateinit var address: OrganizationAddressResponse

    @SerializedName("inn")
    private lateinit var inn: String

    /**
     * Throws if name, address or inn was absent from the JSON, because those lateinit fields stay
     * unset.
     */
    fun toDomain() = Organization(
        name    = name.full,
        address = address.toDomain(),
        inn     = inn
    )

}
