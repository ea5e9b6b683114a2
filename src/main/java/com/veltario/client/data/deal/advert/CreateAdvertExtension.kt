package com.veltario.client.data.deal.advert

import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.UserDataForTicket
import com.veltario.client.data.deal.advert.createobject.AdvertCreateObjectCottage
import com.veltario.client.data.deal.advert.createobject.AdvertCreateObjectFlat
import com.veltario.client.data.deal.advert.createticket.AdvertCreateTicket
import com.quararo.profile.client.data.Profile

/**
 * The manager and client ids come from userDataForTicket and the user name from the profile.
 */
fun CreateAdvert.toCreateTicket(
    userDataForTicket: UserDataForTicket,
    profile: Profile,
    message: String,
): AdvertCreateTicket {
    // type is the advert's ticketTypeId. cityId falls back to DEFAULT_CITY_ID when no city was
    // chosen.
    return AdvertCreateTicket(
        type = this.ticketTypeId,
        comment = message,
        clientId = userDataForTicket.clientId,
        phone = this.phone,
        manager = userDataForTicket.personalManagerId,
        userName = profile.fio.name,
        cityId = this.addressData.cityId
    )
}

/**
 * address is null when addressDadata is empty, even if the flat or entrance numbers are filled.
 */
fun CreateAdvert.toCreateObjectFlat(userId: Long, resourceManager: ResourceManager): AdvertCreateObjectFlat {
    // floor is the flat's floor taken from addressData, while onFloor is the advert's own floor.
    // isShareInNewBuilding is derived from estateType.
    return AdvertCreateObjectFlat(
        //addresssFields
        cityId = this.addressData.cityId,
        address = this.addressData.getFullAddress(resourceManager),
        districtId = this.addressData.districtId,
        streetId = this.addressData.streetId,
        //additional
        userId = userId,
        //flat
        cost = this.cost,
        rentalValue = this.rentalValue,
        typeOperation = this.typeOperation,
        estateType = this.estateType,
        isShareInNewBuilding = this.estateType == EstateType.SHARE_IN_NEW_BUILDING,
        rentingPeriod = this.rentingPeriod,
        repairs = this.repairs,
        flat = this.addressData.numberFlat,
        floor = this.addressData.flatOnFloor,
        entrance = this.addressData.numberEntrance,
        roomsCount = this.roomsCount,
        layout = this.layout,
        area = this.area,
        onFloor = this.floor,
        description = this.description,
        encumbranceBank = this.encumbranceBank,
        advertisingOnOtherPlatforms = this.advertisingOnOtherPlatforms,
        stove = this.stove,
        kitchenAreaFact = this.kitchenArea,
        windows = this.windows,
        windowsType = this.windowsType,
        bathroom = this.bathroom,
        moreThanOneBathroom = this.moreThanOneBathroom,
        balconyType = this.balconyType,
        hasBalcony = this.hasBalcony,
        balconyGlazed = this.balconyIsGlazed,
        ameneties = this.amenity,
        connectedServices = this.connectedServices,
        balconyArea = this.balconyArea,
        flatIsAllowed = this.flatIsAllowed,
        viewFromWindows = this.viewFromWindows,
        sunnySide = this.sunnySide,
        utilityBills = this.utilityBills,
        meters = this.meters,
        internet = this.internet,
    )
}

/**
 * Several values go out under other names: wallMaterial becomes houseType, repairs becomes facing,
 * and estateType becomes contractType.
 */
fun CreateAdvert.toCreateObjectCottage(userId: Long, resourceManager: ResourceManager): AdvertCreateObjectCottage {
    // Only the plot number is sent from the address extras. The flat and entrance numbers are left
    // out. address follows the same null rule as for flats.
    return AdvertCreateObjectCottage(
        //addresssFields
        cityId = this.addressData.cityId,
        address = this.addressData.getFullAddress(resourceManager),
        districtId = this.addressData.districtId,
        streetId = this.addressData.streetId,
        //other
        userId = userId,
        //country
        houseType = this.wallMaterial,
        cladding = this.cladding,
        insulation = this.insulation,
        facing = this.repairs,
        cost = this.cost,
        rentalValue = rentalValue,
        rentingPeriod = this.rentingPeriod,
        contractType = this.estateType,
        typeOperation = this.typeOperation,
        plotNumber = this.addressData.numberPlot,
        plotAreaBti = this.plotArea,
        roomsCount = this.roomsCount,
        floorsCount = this.floors,
        areaBti = this.area,
        ownership = this.houseIsOwned,
        description = this.description,
        cadastralNumber = this.cadastralNumber,
        encumbranceBank = this.encumbranceBank,
        advertisingOnOtherPlatforms = this.advertisingOnOtherPlatforms,
        plotIsDecorated = this.plotIsDecorated,
        unfinished = this.unfinished,
        ameneties = this.amenity,
        gas = this.gas,
        heating = this.heating,
        electricity = this.electricity,
        waterSupply = this.waterSupply,
        sewerage = this.sewerage,
        roads = this.accessRoad,
        forest = this.woodlands,
        body = this.nearestReservoir,
        extraBuildings = this.buildings,
        others = this.otherCharacteristics,
        utilityBills = this.utilityBills,
        meters = this.meters,
        internet = this.internet,
    )
}
