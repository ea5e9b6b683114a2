package com.core.models.data.estate

import com.core.models.R
import com.core.models.data.coordinates.LatLng
import com.core.models.mnemonics.estate.Amenity
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.Filling
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.Intercom
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Placement
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Purpose
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.WindowsType
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.fromAPItoBoolean
import com.core.stuffs.string.fromHtml
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

data class EstateResponse(
    @SerializedName("id") val id: String,
    @SerializedName("class") private val `class`: String?,
    @SerializedName("action") private val action: String?,
    @SerializedName("type") private val type: String?,
    @SerializedName("house") val house: String?,
    @SerializedName("exchangeable") private val exchangeable: String?,
    @SerializedName("old_price") private val oldPrice: String?,
    @SerializedName("mobile_price") val mobilePrice: String?,
    @SerializedName("rooms_count") val roomsCount: String?,
    @SerializedName("ceiling_height") val ceilingHeight: String?,
    @SerializedName("area_office") private val areaOffice: String?,
    @SerializedName("area_land") private val areaLand: String?,
    @SerializedName("area_house") private val areaHouse: String?,
    @SerializedName("area_flat") val areaFlat: String?,
    @SerializedName("area_kitchen") private val areaKitchen: String?,
    @SerializedName("area_balcony") private val areaBalcony: String?,
    @SerializedName("area_live") private val areaLiving: String?,
    @SerializedName("heating") private val heating: String?,
    @SerializedName("sewerage") private val sewerage: String?,
    @SerializedName("extra_building") private val extraBuilding: String?,
    @SerializedName("purpose") private val purpose: String?,
    @SerializedName("electricity") private val electricity: String?,
    @SerializedName("waterline") private val waterline: String?,
    @SerializedName("survey") private val survey: String?,
    @SerializedName("unfinished") private val unfinished: String?,
    @SerializedName("floors_num") val floorsNum: String?,
    @SerializedName("floors_cnt") val floorsCnt: String?,
    @SerializedName("windows") val windows: String?,
    @SerializedName("wall_id") private val wallId: String?,
    @SerializedName("keep") val keep: String?,
    @SerializedName("gas") private val gas: String?,
    @SerializedName("renter_exist") private val renterExist: String?,
    @SerializedName("furniture") private val furniture: String?,
    @SerializedName("description") private val description: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("district") val district: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("trakt") private val tract: String?,
    @SerializedName("la") private val latitude: String?,
    @SerializedName("lo") private val longitude: String?,
    @SerializedName("distance_to_center") private val distanceToCenter: String?,
    @SerializedName("in_border_city") private val inBorderCity: String?,
    @SerializedName("building_year") private val buildingYear: String?,
    @SerializedName("rating") private val rating: String?,
    @SerializedName("views_count") private val viewsCount: ViewsCount?,
    @SerializedName("short_period") private val shortPeriod: String?,
    @SerializedName("newcomplex_name") val newcomplexName: String?,
    @SerializedName("newcomplex_id") val newcomplexId: String?,
    @SerializedName("currency_symbol") val currencySymbol: String?,
    @SerializedName("discount_enddate") val discountEndDate: String?,
    @SerializedName("objects_reservations") private val reservation: EstateReservation?,
    @SerializedName("specialist") val specialist: EstateSpecialist?,
    @SerializedName("photos") private val photos: List<Photo>?,
    @SerializedName("layouts") private val layouts: List<Layout>?,
    @SerializedName("link") val shareLink: String?,
    @SerializedName("status") val status: String,
    @SerializedName("is_viewed") private var isViewed: Boolean?,
    @SerializedName("is_favorite") private val isFavorite: Boolean?,
    @SerializedName("is_compared") private val isObjectCompare: Boolean?,
    @SerializedName("is_my_object") private val isMyObject: Boolean?,
    @SerializedName("rejection_price") private val rejectionPrice: String,
    @SerializedName("analitic_price") private val analyticPrice: String?,
    @SerializedName("commission") val commission: CommissionResponse?,
    @SerializedName("sale_commission") val saleCommission: SaleCommission?,
    @SerializedName("ratings") val ratings: List<RatingResponse>,
    @SerializedName("liquidity") val liquidity: List<LiquidityResponse>,
    @SerializedName("city_id") val cityId: String,
    @SerializedName("is_studio") val isStudio: String?,
    @SerializedName("is_kitchen_living") private val isKitchenliving: String?,
    @SerializedName("is_multilevel") private val isMultilevel: String?,
    @SerializedName("layout_3d") val virtualLayoutUrl: String?,
    @SerializedName("metro") val metroStations: List<EstateMetroStationResponse>?,
    @SerializedName("sold_date") val soldDate: String?,
    @SerializedName("sold_price") val soldPrice: String?,
    @SerializedName("3dTour") private val virtualTour: VirtualTourResponse?,
    @SerializedName("number") val flatNumber: String?,
    @SerializedName("area_garage") private val areaGarage: String?,
    @SerializedName("has_heating") private val hasHeating: Int?,
    @SerializedName("has_water_supply") private val hasWaterSupply: Int?,
    @SerializedName("has_electricity") private val hasElectricity: Int?,
    @SerializedName("has_ventilation") private val hasVentilation: Int?,
    @SerializedName("has_cellar") private val hasCellar: Int?,
    @SerializedName("has_inspection_pit") private val hasInspectionPit: Int?,
    @SerializedName("has_security") private val hasSecurity: Int?,
    @SerializedName("width") private val width: String?,
    @SerializedName("length") private val length: String?,
    @SerializedName("cooperative") private val cooperative: String?,
    @SerializedName("location") private val placement: String?,
    @SerializedName("has_balcon") private val hasBalcony: String?,
    @SerializedName("balcon") private val balcony: String?,
    @SerializedName("parking") private val parkingTypes: List<String>?,
    @SerializedName("intercom") private val intercom: String?,
    @SerializedName("has_conditioner") private val hasConditioner: String?,
    @SerializedName("has_microwave") private val hasMicrowave: String?,
    @SerializedName("has_refrigerator") private val hasRefrigerator: String?,
    @SerializedName("has_washing_machine") private val hasWasher: String?,
    @SerializedName("has_tv") private val hasTv: String?,
    @SerializedName("has_water_boiler") private val hasWaterBoiler: String?,
    @SerializedName("allowed") private val allowed: List<String>?,
    @SerializedName("veltario_video") private val veltarioVideos: List<VeltarioVideoResponse>?,
    @SerializedName("has_komunal_cost") private val kommunalCost: String?,
    @SerializedName("has_komunal_counts") private val kommunalCounts: String?,
    @SerializedName("video_link") private val videoLink: String?,
    @SerializedName("video_district") private val videoDistrict: String?,
    @SerializedName("coords_inacurate")
    private val coordsInacurate: String?,
    @SerializedName("radius") private val radius: String?
) {

    // An empty companion gives other code a receiver for extension functions declared on
    // EstateResponse.Companion; it holds no members of its own.
    companion object

    // Builds the domain Estate. The string "NULL" is treated as absent, and zero numbers become
    // null, so the UI can hide them. id is parsed with toLong(), which throws if it is not
    // numeric; the other numeric fields use the OrNull parsers. commissionPercent is true whenever
    // is_percent() is not "0", which includes a missing commission, because null != "0". Flags
    // typed Int count only 1 as true, and null gives false. An amenity is set only when its value
    // equals that Amenity's trueValue. balconyGlazing is read only when has_balcon is "1". Parking
    // drops the "no_parking" marker before mapping. videos lists veltario_video links first, then
    // video_link, with nulls dropped, and is null rather than empty. A virtual tour link that does
    // not start with "http" is treated as a path and resolved through VeltarioImage with context
    // "content" and Size.NONE; absolute links pass through unchanged.
    fun toDomain(resourceManager: ResourceManager) = Estate(
        id = id.toLong(),
        classType = EstateClass[`class`.orEmpty()],
        dealType = action?.let { TenantAction[it] },
        offerType = type?.let { EstateType[it] },
        status = EstateStatus[status],
        tract = tract?.takeIf { it != "NULL" },
        city = city?.takeIf { it != "NULL" },
        district = district?.takeIf { it != "NULL" },
        comission = commission?.commission,
        isPercentCommission = commission?.is_percent() != "0",
        street = street?.takeIf { it != "NULL" }?.let {
            // The street label is only added when the localized street word is missing from the
            // value. contains is a plain substring test, so the word counts wherever it appears in
            // the name. A value that does not contain it is wrapped with the
            // shared_street_full_name format string, which takes the raw name as its argument.
            if (it.contains(resourceManager.getString(R.string.shared_street)))
                // The value already includes the street word, so it is returned as is and the word
                // does not appear twice.
                it
            else resourceManager.getString(R.string.shared_street_full_name, it)
        },
        coordinates = latitude?.toFloatOrNull()?.let { lat -> longitude?.toFloatOrNull()?.let { LatLng(lat, it) } },
        houseNumber = house?.takeIf { it != "0" },
        rejectionPrice = rejectionPrice,
        inBorderCity = inBorderCity?.fromAPItoBoolean(),
        distanceToCenter = distanceToCenter?.toFloatOrNull()?.takeIf { it != 0f },
        exchangeable = exchangeable?.fromAPItoBoolean(),
        rating = rating?.toFloatOrNull()?.takeIf { it != 0f },
        viewsCount = viewsCount?.value?.toIntOrNull() ?: 0,
        currentPrice = mobilePrice?.toFloatOrNull() ?: 0f,
        oldPrice = oldPrice?.toLongOrNull()?.takeIf { it != 0L },
        discountEndDate = discountEndDate?.takeIf { it != "NULL" }?.convertBySDF("yyyy-MM-dd"),
        description = description?.takeIf { it != "NULL" }?.trim()?.fromHtml()?.toString(),
        newcomplexName = newcomplexName?.takeIf { it != "NULL" },
        cityId = cityId,
        roomsCount = roomsCount?.toIntOrNull()?.takeIf { it != 0 },
        ceilingHeight = ceilingHeight?.toFloatOrNull()?.takeIf { it != 0f },
        officeSquare = areaOffice?.toFloatOrNull()?.takeIf { it != 0f },
        houseSquare = areaHouse?.toFloatOrNull()?.takeIf { it != 0f },
        flatSquare = areaFlat?.toFloatOrNull()?.takeIf { it != 0f },
        landSquare = areaLand?.convertConsideringZero()?.takeIf { it != 0f },
        kitchenSquare = areaKitchen?.toFloatOrNull()?.takeIf { it != 0f },
        livingArea = areaLiving?.convertConsideringZero()?.takeIf { it != 0f },
        balconySquare = areaBalcony?.takeIf { it.isNotBlank() && it != "0" },
        heating = heating?.takeIf { it != "NULL" }?.let(Heating::get),
        sewerage = sewerage?.takeIf { it != "NULL" }?.let(Canalization::get),
        extraBuilding = extraBuilding,
        purpose = purpose?.takeIf { it != "NULL" }?.let(Purpose::get),
        electricity = electricity?.takeIf { it != "NULL" }?.let(Electricity::get),
        plumbing = waterline?.takeIf { it != "NULL" }?.let(Plumbing::get),
        survey = survey?.fromAPItoBoolean(),
        finished = unfinished?.let { it != "1" },
        floorNumber = getProperFloorNumber(),
        floorsCount = floorsCnt?.toIntOrNull()?.takeIf { it != 0 },
        windows = windows?.takeIf { it != "NULL" }?.let(WindowsType::get),
        wallId = wallId?.toLongOrNull(),
        repair = keep?.takeIf { it != "NULL" }?.let(Repairs::get),
        gas = gas?.takeIf { it != "NULL" }?.let(Gas::get),
        hasRenter = renterExist?.fromAPItoBoolean(),
        furniture = furniture?.takeIf { it != "NULL" }?.let(Filling::get),
        buildingYear = buildingYear?.toIntOrNull()?.takeIf { it != 0 },
        shortPeriod = shortPeriod?.fromAPItoBoolean(),
        currencySymbol = currencySymbol,
        shareLink = shareLink,
        isFavorite = isFavorite ?: false,
        isObjectCompare = isObjectCompare ?: false,
        isActive = status == "active",
        isViewed = isViewed,
        isMyObject = isMyObject ?: false,
        bookingPeriod = reservation?.daysPeriod?.toInt(),
        analyticPrice = analyticPrice,
        isStudio = isStudio?.fromAPItoBoolean() ?: false,
        isMultilevel = isMultilevel?.fromAPItoBoolean() ?: false,
        isKitchenLiving = isKitchenliving?.fromAPItoBoolean() ?: false,
        photoUrls = photos?.getPhotoUrls() ?: emptyList(),
        layoutUrls = layouts?.getLayoutUrls() ?: emptyList(),
        virtualLayoutUrl = virtualLayoutUrl,
        metroStations = metroStations.toDomain() ?: emptyList(),
        specialist = specialist?.toDomain(),
        estateSpecialistId = specialist?.id?.toLongOrNull(),
        garageSize = GarageSize(
            ceilingHeight.convertConsideringZero(),
            width.convertConsideringZero(),
            length.convertConsideringZero()
        ),
        garageSquare = areaGarage.convertConsideringZero(),
        soldDate = soldDate?.takeIf { it != "NULL" }?.convertBySDF("yyyy-MM-dd"),
        soldPrice = soldPrice?.toLongOrNull()?.takeIf { it != 0L },
        placement = placement?.let { Placement[it] },
        virtualTourUrl = virtualTour?.link?.let { if (!it.startsWith("http")) VeltarioImage.create(it, path = "content").forSize(VeltarioImage.Size.NONE) else it },
        hasHeating = hasHeating == 1,
        hasWaterSupply = hasWaterSupply == 1,
        hasElectricity = hasElectricity == 1,
        hasVentilation = hasVentilation == 1,
        hasCellar = hasCellar == 1,
        hasInspectionPit = hasInspectionPit == 1,
        hasSecurity = hasSecurity == 1,
        cooperative = cooperative?.takeIf { it.isNotEmpty() },
        balcony = balcony?.takeIf { hasBalcony == "1" }?.let(Balcony::get),
        parkingTypes = parkingTypes?.filter { it != "no_parking" }?.map(Parking::get),
        intercom = intercom?.let(Intercom::get),
        hasConditioner = hasConditioner == Amenity.CONDITIONER.trueValue,
        hasMicrowave = hasMicrowave == Amenity.MICROWAVE.trueValue,
        hasRefrigerator = hasRefrigerator == Amenity.REFRIGERATOR.trueValue,
        hasWasher = hasWasher == Amenity.WASHER.trueValue,
        hasTv = hasTv == Amenity.TV.trueValue,
        hasWaterBoiler = hasWaterBoiler == Amenity.WATER_HEATING.trueValue,
        withChildren = allowed?.contains("children") == true,
        withAnimals = allowed?.contains("animals") == true,
        videoUrls = listOf<String>()
            .plus(veltarioVideos?.mapNotNull { it.videoLink } ?: emptyList())
            .plus(videoLink).filterNotNull().takeIf { it.isNotEmpty() },
        videoDistrict = videoDistrict?.takeIf { it.isNotBlank() },
        isCoordsInaccurate = coordsInacurate?.fromAPItoBoolean(),
        kommunalCost = kommunalCost?.fromAPItoBoolean(),
        kommunalCounts = kommunalCounts?.fromAPItoBoolean(),
        radius = radius?.toFloatOrNull(),
        visiblePhotoUrls = photos?.getVisiblePhotoUrls() ?: emptyList(),
    )

    // Chooses the floor to show from floors_num, and the estate class decides how zero is handled.
    // For a commercial class whose type is not commercial land, the parsed value is returned as
    // is, so "0" gives 0. For commercial land the result is always null. For any other class, "0"
    // gives null and other numbers pass through. For example, commercial with floors_num "0" gives
    // 0, residential with "0" gives null, and "abc" gives null in every branch because parsing
    // fails.
    private fun getProperFloorNumber(): Int? {
        // Parsed once for the non-commercial branch. A missing or non-numeric value becomes null
        // here.
        val floor = floorsNum?.toIntOrNull()
        // A null `class` never equals the commercial key, so a missing class takes the
        // non-commercial branch, where zero is dropped.
        return if (`class` == EstateClass.COMMERCIAL.key)
            // This parses floorsNum again rather than reusing floor, with the same result. Zero is
            // not filtered on this path, so a commercial ground floor sent as "0" is kept.
            if (type != EstateType.LAND_COMMERCIAL.key) floorsNum?.toIntOrNull()
            else null
        else
            if (floor != 0) floor else null
    }

    // Feeds visiblePhotoUrls. A photo is kept only when visible is exactly "1" and its fileName is
    // not blank; a null fileName counts as blank through orEmpty. Kept photos are sorted by order
    // from highest to lowest, so orders 1, 3, 2 come out as 3, 2, 1. sortedByDescending is stable,
    // so photos with equal order keep their input order. The filter matches getPhotoUrls, so both
    // lists end up with the same entries.
    private fun List<Photo>.getVisiblePhotoUrls() = mapNotNull { photo ->
        if (photo.visible == "1" && photo.fileName.orEmpty().isNotBlank()) photo else null
    }
        .sortedByDescending { it.order }
        .map { it.toEstatePhoto() }

    private fun List<Photo>.getPhotoUrls() = mapNotNull { photo ->
        if (photo.visible == "1" && photo.fileName.orEmpty().isNotBlank()) photo else null
    }
        .sortedByDescending { it.order }
        .map { it.toEstatePhoto() }

    // Keeps only layouts whose layoutLoadType is "ready" or "3dlayout" and that have a non-blank
    // fileName or a non-blank uri. A null uri fails its check because null == true is false, so
    // such a layout then depends on fileName alone. Kept layouts are sorted by order from highest
    // to lowest and converted with toEstatePhoto, so layoutUrls uses the same item type as the
    // photo lists.
    private fun List<Layout>.getLayoutUrls() = mapNotNull { layout ->
        if ((layout.layoutLoadType == "ready" ||
                    layout.layoutLoadType == "3dlayout") &&
            (layout.fileName.orEmpty().isNotBlank() || layout.uri?.isNotBlank() == true)
        ) {
            // A matching layout is passed through unchanged, and the null from the else branch
            // makes mapNotNull drop the others.
            layout
        } else null
    }
        .sortedByDescending { it.order }
        .map { it.toEstatePhoto() }
}
