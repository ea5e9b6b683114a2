package com.veltario.client.data.database.advert

import com.core.models.data.city.City
import com.core.models.data.layoutadvert.LayoutAdvert
import com.core.models.data.photoadvert.PhotoAdvertUi
import com.core.models.data.wall.Wall
import com.core.models.mnemonics.estate.AccessRoad
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Cladding
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateStuff
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.Insulation
import com.core.models.mnemonics.estate.NearestReservoir
import com.core.models.mnemonics.estate.PlotIsDecorated
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.RentingPeriods
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.Woodlands
import com.core.models.mnemonics.estate.getSelectedCharacteristics
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.Phone
import io.objectbox.annotation.Entity

/**
 * Every field has a default, so the data class can be built with no arguments. An id of 0 marks an
 * object that ObjectBox has not stored yet. Storing it gives it an id. The estate type and tenant
 * action are never null and start from the FLAT and SALE keys. The other characteristic keys are
 * optional, and a null value means nothing has been chosen. The lists start empty and stay
 * non-null.
 */
@Entity
data class CreateAdvertCottageEntity(
    var id: Long = 0,
    val estateType: String = EstateType.FLAT.key,
    val tenantActionKey: String = TenantAction.SALE.key,
    val cityId: Long? = null,
    val addressDadata: String? = null,
    val districtId: Long? = null,
    val streetId: Long? = null,
    val houseId: Long? = null,
    val numberFlat: String? = null,
    val numberPlot: String? = null,
    val rentingPeriod: List<String> = listOf(),
    val cost: Long? = null,
    val plotArea: Float? = null,
    val area: Float? = null,
    val cadastralNumber: String? = null,
    val roomsCount: Int? = null,
    val floors: Int? = null,
    val houseIsOwned: Boolean = false,
    val wall: Wall? = null,
    val claddingKey: String? = null,
    val insulationKey: String? = null,
    val photosList: List<PhotoAdvertUi> = listOf(),
    val phone: String? = null,
    val photosLink: List<String> = listOf(),
    val rentalValue: Long? = null,
    val layout: String? = null,
    val repairs: String? = null,
    val layoutPhoto: LayoutAdvert? = null,
    val description: String? = null,
    val utilityBills: Boolean = false,
    val meters: Boolean = false,
    val internet: Boolean = false,
    val encumbranceBank: Boolean = false,
    val advertisingOnOtherPlatforms: Boolean = true,
    val comment: String = "",
    //cottage fields:
    val unfinished: Boolean = false,
    val plotIsDecorated: String? = null,
    val gasKey: String? = null,
    val heatingKey: String? = null,
    val electricityKey: String? = null,
    val waterSupplyKey: String? = null,
    val sewerageKey: String? = null,
    val accessRoadKey: String? = null,
    val woodlandsKey: String? = null,
    val nearestReservoirKey: String? = null,
    val buildingsKeys: List<String> = listOf(),
    val amenityKeys: List<String> = listOf(),
    val otherCharacteristicsKeys: List<Long> = listOf(),
) {
    // Each nullable key is resolved only through let, so a null key gives a null domain field and
    // get is never called for it. The list fields are mapped one element at a time, so an empty
    // list gives an empty list. The estate type and tenant action are always resolved, because
    // they are never null. Cost and rental value become strings, so a cost of 1500000 becomes
    // "1500000" and null stays null. A stored cityId of null falls back to defaultCity.id.
    fun toDomain(
        defaultCity: City,
    ): CreateAdvert = CreateAdvert(
        cadastralNumber = cadastralNumber,
        cost = cost?.toString(),
        roomsCount = roomsCount,
        rentingPeriod = rentingPeriod.map { RentingPeriods.get(it) },
        area = area,
        plotArea = plotArea,
        floors = floors,
        houseIsOwned = houseIsOwned,
        photos = photosList,
        comment = comment,
        repairs = repairs?.let { Repairs.get(it) },
        layoutPhoto = layoutPhoto,
        description = description,
        rentalValue = rentalValue?.toString(),
        id = id,
        estateType = EstateType.get(estateType),
        typeOperation = TenantAction.get(tenantActionKey),
        addressData = AddressData(
            cityId = cityId ?: defaultCity.id,
            addressDadata = addressDadata,
            houseId = houseId,
            districtId = districtId,
            streetId = streetId,
            numberFlat = numberFlat,
            numberPlot = numberPlot
        ),
        encumbranceBank = encumbranceBank,
        utilityBills = utilityBills,
        meters = meters,
        internet = internet,
        phone = Phone(),
        //cottage fields:
        unfinished = unfinished,
        plotIsDecorated = plotIsDecorated?.let { PlotIsDecorated.get(it) },
        gas = gasKey?.let { Gas.get(it) },
        heating = heatingKey?.let { Heating.get(it) },
        electricity = electricityKey?.let { Electricity.get(it) },
        waterSupply = waterSupplyKey?.let { Plumbing.get(it) },
        sewerage = sewerageKey?.let { Canalization.get(it) },
        accessRoad = accessRoadKey?.let { AccessRoad.get(it) },
        woodlands = woodlandsKey?.let { Woodlands.get(it) },
        nearestReservoir = nearestReservoirKey?.let { NearestReservoir.get(it) },
        buildings = buildingsKeys.map { ExtraBuilding.get(it) },
        amenity = amenityKeys.map { EstateStuff.get(it) },
        otherCharacteristics = otherCharacteristicsKeys.getSelectedCharacteristics(),
        wallMaterial = wall,
        cladding = claddingKey?.let { Cladding.get(it) },
        insulation = insulationKey?.let { Insulation.get(it) }
    )
}
