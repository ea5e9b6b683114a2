/*
 * Converts a domain Estate into the app's display and request models: a full detail card, a list
 * preview, a compact map preview, a create-advert request and map coordinates. The detail mapping
 * takes an EstateDeniedActions object. Its flags decide which address parts are passed on, whether
 * a map is offered and which mortgage type is shown. Two predicates, hasMortgage and
 * electronicRegistrationIsAllowed, feed flags in the detail card. Both build on isActiveEstate and
 * accept only sale deals for flats or cottages.
 */
package com.veltario.client.buisness.estate

import com.core.models.data.estate.Estate
import com.core.models.data.estate.ObjectCoordinates
import com.core.models.data.estate.address
import com.core.models.data.estate.allImages
import com.core.models.data.estate.firstImage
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
 * Builds the detail card. Most fields are copied or formatted by the core estate helpers, but some
 * are derived here. Rating is dropped for rent deals. Status gets a label only for the four listed
 * statuses. Videos combine the estate's own list with the district video. The map and the mortgage
 * fields follow the denied-actions flags.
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
    photoUrls = photoUrls.map { it.link },
    layoutUrls = layoutUrls.map { it.link },
    currentPrice = getFormattedCurrentPrice(),
    oldPrice = getFormattedOldPrice(),
    address = address(resourceManager,
        withTract = deniedActions.needHideStreet,
        withHouseNumber = deniedActions.needHideHouseNumber),
    viewsCount = viewsCount,
    rating = if (dealType != TenantAction.RENT) rating else null,
    characteristics = getFormattedCharacteristics(resourceManager, walls, statuses),
    description = description,
    characteristicDescription = getCharacteristicDescription(resourceManager),
    shareLink = shareLink,
    bookingPeriod = bookingPeriod,
    specialist = specialist?.toPreviewUI(
        phoneNumberFormatter = phoneNumberFormatter,
        region = countryCode
    ),
    classType = classType,
    dealType = dealType,
    id = id,
    discountEndDate = discountEndDate,
    coordinates = coordinates,
    city = city,
    isMyObject = isMyObject,
    discountValue = getDiscountValue(resourceManager),
    rejectionPrice = rejectionPrice,
    currencySymbol = currencySymbol,
    recommendedPrice = getRecommendedPrice(resourceManager),
    comission = getComission(resourceManager, DeniedActions.checkDisplayCostOfServices(cityId?.toLongOrNull())),
    cityId = cityId?.toLong() ?: 0,
    status = status,
    statusLabel = when (status) {
        // RENT_AGENCY and RENT share one label; any status not listed here gets a null label.
        EstateStatus.RENT_AGENCY, EstateStatus.RENT -> resourceManager.getString(R.string.estate_status_label_rent)
        EstateStatus.ON_DEPOSIT -> resourceManager.getString(R.string.shared_status_on_deposit)
        EstateStatus.SOLD -> resourceManager.getString(R.string.shared_sold)
        else -> null
    },
    virtualLayoutUrl = virtualLayoutUrl,
    metroStations = metroStations,
    virtualTourUrl = virtualTourUrl,
    offersFromBuildersCount = index,
    videoUrls = ((videoUrls ?: emptyList()) + videoDistrict).filterNotNull(),
    videoDistrictUrl = videoDistrict,
    isShowElectronicRegistration = electronicRegistrationIsAllowed(this),
    radius = radius,
    hasMap = !deniedActions.needHideHouseNumber,
    mortgageType = deniedActions.mortgage,
    hasMortgage = hasMortgage(deniedActions)
)

