/*
 * Converts a filled-in CreateAdvert into the request models for creating an advert. toCreateTicket
 * builds the ticket from the advert plus client, manager and profile data, while
 * toCreateObjectFlat and toCreateObjectCottage build the flat or country-house object. Both object
 * builders share the same address block taken from addressData, and they take a ticketId from the
 * caller that links the object to a ticket. Most fields copy across one to one under the request
 * model's names.
 */
package com.veltario.client.data.deal.advert

import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.data.deal.advert.createobject.AdvertCreateObjectCottage
import com.veltario.client.data.deal.advert.createobject.AdvertCreateObjectFlat
import com.veltario.client.data.deal.advert.createticket.AdvertCreateTicket
import com.quararo.profile.client.data.Profile

/**
 * Takes the client and personal manager ids from userDataForTicket, the first name from the
 * profile's fio and the phone from the advert itself; message is passed through unchanged.
 */
fun CreateAdvert.toCreateTicket(
    userDataForTicket: UserDataForTicket,
    profile: Profile,
    message: String,
): AdvertCreateTicket {
    // typeId is the advert's ticketTypeId. cityId falls back to DEFAULT_CITY_ID when no city was
    // chosen.
    return AdvertCreateTicket(
        typeId = this.ticketTypeId,
        message = message,
        clientId = userDataForTicket.clientId,
        phone = this.phone,
        realtorId = userDataForTicket.personalManagerId,
        firstName = profile.fio.name,
        cityId = this.addressData.cityId
    )
}

/**
 * Builds the flat request; fullAddress may be null because getFullAddress returns null when the
 * base address is null or empty.
 */
fun CreateAdvert.toCreateObjectFlat(ticketId: Long, resourceManager: ResourceManager): AdvertCreateObjectFlat {
    // isSecondary is derived rather than copied: it is true only when estateType equals
    // SHARE_IN_NEW_BUILDING. Flat, floor and entrance numbers come from addressData, and the rest
    // comes from the advert's own fields.
    return AdvertCreateObjectFlat(
        //addresssFields
        cityId = this.addressData.cityId,
        fullAddress = this.addressData.getFullAddress(resourceManager),
        districtId = this.addressData.districtId,
        streetId = this.addressData.streetId,
        //additional
        ticketId = ticketId,
        //flat
        price = this.cost,
        leases = this.rentalValue,
        tenantAction = this.typeOperation,
        estateType = this.estateType,
        isSecondary = this.estateType == EstateType.SHARE_IN_NEW_BUILDING,
        rentingPeriod = this.rentingPeriod,
        repairs = this.repairs,
        flatNumber = this.addressData.numberFlat,
        flatOnFloor = this.addressData.flatOnFloor,
        entranceNumber = this.addressData.numberEntrance,
        roomsCount = this.roomsCount,
        flatLayout = this.layout,
        area = this.area,
        floorNumber = this.floor,
        description = this.description,
        encumbrance = this.encumbranceBank,
        advertisingOnOtherPlatforms = this.advertisingOnOtherPlatforms,
        plate = this.stove,
        areaKitchen = this.kitchenArea,
        windows = this.windows,
        windowShapeType = this.windowsType,
        bathroom = this.bathroom,
        moreThanOneBathroom = this.moreThanOneBathroom,
        balcony = this.balconyType,
        hasBalcony = this.hasBalcony,
        balconyIsGlazed = this.balconyIsGlazed,
        amenity = this.amenity,
        connectedServices = this.connectedServices,
        areaBalcony = this.balconyArea,
        flatIsAllowed = this.flatIsAllowed,
        windowsView = this.viewFromWindows,
        sunnySide = this.sunnySide,
        komunalCost = this.utilityBills,
        komunalCounts = this.meters,
        komunalInternet = this.internet,
    )
}

/**
 * Builds the country-house request with the same address fields and ticket link as the flat
 * version, but carries the plot number instead of flat details.
 */
fun CreateAdvert.toCreateObjectCottage(ticketId: Long, resourceManager: ResourceManager): AdvertCreateObjectCottage {
    // Here area maps to houseArea and floors maps to floorsCount, while plot area, wall, utilities
    // and surroundings are copied straight from the advert; unlike the flat mapping, no field is
    // derived.
    return AdvertCreateObjectCottage(
        //addresssFields
        cityId = this.addressData.cityId,
        fullAddress = this.addressData.getFullAddress(resourceManager),
        districtId = this.addressData.districtId,
        streetId = this.addressData.streetId,
        //other
        ticketId = ticketId,
        //country
        wall = this.wallMaterial,
        cladding = this.cladding,
        insulation = this.insulation,
        repairs = this.repairs,
        price = this.cost,
        leases = rentalValue,
        rentingPeriod = this.rentingPeriod,
        estateType = this.estateType,
        tenantAction = this.typeOperation,
        plotNumber = this.addressData.numberPlot,
        plotArea = this.plotArea,
        roomsCount = this.roomsCount,
        floorsCount = this.floors,
        houseArea = this.area,
        houseIsOwned = this.houseIsOwned,
        description = this.description,
        cadastralNumber = this.cadastralNumber,
        encumbrance = this.encumbranceBank,
        advertisingOnOtherPlatforms = this.advertisingOnOtherPlatforms,
        areaHave = this.plotIsDecorated,
        unfinished = this.unfinished,
        amenity = this.amenity,
        gas = this.gas,
        heating = this.heating,
        electricity = this.electricity,
        waterline = this.waterSupply,
        kanalizacija = this.sewerage,
        podjezd = this.accessRoad,
        forest = this.woodlands,
        pondType = this.nearestReservoir,
        buildings = this.buildings,
        otherCharacteristics = this.otherCharacteristics,
        komunalCost = this.utilityBills,
        komunalCounts = this.meters,
        komunalInternet = this.internet,
    )
}
