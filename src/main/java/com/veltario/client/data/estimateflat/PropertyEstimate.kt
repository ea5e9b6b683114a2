/*
 * Holds the flat-estimate form as one immutable value and converts it four ways: from and to the
 * stored EstimateFlatEntity, to the network EstimateFlatRequest, and to a CreateAdvert draft.
 * Choice fields are kept as their requestType keys when stored and rebuilt through getByKey when
 * read back, so fromDb and toDb must stay in step field by field. Changes are made with copy.
 * getDefaultValuesForProperties overwrites most optional fields with preset values but keeps the
 * address, rooms, floor, total area, price, house and transaction type already set.
 */
package com.veltario.client.data.estimateflat

import com.core.models.data.coordinates.LatLng
import com.core.models.data.estate.House
import com.core.models.data.estimate.EstimateFlatEntity
import com.core.models.mnemonics.estate.ApartmentHas
import com.core.models.mnemonics.estate.Balcony
import com.core.models.mnemonics.estate.BalconyTypes
import com.core.models.mnemonics.estate.Bathroom
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.PlateTypes
import com.core.models.mnemonics.estate.RepairTypes
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.SanKnotTypes
import com.core.models.mnemonics.estate.Stove
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.TransactionPropertyTypes
import com.core.models.mnemonics.estate.WindowTypes
import com.core.models.mnemonics.estate.WindowsType
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.Phone
import com.veltario.client.data.network.estimate.EstimateFlatRequest

/**
 * Every field has a default, so PropertyEstimate() is a valid blank form: a sale of a FLAT priced
 * 1_000 with typeSecondary "yes". typeSecondary and phone are private, so they are read only
 * through the mappers below. typeSecondary leaves only through toDb, and phone only through
 * toCreateAdvert. wallMaterial holds an id and wallMaterialName its text, and only the id is
 * mapped by the methods below.
 */
