/*
 * Holds one listing record as Gson parses it from a JSON response. Every value is kept as a
 * nullable String under the exact JSON key named in its annotation. Nothing here converts or
 * checks values: prices, areas, ids, coordinates, dates and flags all arrive as text. Any key
 * missing from the payload leaves its field null, so callers must parse and null-check each value
 * themselves.
 */
package com.core.models.data.analytics

import com.google.gson.annotations.SerializedName

/**
 * The no-argument constructor lets Gson create an instance with every field null and then set each
 * annotated field by reflection, even though the fields are declared val, so values only appear
 * through deserialization and never through construction in code.
 */
class AnalyticsHomeSalesResponse {

    /**
     * Gson reads a JSON number into these String fields as its text, so an id sent as 42 arrives
     * as "42"; a nested object or array under one of these keys makes parsing fail instead.
     */
    @SerializedName("id")
    val objectId: String? = null

    @SerializedName("class")
    val classType: String? = null

    @SerializedName("action")
    val action: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("user_id")
    val userId: String? = null

    @SerializedName("street_id")
    val streetId: String? = null

    @SerializedName("district_id")
    val districtId: String? = null

    @SerializedName("city_id")
    val cityId: String? = null

    @SerializedName("house_num")
    val houseNum: String? = null

    @SerializedName("house_char")
    val houseChar: String? = null

    @SerializedName("house_corpus")
    val houseCorpus: String? = null

    @SerializedName("house_build")
    val houseBuild: String? = null

    @SerializedName("house")
    val house: String? = null

    @SerializedName("exchangeable")
    val exchangeable: String? = null

    /**
     * Prices stay strings, so comparing price with oldPrice or working out a discount needs
     * numeric parsing first, and the caller has to handle an empty or non-numeric value.
     */
    @SerializedName("price")
    val price: String? = null

    @SerializedName("old_price")
    val oldPrice: String? = null

    @SerializedName("mobile_price")
    val mobilePrice: String? = null

    /**
     * Flag-like fields such as this one are Strings too: a JSON true becomes "true" while a sent 1
     * becomes "1", so checks must match the actual encoding rather than rely on Boolean logic.
     */
    @SerializedName("has_discount")
    val hasDiscount: String? = null

    @SerializedName("price_ar")
    val priceAr: String? = null

    @SerializedName("mobile_price_ar")
    val mobilePriceAr: String? = null

    @SerializedName("discount_enddate")
    val discountEnddate: String? = null

    @SerializedName("rooms_count")
    val roomsCount: String? = null

    @SerializedName("ceiling_height")
    val ceilingHeight: String? = null

    @SerializedName("area_land")
    val areaLand: String? = null

    @SerializedName("area_house")
    val areaHouse: String? = null

    @SerializedName("area_flat")
    val areaFlat: String? = null

    @SerializedName("area_kitchen")
    val areaKitchen: String? = null

    @SerializedName("area_balcony")
    val areaBalcony: String? = null

    @SerializedName("area_office")
    val areaOffice: String? = null

    @SerializedName("heating")
    val heating: String? = null

    @SerializedName("sewerage")
    val sewerage: String? = null

    @SerializedName("electricity")
    val electricity: String? = null

    @SerializedName("waterline")
    val waterline: String? = null

    @SerializedName("survey")
    val survey: String? = null

    @SerializedName("unfinished")
    val unfinished: String? = null

    @SerializedName("floors_num")
    val floorsNum: String? = null

    @SerializedName("floors_cnt")
    val floorsCnt: String? = null

    @SerializedName("is_first_floor")
    val isFirstFloor: String? = null

    @SerializedName("is_last_floor")
    val isLastFloor: String? = null

    @SerializedName("windows")
    val windows: String? = null

    @SerializedName("keep")
    val keep: String? = null

    @SerializedName("renter_exist")
    val renterExist: String? = null

    @SerializedName("short_period")
    val shortPeriod: String? = null

    @SerializedName("furniture")
    val furniture: String? = null

    @SerializedName("description")
    val description: String? = null

    @SerializedName("trakt_id")
    val traktId: String? = null

    @SerializedName("street")
    val street: String? = null

    @SerializedName("district")
    val district: String? = null

    @SerializedName("city")
    val city: String? = null

    @SerializedName("trakt")
    val trakt: String? = null

    @SerializedName("newcomplex_id")
    val newcomplexId: String? = null

    @SerializedName("newcomplex_name")
    val newcomplexName: String? = null

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null

    @SerializedName("currency_id")
    val currencyId: String? = null

    /**
     * The JSON uses the short keys la and lo here; the annotation value, not the Kotlin property
     * name, is what must match for coordinates to be filled.
     */
    @SerializedName("la")
    val latitude: String? = null

    @SerializedName("lo")
    val longitude: String? = null

    @SerializedName("distance_to_center")
    val distanceToCenter: String? = null

    @SerializedName("in_border_city")
    val inBorderCity: String? = null

    /**
     * This key, like buildingYear and dateCreate below, is camelCase in the JSON while most keys
     * are snake_case; the annotation string must match the payload exactly or the field stays
     * null.
     */
    @SerializedName("isSecondary")
    val isSecondary: String? = null

    @SerializedName("buildingYear")
    val buildingYear: String? = null

    @SerializedName("has_layouts")
    val hasLayouts: String? = null

    @SerializedName("has_photos")
    val hasPhotos: String? = null

    @SerializedName("has_layout_3d")
    val hasLayout3d: String? = null

    @SerializedName("layout_3d")
    val layout3d: String? = null

    @SerializedName("rating")
    val rating: String? = null

    @SerializedName("link")
    val link: String? = null

    @SerializedName("client_id")
    val clientId: String? = null

    @SerializedName("ticket_id")
    val ticketId: String? = null

    /**
     * The date fields are raw strings with no format enforced here, so any conversion to a date
     * type has to happen where they are used.
     */
    @SerializedName("dateCreate")
    val dateCreate: String? = null

    @SerializedName("date_rise")
    val dateRise: String? = null

    @SerializedName("date_update")
    val dateUpdate: String? = null

    @SerializedName("sold_date")
    val soldDate: String? = null

    @SerializedName("wall_id")
    val wallId: String? = null

    @SerializedName("wall_group_id")
    val wallGroupId: String? = null

    @SerializedName("rejection_price")
    val rejectionPrice: String? = null

    @SerializedName("analitic_price")
    val analiticPrice: String? = null

    @SerializedName("is_studio")
    val isStudio: String? = null

    @SerializedName("is_kitchen_living")
    val isKitchenLiving: String? = null

    @SerializedName("is_multilevel")
    val isMultilevel: String? = null

    @SerializedName("contract_type")
    val contractType: String? = null

    @SerializedName("is_favorite")
    val isFavorite: String? = null

    @SerializedName("client_note")
    val clientNote: String? = null

    @SerializedName("is_viewed")
    val isViewed: String? = null

    @SerializedName("is_my_object")
    val isMyObject: String? = null
}
