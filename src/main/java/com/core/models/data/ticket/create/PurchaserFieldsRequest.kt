/*
 * Gson body of purchaser search criteria, nested in CreateRiesTicketRequest as purchaser_fields.
 * Price, area, floor and room values are all sent as strings rather than numbers. Sources of
 * funds, metro stations, district ids and trakt ids are lists of strings.
 */
package com.core.models.data.ticket.create

import com.google.gson.annotations.SerializedName

class PurchaserFieldsRequest {
	@SerializedName("price_min")
	private var priceMin: String? = null

	@SerializedName("price_max")
	private var priceMax: String? = null

	@SerializedName("area_total")
	private var areaTotal: String? = null

	/**
	 * Land and house areas each come as a min and max pair, whereas area_total is a single value.
	 */
	@SerializedName("area_land_min")
	private var areaLandMin: String? = null

	@SerializedName("area_land_max")
	private var areaLandMax: String? = null

	@SerializedName("floors_cnt")
	private var floorCount: String? = null

	@SerializedName("area_house_min")
	private var areaHouseMin: String? = null

	@SerializedName("area_house_max")
	private var areaHouseMax: String? = null

	@SerializedName("rooms_cnt")
	private var roomsCnt: String? = null

	@SerializedName("purchased_for")
	private var purchasedFor: String? = null

	@SerializedName("source_of_funds")
	private var sourceOfFunds: List<String>? = null

	@SerializedName("planned_purchase_date")
	private var plannedPurchaseDate: String? = null

	@SerializedName("metro_station")
	private var metro: List<String>? = null

	@SerializedName("district_id")
	private var districtId: List<String>? = null

	@SerializedName("trakt_id")
	private var traktId: List<String>? = null
}
