package com.veltario.client.buisness.servicecost.servicecostbenefits

import com.google.gson.annotations.SerializedName

data class MortgageBlockAdvantagesResponse(
    @SerializedName("block_availability_more")
    var blockAvailabilityMore: String?,
    @SerializedName("city_id")
    var cityId: String?,
    @SerializedName("id")
    var id: String,
    @SerializedName("jur_info_advantage")
    var jurInfoAdvantage: String?,
    @SerializedName("link_page")
    var linkPage: String?,
    @SerializedName("navigation_block_details")
    var navigationBlockDetails: String?,
    @SerializedName("text_benefits")
    var textBenefits: String,
    @SerializedName("title_benefits")
    var titleBenefits: String,
    @SerializedName("utp_place_id")
    var utpPlaceId: String,
    @SerializedName("utp_place_name")
    var utpPlaceName: String
) {
    /**
     * Passes the arguments by position, so their order must match the MortgageBlockAdvantages
     * constructor. Text and title are both strings, so swapping them would still compile.
     */
    fun toDomain() = MortgageBlockAdvantages(id, textBenefits, titleBenefits, utpPlaceId, utpPlaceName)
}
