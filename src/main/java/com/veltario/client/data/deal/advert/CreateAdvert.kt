/*
 * Holds the state of an advert being created for either a flat or a cottage, and turns it into the
 * matching database entity or a ticket key. The caller picks the mapper: toFlatDb and toCottageDb
 * read the same shared fields, but each writes only the subset its entity has. Both mappers strip
 * price strings down to their digits before parsing them, so formatted input is stored as a plain
 * number. ticketTypeId is derived from the operation and the estate class on every read and is not
 * stored.
 */
package com.veltario.client.data.deal.advert

import com.core.models.data.layoutadvert.LayoutAdvert
import com.core.models.data.photoadvert.PhotoAdvertUi
import com.core.models.data.wall.Wall
import com.core.models.mnemonics.estate.AccessRoad
import com.core.models.mnemonics.estate.AllowedInFlat
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.Bathroom
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Cladding
import com.core.models.mnemonics.estate.CottageHas
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStuff
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.mnemonics.estate.Insulation
import com.core.models.mnemonics.estate.NearestReservoir
import com.core.models.mnemonics.estate.PlotIsDecorated
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.RentingPeriods
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.Stove
import com.core.models.mnemonics.estate.SunnySide
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.ViewFromWindows
import com.core.models.mnemonics.estate.WindowShapeType
import com.core.models.mnemonics.estate.WindowsType
import com.core.models.mnemonics.estate.getSelectedIds
import com.core.models.mnemonics.estate.Woodlands
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.numbers.orZero
import com.veltario.client.data.database.advert.CreateAdvertCottageEntity
import com.veltario.client.data.database.advert.CreateAdvertFlatEntity

/**
 * Immutable form state that is meant to be updated through copy. estateType is the only parameter
 * without a default. typeOperation defaults to SALE and advertisingOnOtherPlatforms defaults to
 * true. Every other flag starts false, and every optional value starts null or as an empty list,
 * so a new instance carries no selections.
 */
