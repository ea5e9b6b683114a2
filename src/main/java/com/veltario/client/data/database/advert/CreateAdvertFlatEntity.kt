package com.veltario.client.data.database.advert

import com.core.models.data.city.City
import com.core.models.data.layoutadvert.LayoutAdvert
import com.core.models.data.photoadvert.PhotoAdvertUi
import com.core.models.mnemonics.estate.AllowedInFlat
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.Bathroom
import com.core.models.mnemonics.estate.EstateStuff
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.FlatLayouts
import com.core.models.mnemonics.estate.RentingPeriods
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.Stove
import com.core.models.mnemonics.estate.SunnySide
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.ViewFromWindows
import com.core.models.mnemonics.estate.WindowShapeType
import com.core.models.mnemonics.estate.WindowsType
import com.veltario.client.data.deal.advert.AddressData
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.Phone
import io.objectbox.annotation.Entity

@Entity
data class CreateAdvertFlatEntity(
    var id: Long = 0,

    val estateType: String = EstateType.FLAT.key,
    val tenantActionKey: String = TenantAction.SALE.key,
    val cityId: Long? = null, // Идентификатор города.
    val houseId: Long? = null, // Идентификатор дома.
    val addressDadata: String? = null,
    val districtId: Long? = null, // Идентификатор района.
    val streetId: Long? = null, // Идентификатор улицы.
    val numberFlat: String? = null, // Номер квартиры.
    val numberEntrance: String? = null, // Номер подъезда.
    val flatOnFloor: Int? = null, // Номер этажа.
    val rentingPeriod: List<String>? = null, // Периодизация ценообразования для аренды.
    val cost: Long? = null, // Цена.
    val area: Float? = null, // Площадь.
    val roomsCount: Int? = null, // Количество комнат.
    val floor: Int? = null, // Этаж.
    val floors: Int? = null, // Всего этажей.
    val photosList: List<PhotoAdvertUi> = emptyList(), // Фотографии.
    val phone: String? = null, // Телефон хозяина.

    val rentalValue: Long? = null, // Цена аренды.
    val layout: String? = null, // Планировка.
    val repairs: String? = null, // Ремонт.
    val layoutPhoto: LayoutAdvert? = null, // Фотография плана.
    val description: String? = null, // Описание.
    val utilityBills: Boolean = false, // Коммунальные платежи.
    val meters: Boolean = false, // Наличие счетчиков.
    val internet: Boolean = false, // Наличие интернета.
    val encumbranceBank: Boolean = false, // Обременение банка.
    val advertisingOnOtherPlatforms: Boolean = false, // Реклама на других площадках.
    val comment: String = "", // Комментарий.
    val stoveKey: String? = null, // Вид плиты.
    val kitchenArea: Float? = null, // Площадь кухни.
    val windowShapeTypeKey: String? = null, // mnemonic
    val windowKey: String? = null, // mnemonic
    val viewFromWindows: List<String>? = null, // Вид из окна.
    val sunnySideKey: String? = null, // Сторона света.mnemonic
    val bathroomKey: String? = null, // Тип санузла.mnemonic
    val moreThanOneBathroom: Boolean = false, // Более одной ванной.
    val balconyTypesKey: String? = null, // Тип балкона.mnemonic
    val hasBalcony: Boolean = false, // Наличие балкона.
    val balconyArea: Float? = null, // Площадь балкона.
    val balconyIsGlazed: Boolean = false, // Остекление балкона.
    val amenityKeys: List<String> = emptyList(), // mnemonic Замечательные вещи.
    val connectedServicesKeys: List<String> = emptyList(), // mnemonic Подключенные услуги.
    val flatIsAllowedKeys: List<String>? = emptyList() // mnemonic Разрешения в квартире.
) {
    // Builds the CreateAdvert in one pass over the stored fields and reads no other state. Each
    // single key that is null gives null in the result, and each nullable key list that is null
    // gives an empty list. amenityKeys and connectedServicesKeys are both resolved through
    // EstateStuff, so the two lists share one key set. A null phone becomes Phone(""), so the
    // result always carries a Phone object.
    fun toDomain(defaultCity: City): CreateAdvert {
        // The address takes the default city only when cityId is null. The flat's own floor number
        // (flatOnFloor) goes to the address, separately from floor and floors.
        val addressData = AddressData(
            cityId = cityId ?: defaultCity.id,
            addressDadata = addressDadata,
            houseId = houseId,
            districtId = districtId,
            streetId = streetId,
            numberFlat = numberFlat,
            numberEntrance = numberEntrance,
            flatOnFloor = flatOnFloor
        )

        // The explicit null check keeps a missing price as null. Calling toString on a null Long?
        // would give the text "null" instead. For example, cost 1500000 gives "1500000", and a
        // null cost stays null.
        val mCostBuild = if (cost != null) cost.toString() else null
        // The rent price follows the same rule as cost: rentalValue 25000 gives "25000", and null
        // stays null.
        val mCostRenting = if (rentalValue != null) rentalValue.toString() else null

        // Field names change on the way across: tenantActionKey becomes typeOperation,
        // windowShapeTypeKey becomes windowsType, windowKey becomes windows and photosList becomes
        // photos. For example, rentingPeriod null gives an empty list, and a list of two keys
        // gives two RentingPeriods values in the same order. The stove lambda passes stoveKey
        // rather than it, which is the same non-null value inside let.
        return CreateAdvert(
            id = id,
            estateType = EstateType.get(estateType),
            typeOperation = TenantAction.get(tenantActionKey),
            addressData = addressData,
            rentingPeriod = rentingPeriod?.map { RentingPeriods.get(it) } ?: emptyList(),
            cost = mCostBuild,
            roomsCount = roomsCount,
            area = area,
            floor = floor,
            floors = floors,
            photos = photosList,
            comment = comment,
            phone = Phone(phone ?: ""),
            rentalValue = mCostRenting,
            layout = layout?.let { FlatLayouts.get(it) },
            repairs = repairs?.let { Repairs.get(it) },
            layoutPhoto = layoutPhoto,
            description = description,
            utilityBills = utilityBills,
            encumbranceBank = encumbranceBank,
            meters = meters,
            internet = internet,
            advertisingOnOtherPlatforms = advertisingOnOtherPlatforms,
            stove = stoveKey?.let { Stove.get(stoveKey) },
            kitchenArea = kitchenArea,
            windowsType = windowShapeTypeKey?.let { WindowShapeType.get(it) },
            windows = windowKey?.let { WindowsType.get(it) },
            viewFromWindows = viewFromWindows?.map { ViewFromWindows.get(it) } ?: emptyList(),
            sunnySide = sunnySideKey?.let { SunnySide.get(it) },
            bathroom = bathroomKey?.let { Bathroom.get(it) },
            moreThanOneBathroom = moreThanOneBathroom,
            balconyType = balconyTypesKey?.let { Balcony.get(it) },
            hasBalcony = hasBalcony,
            balconyArea = balconyArea,
            balconyIsGlazed = balconyIsGlazed,
            amenity = amenityKeys.map { EstateStuff.get(it) },
            connectedServices = connectedServicesKeys.map { EstateStuff.get(it) },
            flatIsAllowed = flatIsAllowedKeys?.map { AllowedInFlat.get(it) } ?: emptyList()
        )
    }
}
