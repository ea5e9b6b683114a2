package com.veltario.client.buisness.estate

import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.address
import com.core.models.data.estate.getCharacteristicDescription
import com.core.models.data.estate.getComission
import com.core.models.data.estate.getDiscountValue
import com.core.models.data.estate.getFormattedCharacteristics
import com.core.models.data.estate.getFormattedCurrentPrice
import com.core.models.data.estate.getFormattedOldPrice
import com.core.models.data.estate.getMiniDescription
import com.core.models.data.estate.getRecommendedPrice
import com.core.models.data.wall.Wall
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.numbers.getFormatAsIntOrFloat
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.denied.DeniedActions
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.electonicregistration.AllowedElectronicRegistrationCities
import com.veltario.client.features.estate.LabelStatuses
import com.veltario.client.features.specialistslist.toPreviewUI
import com.veltario.objectsuiclient.estate.EstatePreviewUi
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import com.quararo.objects.opa.viewscount.data.findByObjectId

/**
 * Rating is shown only for non-rent deals. A missing cityId maps to 0. The district video is both
 * listed in videos (with nulls dropped) and kept separately as districtVideo.
 */
fun Estate.toUi(
    resourceManager: ResourceManager,
    phoneNumberFormatter: PhoneNumberFormatter,
    countryCode: String,
    walls: List<Wall>,
    index: Int = 0,
    statuses: List<EstateStatus>? = null,
    deniedActions: EstateDeniedActions
) = EstateUi(
    images = photoUrls.map { it.link },
    layouts = layoutUrls.map { it.link },
    currentPrice = getFormattedCurrentPrice(),
    oldPrice = getFormattedOldPrice(),
    address = address(resourceManager,
        needHideStreet = deniedActions.needHideStreet,
        needHideHouseNumber = deniedActions.needHideHouseNumber),
    rating = if (dealType != TenantAction.RENT) rating else null,
    description = getFormattedCharacteristics(resourceManager, walls, statuses),
    miniDescription = description,
    characteristicsDescription = getCharacteristicDescription(resourceManager),
    shareLink = shareLink,
    bookingPeriod = bookingPeriod,
    specialist = specialist?.toPreviewUI(
        phoneNumberFormatter = phoneNumberFormatter,
        countryCode = countryCode
    ),
    isSpecialPrice = false,
    classType = classType,
    dealType = dealType,
    estateId = id,
    discountEndDate = discountEndDate,
    coordinates = coordinates,
    city = city,
    isMyObject = isMyObject,
    discountValue = getDiscountValue(resourceManager),
    rejectionPrice = rejectionPrice,
    currencySymbol = currencySymbol,
    recommendedPrice = getRecommendedPrice(resourceManager),
    commission = getComission(resourceManager, DeniedActions.checkDisplayCostOfServices(cityId?.toLongOrNull())),
    cityId = cityId?.toLong() ?: 0,
    status = status,
    statusName = when (status) {
        // Statuses without a label of their own give a null statusName.
        EstateStatus.RENT_AGENCY, EstateStatus.RENT -> resourceManager.getString(R.string.estate_status_label_rent)
        EstateStatus.ON_DEPOSIT -> resourceManager.getString(R.string.shared_status_on_deposit)
        EstateStatus.SOLD -> resourceManager.getString(R.string.shared_sold)
        else -> null
    },
    vr = virtualLayoutUrl,
    metroStations = metroStations,
    virtualTour = virtualTourUrl,
    discountFinishTime = index,
    videos = ((videoUrls ?: emptyList()) + videoDistrict).filterNotNull(),
    districtVideo = videoDistrict,
    electronicRegistrationFormAllowed = electronicRegistrationIsAllowed(this),
    radiusValue = radius,
    showHouseNumber = !deniedActions.needHideHouseNumber,
    mortgage = deniedActions.mortgage,
    hasMortgage = hasMortgage(deniedActions)
)

/**
 * isViewedVisible is false when checking is off or isViewed is null. hasMedia looks only at
 * photoUrls, even though the gallery shows allImages.
 */