data class CreateAdvert(
    val id: Long? = null,
    val estateType: EstateType,
    val typeOperation: TenantAction = TenantAction.SALE,
    val addressData: AddressData = AddressData(),
    val rentingPeriod: List<RentingPeriods> = listOf(),
    val cost: String? = null,
    val roomsCount: Int? = null,
    val area: Float? = null,
    val floor: Int? = null,
    val floors: Int? = null,
    val photos: List<PhotoAdvertUi> = emptyList(),
    val comment: String = "",
    val phone: Phone = Phone(),

    private val areaTotal: Float? = null,// общая площадь
    val rentalValue: String? = null,
    val layout: FlatLayouts? = null,// Планировка
    val repairs: Repairs? = null,// Ремонт
    val layoutPhoto: LayoutAdvert? = null,// Фото планировки
    val description: String? = null, // Описание

    // cottage
    val plotArea: Float? = null,
    val cadastralNumber: String? = null,
    val houseIsOwned: Boolean = false,

    // additional
    val encumbranceBank: Boolean = false,// обремение банком
    val utilityBills: Boolean = false,// Коммунальные счета оплачиваются отдельно
    val meters: Boolean = false,// Счетчики воды и электричества
    val internet: Boolean = false,// Подключение к интернету
    val advertisingOnOtherPlatforms: Boolean = true,// Реклама на других площадках

    // wall
    val wallMaterial: Wall? = null, // Материал стен
    val cladding: Cladding? = null, // Отделка фасада
    val insulation: Insulation? = null, // Утепление фасада

    // kitchen
    val stove: Stove? = null, // Плита
    val kitchenArea: Float? = null, // Кухонная зона

    // windows
    val windowsType: WindowShapeType? = null, // Тип окон
    val windows: WindowsType? = null, // Окна
    val viewFromWindows: List<ViewFromWindows> = emptyList(), // Вид из окна
    val sunnySide: SunnySide? = null, // Сторона светового дня

    // bathroom
    val bathroom: Bathroom? = null, // Санузел
    val moreThanOneBathroom: Boolean = false, // Более одного санузла

    // balcony
    val balconyType: Balcony? = null, // Тип балкона
    val hasBalcony: Boolean = false, // Есть балкон
    val balconyArea: Float? = null, // Площадь балкона
    val balconyIsGlazed: Boolean = false, // Балкон застеклен

    // amenity
    val amenity: List<EstateStuff> = emptyList(), // Удобства
    val connectedServices: List<EstateStuff> = emptyList(), // Подключенные услуги

    val flatIsAllowed: List<AllowedInFlat> = emptyList(),

    // Cottage
    val unfinished: Boolean = false,
    val plotIsDecorated: PlotIsDecorated? = null,
    val gas: Gas? = null,
    val heating: Heating? = null,
    val electricity: Electricity? = null,
    val waterSupply: Plumbing? = null,
    val sewerage: Canalization? = null,
    val accessRoad: AccessRoad? = null,
    val woodlands: Woodlands? = null,
    val nearestReservoir: NearestReservoir? = null,
    val buildings: List<ExtraBuilding> = emptyList(),
    val otherCharacteristics: List<CottageHas> = emptyList(),
) {
    // Builds the flat entity, with enums stored as their keys and cottage-only fields left out.
    // rentingPeriod is kept only when the operation is RENT and is null otherwise, so a SALE
    // advert stores no periods. cost and rentalValue drop every non-digit, so "12 500 000" becomes
    // 12500000. A string with no digits becomes "", which parses to null, as does a number too
    // large for Long. layout is kept only for FLAT and SHARE_IN_NEW_BUILDING and is null for any
    // other estate type.
    fun toFlatDb() = CreateAdvertFlatEntity(
        id = id.orZero(),
        estateType = estateType.key,
        tenantActionKey = typeOperation.key,
        cityId = addressData.cityId,
        addressDadata = addressData.addressDadata,
        districtId = addressData.districtId,
        streetId = addressData.streetId,
        houseId = addressData.houseId,
        numberFlat = addressData.numberFlat,
        numberEntrance = addressData.numberEntrance,
        flatOnFloor = addressData.flatOnFloor,
        rentingPeriod = rentingPeriod.map { it.key }.takeIf { typeOperation == TenantAction.RENT },
        cost = cost?.replace("\\D".toRegex(), "")?.toLongOrNull(),
        floor = floor,
        floors = floors,
        roomsCount = roomsCount,
        area = area,
        photosList = photos,
        phone = phone.number,
        comment = comment,
        rentalValue = rentalValue?.replace("\\D".toRegex(), "")?.toLongOrNull(),
        layout = layout?.key.takeIf { estateType in listOf(EstateType.FLAT, EstateType.SHARE_IN_NEW_BUILDING) },
        repairs = repairs?.key,
        layoutPhoto = layoutPhoto,
        description = description,
        utilityBills = utilityBills,
        meters = meters,
        internet = internet,
        encumbranceBank = encumbranceBank,
        advertisingOnOtherPlatforms = advertisingOnOtherPlatforms,
        kitchenArea = kitchenArea,
        stoveKey = stove?.key,
        windowShapeTypeKey = windowsType?.key,
        windowKey = windows?.key,
        viewFromWindows = viewFromWindows.map { it.key },
        sunnySideKey = sunnySide?.key,
        bathroomKey = bathroom?.key,
        moreThanOneBathroom = moreThanOneBathroom,
        balconyTypesKey = balconyType?.key,
        hasBalcony = hasBalcony,
        balconyArea = balconyArea,
        balconyIsGlazed = balconyIsGlazed,
        amenityKeys = amenity.map { it.key },
        connectedServicesKeys = connectedServices.map { it.key },
        flatIsAllowedKeys = flatIsAllowed.map { it.key },
    )

    // Builds the cottage entity, with flat-only fields such as floor, kitchen, windows, balcony,
    // connected services and allowed-in-flat left out. Unlike toFlatDb, rentingPeriod is mapped
    // whatever the operation is, so a SALE cottage still stores any periods it holds. wallMaterial
    // is passed as the Wall object, not as a key. otherCharacteristics goes through getSelectedIds
    // instead of the key mapping used for the other lists. numberPlot comes from the address here,
    // while toFlatDb does not write it. Price strings are cleaned the same way as for flats.
    fun toCottageDb() = CreateAdvertCottageEntity(
        id = id.orZero(),
        estateType = estateType.key,// тип недвижимости
        tenantActionKey = typeOperation.key,
        cost = cost?.replace("\\D".toRegex(), "")?.toLongOrNull(),
        cadastralNumber = cadastralNumber,
        cityId = addressData.cityId,
        addressDadata = addressData.addressDadata,
        districtId = addressData.districtId,
        streetId = addressData.streetId,
        houseId = addressData.houseId,
        rentingPeriod = rentingPeriod.map { it.key },
        rentalValue = rentalValue?.replace("\\D".toRegex(), "")?.toLongOrNull(),
        plotArea = plotArea,
        numberFlat = addressData.numberFlat,
        numberPlot = addressData.numberPlot,
        area = area,
        roomsCount = roomsCount,
        floors = floors,
        wall = wallMaterial,
        claddingKey = cladding?.key,
        insulationKey = insulation?.key,
        repairs = repairs?.key,
        layoutPhoto = layoutPhoto,
        description = description,
        utilityBills = utilityBills,
        meters = meters,
        internet = internet,
        photosList = photos,
        encumbranceBank = encumbranceBank,
        comment = comment,
        houseIsOwned = houseIsOwned,
        phone = phone.number,
        unfinished = unfinished,
        plotIsDecorated = plotIsDecorated?.key,
        gasKey = gas?.key,
        heatingKey = heating?.key,
        electricityKey = electricity?.key,
        waterSupplyKey = waterSupply?.key,
        sewerageKey = sewerage?.key,
        accessRoadKey = accessRoad?.key,
        woodlandsKey = woodlands?.key,
        nearestReservoirKey = nearestReservoir?.key,
        buildingsKeys = buildings.map { it.key },
        amenityKeys = amenity.map { it.key },
        otherCharacteristicsKeys = otherCharacteristics.getSelectedIds(),
    )

    // Recomputed on each access from typeOperation and estateType, so a copy with a changed
    // operation or type yields a new ticket key without any extra state.
    val ticketTypeId: String get() {
        // Any operation other than SALE, including RENT, takes the lease branches.
        val isSale = typeOperation == TenantAction.SALE
        // The cottage test goes through estateType.estateClass rather than individual estate
        // types, so every type in the COTTAGES class counts as a cottage.
        val isCottage = estateType.estateClass == EstateClass.COTTAGES
        // The four conditions cover every pairing of the two booleans. The final else is there
        // because a when without a subject, used as an expression, must have one.
        return when {
            // For example, a SALE of an estate type in the COTTAGES class gives SELL_COTTAGE.
            isSale && isCottage -> TicketName.SELL_COTTAGE.key
            // A SALE of any estate type outside the COTTAGES class gives SELL_FLAT.
            isSale && !isCottage -> TicketName.SELL_FLAT.key
            // For example, a RENT of a cottage-class estate gives LEASE_COTTAGE.
            !isSale && isCottage -> TicketName.LEASE_COTTAGE.key
            // A non-SALE operation on an estate type outside the COTTAGES class gives LEASE_FLAT.
            !isSale && !isCottage -> TicketName.LEASE_FLAT.key
            else -> TicketName.SELL_FLAT.key
        }
    }
}
