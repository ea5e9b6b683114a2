package com.veltario.client.buisness.servicecost.servicecostbenefits

import com.veltario.client.features.servicecost.enums.ServiceCostDescription
import com.google.gson.annotations.SerializedName

data class ServiceCostResponse(
    @SerializedName("id")
    private val id: String,

    @SerializedName("place")
    private val place: String,

    @SerializedName("mortgage_block_advantages_view")
    private val mortgageBlockAdvantagesResponse: List<MortgageBlockAdvantagesResponse>
) {
    /**
     * The id is copied unchanged, and each advantage converts one-to-one in order, so an empty
     * list stays empty.
     */
    fun toDomain() = ServiceCostBenefits(
        id = this.id,
        place = ServiceCostDescription.findByKey(this.id),
        mortgageBlockAdvantages = this.mortgageBlockAdvantagesResponse.map(
            MortgageBlockAdvantagesResponse::toDomain
        )
    )
}
