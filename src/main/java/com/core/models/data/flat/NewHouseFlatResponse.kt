package com.core.models.data.flat

import com.core.models.data.estate.CommissionResponse
import com.core.models.data.estate.EstateSpecialist
import com.core.models.data.estate.LayoutsResponse
import com.core.stuffs.string.empty
import com.google.gson.annotations.SerializedName

class NewHouseFlatResponse {
    @SerializedName("flat_id")
    val flatId: String = String.empty()

    /**
     * An empty value becomes "0" in the domain model.
     */
    @SerializedName("newhouses_id")
    val newHouseId: String = String.empty()

    @SerializedName("number")
    val flatNumber: String? = null

    /**
     * Parsed as the entrance number, or 0 when it is not an integer.
     */
    @SerializedName("section")
    val section: String? = null

    @SerializedName("floor")
    val floor: String = String.empty()

    /**
     * отсюда берем 'floors', если floor отсутствует;
     * или через trim(), если отдают пробелы;
     */
    @SerializedName("floors")
    val floors: String = String.empty()

    @SerializedName("price")
    val price: String = String.empty()

    @SerializedName("status")
    val status: String = String.empty()

    @SerializedName("has_discount")
    val hasDiscount: String? = null

    @SerializedName("price_discount")
    val priceDiscount: String? = null

    @SerializedName("rooms")
    val rooms: String? = null

    @SerializedName("is_studio")
    val isStudio: String? = null

    @SerializedName("square")
    val square: String = String.empty()

    /**
     * "1" marks a shareholder flat, whose layout is taken from layouts2d instead of layout.
     */
    @SerializedName("secondary")
    val secondary: String? = null

    @SerializedName("active_contractor")
    val fromContractor: String? = null

    @SerializedName("ceiling_height")
    val ceilingHeight: String? = null

    /**
     * Feeds the decoration field of the domain model.
     */
    @SerializedName("keep")
    val decoration: String? = null

    @SerializedName("material_window")
    val materialWindow: String? = null

    @SerializedName("layout")
    val layout: String? = null

    /**
     * Searched by getLayoutShareholder for the entry whose objectId equals flatId.
     */
    @SerializedName("layouts2d")
    val layouts2d: List<LayoutsResponse>? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("flat_link")
    val flatLink: String? = null

    @SerializedName("pano")
    val linkViewFromWindows: String? = null

    /**
     * Null counts as false in the domain model.
     */
    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null

    @SerializedName("is_compared")
    val isCompared: Boolean? = null

    @SerializedName("city_id")
    val cityId: String? = null

    /**
     * Always added as the first part of the joined address.
     */
    @SerializedName("city")
    val city: String? = null

    @SerializedName("is_wanted")
    val isWanted: Boolean = false

    @SerializedName("district")
    val district: String? = null

    @SerializedName("street")
    val street: String? = null

    @SerializedName("house")
    val house: String? = null

    @SerializedName("use_in_ries")
    val useInRies: String? = null

    @SerializedName("show_on_site")
    val showOnSite: String? = null

    @SerializedName("is_apartment")
    val isApartments: String? = null

    @SerializedName("newcomplex_name")
    val newcomplexName: String? = null

    @SerializedName("newcomplex_id")
    val newcomplexId: String? = null

    @SerializedName("section_name")
    val sectionName: String? = null

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null

    @SerializedName("commission")
    val commission: CommissionResponse? = null

    @SerializedName("realtor")
    val specialist: EstateSpecialist? = null

    @SerializedName("layout_3d")
    val virtualLayoutUrl: String? = null

    @SerializedName("plan_floor")
    val floorPlan: FloorPlan? = null

    /**
     * Parsed with fromAPItoBoolean, and an absent value means active.
     */
    @SerializedName("is_active")
    val isActive: String? = null

    /**
     * Year and quarter become null when they are not integers.
     */
    @SerializedName("deadline_y")
    val deadlineYear: String? = null

    @SerializedName("deadline_q")
    val deadlineQuarter: String? = null
}