fun Estate.toPreviewUi(
    resourceManager: ResourceManager,
    checkIsViewed: Boolean = true,
    showAdditionalInfo: Boolean = true,
    showFavButton: Boolean = false,
    showDiscount: Boolean = true,
    needHideStreet: Boolean = false,
    needHideHouseNumber: Boolean = false
) = EstatePreviewUi(
    id = id,
    classType = classType,
    isFav = isFavorite,
    isInComparison = isObjectCompare,
    pricesHolderPriceViewModel = getFormattedCurrentPrice(),
    description = address(resourceManager,
        needHideStreet = needHideStreet,
        needHideHouseNumber = needHideHouseNumber),
    images = allImages,
    isViewedVisible = if (checkIsViewed) isViewed ?: false else false,
    characteristicsDescription = getCharacteristicDescription(resourceManager),
    cityId = cityId?.toLong() ?: 0L,
    status = status,
    oldPricesHolderPriceViewModel = getFormattedOldPrice(),
    views = viewsCount,
    specialistPhone = specialist?.phone,
    dealType = dealType,
    favoriteEnabled = true,
    metroStations = metroStations,
    isMyObject = isMyObject,
    hotOfferBadgeVisible = isRecommended,
    hasMedia = photoUrls.isNotEmpty(),
    discount = showDiscount,
    compare = showAdditionalInfo,
    isShowFavButton = showFavButton
)

/**
 * A null or zero radius both become 0f, so the UI always gets a number.
 */
fun Estate.toMiniPreviewUi(resourceManager: ResourceManager) = ClientEstateMiniPreviewUi(
    id = id,
    mainImage = firstImage,
    status = status,
    classType = classType,
    miniDescription = getMiniDescription(resourceManager),
    address = address(resourceManager, false),
    currentPrice = getFormattedCurrentPrice(),
    oldPrice = getFormattedOldPrice(),
    radius = radius?.takeIf { !it.isNullOrZero() } ?: 0f,
    isFav = isFavorite,
    isViewed = isViewed
)

// The price goes to summ for a sale and to rentperiod otherwise
fun Estate.toAdvert(): CreateAdvert {
    // isSale is true only for an explicit SALE, so exactly one of summ and rentperiod gets the
    // price.
    val isSale = (dealType == TenantAction.SALE)
    return CreateAdvert(
        estateId = id,
        type = offerType ?: EstateType.FLAT,
        dealType = dealType ?: TenantAction.SALE,
        summ = currentPrice?.getFormatAsIntOrFloat().takeIf { isSale },
        rentperiod = currentPrice?.getFormatAsIntOrFloat().takeIf { !isSale },
        description = description
    )
}


/**
 * All four conditions must hold. Only active sales of flats or cottages qualify, and only when
 * some mortgage type is allowed.
 */
fun Estate.hasMortgage(deniedActions: EstateDeniedActions) =
    (deniedActions.mortgage != EstateMortgageType.NONE
            && dealType == TenantAction.SALE
            && listOf(EstateClass.FLATS, EstateClass.COTTAGES).contains(classType)
            && isActiveEstate)

/**
 * A status listed in LabelStatuses marks the object as inactive, which switches off mortgage and
 * electronic registration.
 */
val Estate.isActiveEstate
    get() = !LabelStatuses.values.contains(status)

/**
 * Only the view count is replaced. It is looked up by this preview's id.
 */
fun EstatePreviewUi.combineWithViews(views: List<ObjectViewsCount>) =
    copy(
        views = views.findByObjectId(id),
    )

/**
 * A missing cityId becomes 0L, and a missing inaccuracy flag counts as accurate.
 */
fun Estate.toObjectCoordinates() = ObjectCoordinates(
    objectId = id,
    coordinates = coordinates,
    classType = classType,
    price = currentPrice?.toDouble(),
    coordsInaccurate = isCoordsInaccurate ?: false,
    cityId = cityId?.toLong() ?: 0L
)


/**
 * This uses the same active, class and sale checks as hasMortgage, but the city allow list
 * replaces the mortgage type. A missing or non-numeric cityId is passed on as null.
 */
private fun electronicRegistrationIsAllowed(estate: Estate) =
    AllowedElectronicRegistrationCities.isAllowedCityId(estate.cityId?.toLongOrNull())
            && estate.isActiveEstate
            && (estate.classType == EstateClass.FLATS || estate.classType == EstateClass.COTTAGES)
            && estate.dealType == TenantAction.SALE