data class PropertyEstimate(
    /**
     * Месторасположение
     * */
    val address : String? = null,
    /**
     * Тип сделки
     * */
    val dealTypes : List<TransactionPropertyTypes> = listOf(),
    /**
     * Тип трансакции(ренда, или продажа)
     * */
    val transactionType : TransactionPropertyTypes = TransactionPropertyTypes.Sell,
    /**
     * Указал ли пользователь дополнительные параметры объекта?
     * */
    val isAdditionParamsAdd : Boolean = false,
    /**
     * Тип недвижимости
     * */
    val estateType : EstateType = EstateType.FLAT,
    /**
     * Число комнат
     * */
    val roomsCount : Int ?= null,
    /**
     * Этаж объекта
     * */
    val floor : Int? = null,
    /**
     * Общая площадь объекта
     * */
    val totalArea : Float? = null,
    /**
     * Этажность здания
     * */
    val countFloor : Int? = null,
    /**
     * Жилая площадь объекта
     * */
    val livingArea : Float? = null,
    /**
     * Площадь кухни
     * */
    val kitchenArea : Float?= null,
    /**
     * Счет уровней помещений (этажей внутри)
     * */
    val levelsCount : Int? = null,
    /**
     * Кол-во с/у
     * */
    val bathroomCount : Int? = null,
    /**
     * Высота потолков
     * */
    val ceilingHeight : Float? = null,
    /**
     * Год постройки здания
     * */
    val buildYear : Int? = null,
    /**
     * Планировка(чем наполнена квартира)
     * */
    val apartmentHas : List<ApartmentHas> ?= null,
    /**
     * Тип плиты
     * */
    val plateType : PlateTypes? = null,
    /**
     * Тип окон
     * */
    val windowType : WindowTypes? = null,
    /**
     * Материал стен здания
     * */
    val wallMaterial : Long ? = null,
    /**
     * Название материала стен
     * */
    val wallMaterialName : String ?= null,
    /**
     * Тип Балкона
     * */
    val balconyTypes : BalconyTypes? = null,
    /**
     * Тип ремонта
     * */
    val repairTypes: RepairTypes? = null,
    /**
     * Тип совмещения с/у
     * */
    val sanKnotTypes: SanKnotTypes? = null,
    /**
     * ИД серии здания
     * */
    val houseSeriesId : Long ?= null,
    /**
     * Название серии
     * */
    val houseSeriesName : String? = null,
    /**
     * Реальный дом
     */
    val houseOriginal: House? = null,
    /**
     * Вторичка или нет
     * */
    private val typeSecondary : String = "yes",
    /**
     * Указанная цена
     * */
    val price : Int = 1_000,
    /**
     * Телефон пользователя
     * */
    private val phone: Phone = Phone()
){

    companion object{

        /**
         * Rebuilds the form from a stored row. Missing values fall back to the constructor
         * defaults: a null dealTypes gives an empty list, a null isAdditionParamsAdd gives false,
         * a null estateType gives FLAT, a null typeSecondary gives "yes" and a null price gives
         * 1_000. houseOriginal is always built, even from a row with no house columns. In that
         * case its id is 0, so a form saved with a null house comes back from toDb and fromDb as a
         * House with id 0.
         */
        fun fromDb(data: EstimateFlatEntity) : PropertyEstimate{
            // A coordinate is made only when the stored latitude is present, and a missing
            // longitude then becomes 0.0f. For example, latitude 55.7 with no longitude gives
            // LatLng(55.7f, 0.0f), while a missing latitude gives a null coordinate even if
            // longitude is stored.
            return PropertyEstimate(
                address = data.address,
                dealTypes = data.dealTypes?.map { TransactionPropertyTypes.getByKey(it) } ?: listOf(),
                transactionType = TransactionPropertyTypes.getByKey(data.transactionType),
                isAdditionParamsAdd = data.isAdditionParamsAdd ?: false,
                estateType = data.estateType?.let { EstateType.get(it) } ?: EstateType.FLAT,
                roomsCount = data.roomsCount,
                floor = data.floor,
                totalArea = data.totalArea,
                countFloor = data.countFloor,
                livingArea = data.livingArea,
                kitchenArea = data.kitchenArea,
                levelsCount = data.levelsCount,
                bathroomCount = data.bathroomCount,
                ceilingHeight = data.ceilingHeight,
                buildYear = data.buildYear,
                apartmentHas = data.apartmentHas?.map { ApartmentHas.getByKey(it) },
                plateType = PlateTypes.getByKey(data.plateType),
                windowType = WindowTypes.getByKey(data.windowType),
                wallMaterial = data.wallMaterial,
                balconyTypes = BalconyTypes.getByKey(data.balconyTypes),
                repairTypes = RepairTypes.getByKey(data.repairTypes),
                sanKnotTypes = SanKnotTypes.getByKey(data.sanKnotTypes),
                houseSeriesId = data.houseSeriesId,
                houseSeriesName = data.houseSeriesName,
                houseOriginal = House(
                    id = data.actualHouseId ?: 0,
                    floors = data.actualHouseFloors,
                    wallsId = data.actualHouseWallsId,
                    ceilingHeight = data.actualHouseCeilingHeight,
                    build = data.actualHouseBuild,
                    seriesId = data.actualHouseSeriesId,
                    coordinate =
                    data.actualHouseCoordinateLatitude?.let { LatLng(it.toFloat(), data.actualHouseCoordinateLongitude ?: 0.0f) },
                    cityId =  data.actualHouseCityId,
                    districtId = data.actualHouseDistrictId,
                    streetId = data.actualHouseStreetId,
                    house = data.actualHouseNumber,
                    houseChar = data.actualHouseHouseChar,
                    corpus = data.actualHouseCorpus,
                    buildYear = data.actualHouseBuildYear
                ),
                typeSecondary = data.typeSecondary ?: "yes",
                price = data.price ?: 1_000
            )
        }

    }


    /**
     * Writes every mapped field as a flat column. A null houseOriginal leaves all actualHouse
     * columns null, and a null coordinate leaves both latitude and longitude null. Nullable lists
     * such as apartmentHas stay null rather than empty, while dealTypes is always written as a
     * list.
     */
    fun toDb() : EstimateFlatEntity {
        // Enums are stored by requestType and estateType by key, matching the lookups in fromDb.
        return EstimateFlatEntity(
            address = address,
            dealTypes = dealTypes.map { it.requestType },
            transactionType = transactionType.requestType,
            isAdditionParamsAdd  = isAdditionParamsAdd,
            estateType = estateType.key,
            roomsCount = roomsCount,
            floor = floor,
            totalArea = totalArea,
            countFloor = countFloor,
            livingArea = livingArea,
            kitchenArea = kitchenArea,
            levelsCount = levelsCount,
            bathroomCount = bathroomCount,
            ceilingHeight = ceilingHeight,
            buildYear = buildYear,
            apartmentHas = apartmentHas?.map { it.requestType },
            plateType = plateType?.requestType,
            windowType = windowType?.requestType,
            wallMaterial = wallMaterial,
            balconyTypes = balconyTypes?.requestType,
            repairTypes = repairTypes?.requestType,
            sanKnotTypes = sanKnotTypes?.requestType,
            houseSeriesId = houseSeriesId,
            houseSeriesName = houseSeriesName,
            actualHouseId = houseOriginal?.id,
            actualHouseFloors = houseOriginal?.floors,
            actualHouseWallsId = houseOriginal?.wallsId,
            actualHouseCeilingHeight = houseOriginal?.ceilingHeight,
            actualHouseBuild = houseOriginal?.build,
            actualHouseSeriesId = houseOriginal?.seriesId,
            actualHouseCoordinateLatitude = houseOriginal?.coordinate?.latitude,
            actualHouseCoordinateLongitude = houseOriginal?.coordinate?.longitude,
            actualHouseCityId = houseOriginal?.cityId,
            actualHouseDistrictId = houseOriginal?.districtId,
            actualHouseStreetId = houseOriginal?.streetId,
            actualHouseNumber = houseOriginal?.house,
            actualHouseHouseChar = houseOriginal?.houseChar,
            actualHouseCorpus = houseOriginal?.corpus,
            actualHouseBuildYear = houseOriginal?.buildYear,
            typeSecondary = typeSecondary,
            price = price
        )
    }

    /**
     * Location comes only from houseOriginal, so cityId, districtId, latitude and longitude are
     * all null when no house is set. wallMaterial is sent as wallId, and address, typeSecondary
     * and phone are not part of the request. These three when expressions have no else branch, so
     * a new TransactionPropertyTypes subtype must be handled in each of them before this compiles.
     */
    fun toRequest(): EstimateFlatRequest {
        // The request differs by transaction type. For a sale, action and has are null
        // and the entered price is sent. For rent, action is "rent" and has holds the
        // apartmentHas keys joined by commas, so keys "a" and "b" become "a,b". Int fields are
        // widened to Long for the request.
        return EstimateFlatRequest(
            action = when(transactionType){
                /**
                 * Если продажа то не указываем тип сделки
                 * */
                is TransactionPropertyTypes.Sell -> null
                is TransactionPropertyTypes.Rent -> "rent"
            },
            cityId = houseOriginal?.cityId,
            districtId = houseOriginal?.districtId,
            type = estateType.key,
            roomsCount = roomsCount?.toLong(),
            floorNum = floor?.toLong(),
            areaTotal = totalArea,
            latitude = houseOriginal?.coordinate?.latitude,
            longitude = houseOriginal?.coordinate?.longitude,
            areaKitchen = kitchenArea,
            areaLive = livingArea,
            balcon = balconyTypes?.requestType,
            bathroom = sanKnotTypes?.requestType,
            bathroomsCount = bathroomCount?.toLong(),
            buildYear = buildYear?.toLong(),
            ceilingHeight = ceilingHeight,
            floorsCount = countFloor?.toLong(),
            has = when(transactionType){
                is TransactionPropertyTypes.Sell -> null
                is TransactionPropertyTypes.Rent -> apartmentHas?.map { it.requestType }?.joinToString(separator = ",")
            },
            repair = repairTypes?.requestType,
            levelsCount = levelsCount?.toLong(),
            price = when(transactionType){
                is TransactionPropertyTypes.Sell -> price.toLong()
                is TransactionPropertyTypes.Rent -> 40
            },
            plate = plateType?.requestType,
            seriesId = houseSeriesId,
            wallId = wallMaterial,
            windows = windowType?.requestType
        )
    }

    /**
     * Only part of the form reaches the advert: address, levels, ceiling height, build year,
     * house, series and wall data are not passed. Repairs, Balcony, WindowsType and Stove are
     * looked up by the form value's requestType, so each value carries over only through the key
     * it shares with the advert type.
     */
    fun toCreateAdvert(): CreateAdvert{

        // typeOperation treats anything that is not Sell as rent. Only the price field
        // for the current type gets the price as text, and the other is an empty string. A null
        // sanKnotTypes, like any value other than Combined, maps to a separate bathroom.
        // moreThanOneBathroom is true only for two or more bathrooms, and a null count counts as 0. The
        // stove is left null for GasElectric. Repair, balcony and window values are converted
        // through their requestType keys.
        return CreateAdvert(
            typeOperation = if(transactionType == TransactionPropertyTypes.Sell) TenantAction.SALE else TenantAction.RENT,
            estateType = estateType,
            cost = if(transactionType == TransactionPropertyTypes.Sell) price.toString() else "",
            rentalValue = if(transactionType == TransactionPropertyTypes.Rent) price.toString() else "",
            bathroom =  if(sanKnotTypes == SanKnotTypes.Combined) Bathroom.UNITE else Bathroom.SEPARATE,
            roomsCount = roomsCount,
            areaTotal = totalArea,
            floor = floor,
            repairs = repairTypes?.let { Repairs.get(it.requestType) },
            moreThanOneBathroom = (bathroomCount ?: 0) > 1,
            balconyType = balconyTypes?.let { Balcony.get(it.requestType) },
            phone = phone,
            stove = plateType?.takeIf { it != PlateTypes.GasElectric }?.let { Stove.get(it.requestType) },
            kitchenArea = kitchenArea,
            windows = windowType?.let { WindowsType.get(it.requestType) }
        )
    }


}

