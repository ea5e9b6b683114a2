/*
 * Checks a CreateAdvert draft and returns the screen keys of required fields that are missing or
 * invalid, so the form can flag them. The public extension always checks the address and the phone
 * first, then branches on the submission method. Self-submitted adverts go to the flats checker or
 * the cottages checker, chosen by estate class. Specialist submissions only need a price. Each
 * helper builds its own list, which is appended, so keys come out in the order the checks run.
 */
package com.veltario.client.features.advert.create

import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.TenantAction
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.features.advert.base.adapter.AdvertKeys
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey

/** Проверяет обязательные поля для заполнения*/
fun CreateAdvert.getFieldsWithError(
    submissionMethod: AdSubmissionMethod,
    phoneNumberFormatter: PhoneNumberFormatter,
    resourceManager: ResourceManager
): List<ScreenElementKey> {
    // No check adds the same key twice on one path, so the result holds no duplicates.
    val errorKeys = mutableListOf<ScreenElementKey>()

    // The address counts as missing when the full text built through resourceManager is null or
    // empty, not only when the address data is absent.
    if (addressData.getFullAddress(resourceManager).isNullOrEmpty()) {
        errorKeys.add(AdvertKeys.Address)
    }

    // An empty number is rejected before the formatter is asked, so an empty string never reaches
    // isValidPhoneNumber.
    if (phone.number.isEmpty() || !phoneNumberFormatter.isValidPhoneNumber(phone.number)) {
        errorKeys.add(AdvertKeys.ContactNumber)
    }

    when (submissionMethod) {
        AdSubmissionMethod.BY_YOURSELF -> {
            // Every class other than FLATS falls through to the cottage rules, including any class
            // added later.
            if (estateType.estateClass == EstateClass.FLATS)
                errorKeys += getFlatsFieldsWithError(this)
            else
                errorKeys += getCottagesFieldsWithError(this)
        }
        AdSubmissionMethod.THROUGH_SPECIALIST -> {
            // The price is required here whatever the operation type or estate type is.
            if (cost.isNullOrEmpty()) {
                errorKeys.add(AdvertKeys.RealEstatePrice)
            }
        }
    }

    return errorKeys
}

private fun getFlatsFieldsWithError(advert: CreateAdvert): List<ScreenElementKey> {
    val errorKeys = mutableListOf<ScreenElementKey>()

    // Price applies only to SALE, and rental value and period only to RENT; any other
    // typeOperation skips all three. For example, a RENT flat with a null cost, rentalValue "" and
    // an empty rentingPeriod yields RentalValue and RentingPeriod but not RealEstatePrice.
    if (advert.cost.isNullOrEmpty() && advert.typeOperation == TenantAction.SALE)
        errorKeys.add(AdvertKeys.RealEstatePrice)
    if (advert.rentalValue.isNullOrEmpty() && advert.typeOperation == TenantAction.RENT)
        errorKeys.add(AdvertKeys.RentalValue)
    if (advert.rentingPeriod.isEmpty() && advert.typeOperation == TenantAction.RENT)
        errorKeys.add(AdvertKeys.RentingPeriod)
    if (advert.area == null)
        errorKeys.add(AdvertKeys.Square)
    if (advert.floor == null)
        errorKeys.add(AdvertKeys.Floor)
    if (advert.roomsCount == null)
        errorKeys.add(AdvertKeys.RoomCount)
    if (advert.repairs == null)
        errorKeys.add(AdvertKeys.Repairs)
    // Layout is required only for FLAT and SHARE_IN_NEW_BUILDING; other flat-class types may leave
    // it null.
    if (advert.layout == null && listOf(EstateType.FLAT, EstateType.SHARE_IN_NEW_BUILDING).contains(advert.estateType))
        errorKeys.add(AdvertKeys.Layout)

    return errorKeys
}

private fun getCottagesFieldsWithError(advert: CreateAdvert): List<ScreenElementKey> {
    val errorKeys = mutableListOf<ScreenElementKey>()

    if (advert.cost.isNullOrEmpty() && advert.typeOperation == TenantAction.SALE)
        errorKeys.add(AdvertKeys.RealEstatePrice)
    if (advert.rentalValue.isNullOrEmpty() && advert.typeOperation == TenantAction.RENT)
        errorKeys.add(AdvertKeys.RentalValue)
    if (advert.rentingPeriod.isEmpty() && advert.typeOperation == TenantAction.RENT)
        errorKeys.add(AdvertKeys.RentingPeriod)
    // Plot area is always required for non-flat classes, while the built area is waived for
    // LAND_COTTAGES.
    if (advert.plotArea == null)
        errorKeys.add(AdvertKeys.PlotArea)
    if (advert.area == null && advert.estateType != EstateType.LAND_COTTAGES)
        errorKeys.add(AdvertKeys.Square)

    return errorKeys
}