/**
 * Builds a list card, with flags that switch the viewed marker and the discount, info and
 * favourite buttons. photos uses allImages, but usePhotoOptions looks only at photoUrls, so an
 * estate with only layout images still gets photos with the options off.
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
    estateClass = classType,
    isFavorite = isFavorite,
    isObjectCompare = isObjectCompare,
    price = getFormattedCurrentPrice(),
    address = address(resourceManager,
        withTract = needHideStreet,
        withHouseNumber = needHideHouseNumber),
    photos = allImages,
    isViewed = if (checkIsViewed) isViewed ?: false else false,
    description = getCharacteristicDescription(resourceManager),
    cityId = cityId?.toLong() ?: 0L,
    status = status,
    oldPrice = getFormattedOldPrice(),
    viewsCount = viewsCount,
    specialistPhone = specialist?.phone,
    dealType = dealType,
    isSecondary = true,
    metroStation = metroStations,
    isMyObject = isMyObject,
    isRecommended = isRecommended,
    usePhotoOptions = photoUrls.isNotEmpty(),
    isLowButtonVisible = showDiscount,
    isFirstActionButtonVisible = showAdditionalInfo,
    isSecondActionButtonVisible = showFavButton
)

/**
 * Compact card for the map slider, with no denied-actions input; radius is normalised so the UI
 * never receives null. For example, a radius of null or 0 both become 0f, while 2.5f stays 2.5f.
 */
fun Estate.toMiniPreviewUi(resourceManager: ResourceManager) = ClientEstateMiniPreviewUi(
    id = id,
    photo = firstImage,
    status = status,
    estateClass = classType,
    description = getMiniDescription(resourceManager),
    address = address(resourceManager, false),
    price = getFormattedCurrentPrice(),
    oldPrice = getFormattedOldPrice(),
    radius = radius?.takeIf { !it.isNullOrZero() } ?: 0f,
    isFavorite = isFavorite,
    isViewed = isViewed
)

// The price goes to cost for a sale and to rentalValue otherwise
fun Estate.toAdvert(): CreateAdvert {
    // isSale follows typeOperation, so exactly one of cost and rentalValue gets the
    // price.
    val isSale = ((dealType ?: TenantAction.SALE) == TenantAction.SALE)
    // A missing dealType is treated as SALE, and a missing offerType becomes FLAT, so the request
    // always carries both.
    return CreateAdvert(
        id = id,
        estateType = offerType ?: EstateType.FLAT,
        typeOperation = dealType ?: TenantAction.SALE,
        cost = currentPrice?.getFormatAsIntOrFloat().takeIf { isSale },
        rentalValue = currentPrice?.getFormatAsIntOrFloat().takeIf { !isSale },
        description = description
    )
}


/**
 * Every condition must hold: the mortgage type is not NONE, the deal is a sale, the class is FLATS
 * or COTTAGES and the status is not a label status. For example, a sold flat fails the last check.
 */
fun Estate.hasMortgage(deniedActions: EstateDeniedActions) =
    (deniedActions.mortgage != EstateMortgageType.NONE
            && dealType == TenantAction.SALE
            && listOf(EstateClass.FLATS, EstateClass.COTTAGES).contains(classType)
            && isActiveEstate)

/**
 * An estate counts as active when its status is not one of LabelStatuses.values; a null status is
 * active unless that set contains null.
 */
val Estate.isActiveEstate
    get() = !LabelStatuses.values.contains(status)

/**
 * Returns a copy with only viewsCount replaced by the entry in views that findByObjectId matches
 * to this preview's id.
 */
fun EstatePreviewUi.combineWithViews(views: List<ObjectViewsCount>) =
    copy(
        viewsCount = views.findByObjectId(id),
    )

/**
 * currentPrice is widened to Double and stays null when absent; a missing inaccuracy flag means
 * accurate coordinates, and a missing cityId becomes 0.
 */
fun Estate.toObjectCoordinates() = ObjectCoordinates(
    id = id,
    coordinate = coordinates,
    `class` = classType,
    price = currentPrice?.toDouble(),
    isCoordsInaccurate = isCoordsInaccurate ?: false,
    cityId = cityId?.toLong() ?: 0L
)


/**
 * Same class, deal and active rules as hasMortgage, but gated by the city being allowed for
 * electronic registration instead of a mortgage type; a cityId that is null or not numeric is
 * passed on as null.
 */
private fun electronicRegistrationIsAllowed(estate: Estate) =
    AllowedElectronicRegistrationCities.isAllowedCityId(estate.cityId?.toLongOrNull())
            && estate.isActiveEstate
            && (estate.classType == EstateClass.FLATS || estate.classType == EstateClass.COTTAGES)
            && estate.dealType == TenantAction.SALE