// Fills the estimate form with typical starting values.
fun PropertyEstimate.getDefaultValuesForProperties(): PropertyEstimate {
    // The house's own floor count is used when known; with no house or null floors the count falls
    // back to 12.
    val floorCount: Int = houseOriginal?.floors ?: 12

    // These presets replace whatever the form held, not only nulls, so calling this after the user
    // has filled these fields discards their choices.
    val havingMeters: List<ApartmentHas> = listOf(ApartmentHas.HotColdMeters)
    val plate: PlateTypes = PlateTypes.Electric
    val window: WindowTypes = WindowTypes.Plastic
    // The balcony preset depends on the transaction type: a sale gets Balcony and a rent gets
    // BalconyThereIs. Like the other whens on transactionType, this one has no else branch.
    val balcony: BalconyTypes = when (transactionType) {
        is TransactionPropertyTypes.Sell -> BalconyTypes.Balcony
        is TransactionPropertyTypes.Rent -> BalconyTypes.BalconyThereIs
    }
    val repair: RepairTypes = RepairTypes.Cosmetic
    val sanKnot: SanKnotTypes = SanKnotTypes.Separated

    // Fields not listed here keep their current values. These include address, transactionType,
    // roomsCount, floor, totalArea, price and houseOriginal. livingArea and kitchenArea are set to
    // 0f, not null. wallMaterial and houseSeriesId get ids without matching names, so
    // wallMaterialName and houseSeriesName keep their old values.
    return copy(
        typeSecondary = "yes",
        buildYear = 2017,
        apartmentHas = havingMeters,
        plateType = plate,
        windowType = window,
        balconyTypes = balcony,
        repairTypes = repair,
        sanKnotTypes = sanKnot,
        wallMaterial = 6L,
        houseSeriesId = 47L,
        countFloor = floorCount,
        livingArea = 0f,
        kitchenArea = 0f,
        levelsCount = 1,
        bathroomCount = 1,
        ceilingHeight = 2.6f
    )
}
