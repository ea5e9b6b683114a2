/*
 * Turns the values of a cottage or land-plot advert form into two outputs. toRequest builds a
 * CreateCottageRequest for sending, and getMessageByParams builds a readable summary text. The
 * class holds only immutable constructor values, so the two overrides can be called in any order
 * and any number of times. toRequest maps enum choices to their keys and flags to yes/no values.
 * getMessageByParams resolves string resources and hides rows that do not fit the chosen sale or
 * rent, or a bare land plot, before joining the rest into a main block and an optional extra
 * block.
 */
package com.veltario.client.data.deal.advert.createobject

import com.core.models.data.createobject.CreateObject
import com.core.models.data.createobject.CreateObjectRequest
import com.core.models.data.createobject.cottage.AddFeatures
import com.core.models.data.createobject.cottage.AdditionalFields
import com.core.models.data.createobject.cottage.CreateCottageRequest
import com.core.models.data.createobject.cottage.Leases
import com.core.models.data.createobject.cottage.ObjectInfo
import com.core.models.data.wall.Wall
import com.core.models.mnemonics.estate.AccessRoad
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Cladding
import com.core.models.mnemonics.estate.CottageHas
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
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
import com.core.models.mnemonics.estate.getStringOfKeys
import com.core.stuffs.boolean_.toYesOrNo
import com.core.stuffs.boolean_.toYesOrNoRes
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R

/**
 * Values for both sale (price) and rent (leases, rentingPeriod, komunal flags) are accepted
 * together; tenantAction decides only which of them getMessageByParams shows.
 */
class AdvertCreateObjectCottage(

    /**
     * Базовые параметры объекта
     * */
    private val cityId: Long,
    private val fullAddress: String?,
    private val districtId: Long?,
    private val streetId: Long?,
    private val ticketId: Long?,

    /*Тип стен*/
    private val wall: Wall?,

    /*Тип обшивки*/
    private val cladding: Cladding?,

    /*Утепление */
    private val insulation: Insulation?,

    /*Ремонт */
    private val repairs: Repairs?,

    /*Цена продажи
    * */
    private val price: String?,

    /*Стоимость аренды
    * */
    private val leases: String?,
    private val rentingPeriod: List<RentingPeriods>,

    /**
     * Тип недвижимости
     */
    private val estateType: EstateType,

    /**
     * Действие арендодателя - продажа или аренда
     */
    private val tenantAction: TenantAction?,

    /**
     * Номер участка
     */
    private val plotNumber: String?,

    /**
     * Площадь участка
     */
    private val plotArea: Float?,

    /**
     * Кол-во комнат
     */
    private val roomsCount: Int?,

    /**
     * Количество этажей
     */
    private val floorsCount: Int?,

    /**
     * Площадь Дома
     */
    private val houseArea: Float?,

    /**
     * Принадлежит ли дом, или уже есть его основа
     */
    private val houseIsOwned: Boolean,

    /**Описание*/
    private val description: String?,

    /**
     * Кадастровый номер
     */
    private val cadastralNumber: String?,

    /**
     * Есть ли обременения
     */
    private val encumbrance: Boolean,

    /**
     * Можно ли размещать информацию на других площадках
     */
    private val advertisingOnOtherPlatforms: Boolean,

    /**
     * Есть ли на участке усадьба, баня и т.д или только газон
     */
    private val areaHave: PlotIsDecorated?,

    /**
     * Дом не достроен, требуются доделки
     */
    private val unfinished: Boolean,

    /**
     * Удобства
     */
    private val amenity: List<EstateStuff>,
    private val gas: Gas?,
    private val heating: Heating?,
    private val electricity: Electricity?,
    private val waterline: Plumbing?,
    private val kanalizacija: Canalization?,
    private val podjezd: AccessRoad?,
    private val forest: Woodlands?,
    private val pondType: NearestReservoir?,
    private val buildings: List<ExtraBuilding>,
    private val otherCharacteristics: List<CottageHas>,

    /*Параметры учитываемые при сдаче в аренду*/
    private val komunalCost: Boolean,

    /*добавляет в описание что счетчики считаются отдельно*/
    private val komunalCounts: Boolean,

    /*добавляет в описание что есть интенет*/
    private val komunalInternet: Boolean,

    ) :
    CreateObject() {

    // A skipped selection is passed on as a null key rather than replaced by a default, and every
    // Boolean flag goes through toYesOrNo.
    override fun toRequest(): CreateObjectRequest {

        // amenity and buildings become comma-joined key strings, such as two items giving "k1,k2".
        // An empty list becomes null, not an empty string. komunalCost is sent here as
        // leasePaymentInfo, while the other two utility flags go into AddFeatures.
        val cottageInfo = ObjectInfo(

            type = estateType.key,

            plotNumber = plotNumber,

            plotSize = plotArea,

            houseArea = houseArea,

            storey = floorsCount,

            rooms = roomsCount,

            wallMaterial = wall?.id,

            additional = description,

            objectCondition = repairs?.key,

            breakDecoration = areaHave?.key,

            haveNessesary = unfinished.toYesOrNo(),

            gas = gas?.key,

            heating = heating?.key,

            power = electricity?.key,

            waterSourse = waterline?.key,

            sewerage = kanalizacija?.key,

            roadState = podjezd?.key,

            territoryForest = forest?.key,

            territoryReservoir = pondType?.key,

            ownHome = houseIsOwned.toYesOrNo(),

            otherAdvantages = otherCharacteristics.getStringOfKeys(),

            stuff = amenity.takeIf { it.isNotEmpty() }?.joinToString(separator = ",") { it.key },

            buildings = buildings.takeIf { it.isNotEmpty() }?.joinToString(separator = ",") { it.key },

            leasePaymentInfo = komunalCost.toYesOrNo()
        )

        // Carries the two rent extras, separate meters and internet, each as a yes/no value.
        val addFeatures = AddFeatures(
            counters = komunalCounts.toYesOrNo(),
            internet = komunalInternet.toYesOrNo()
        )

        // rentByDay and rentByMonth are yes when the list holds SHORT_TIME or LONG_TIME
        // respectively. rentByDayHcs gets the key of every DAY entry, so a list without DAY yields
        // an empty list and repeated DAY entries repeat the key.
        val additionalFields = AdditionalFields(
            rentByDay = rentingPeriod.contains(RentingPeriods.SHORT_TIME).toYesOrNo(),
            rentByMonth = rentingPeriod.contains(RentingPeriods.LONG_TIME).toYesOrNo(),
            rentByDayHcs = rentingPeriod.filter { it == RentingPeriods.DAY }.map { it.key }
        )

        // Every non-digit is stripped from price and leases before parsing, so "1 250 000 ₽"
        // becomes 1250000. Text with no digits, or digits too long for a Long, gives null. A
        // non-null lease string always produces a Leases object, even one whose amount is null.
        // estateClass is always the COTTAGES key.
        return CreateCottageRequest(
            cityId = cityId,
            districtId = districtId,
            streetId = streetId,
            ticketId = ticketId,
            price = price?.replace("\\D".toRegex(), "")?.toLongOrNull(),
            estateClass = EstateClass.COTTAGES.key,
            tenantAction = tenantAction?.key,
            objectInfo = cottageInfo,
            encumbrance = encumbrance.toYesOrNo(),
            leases = leases?.let { Leases(it.replace("\\D".toRegex(), "").toLongOrNull()) },
            additionalFields = additionalFields,
            cadastralNumber = cadastralNumber,
            addFeatures = addFeatures,
        )
    }

    // Builds the text in two passes over a reused list. The first pass forms the main block and
    // the second forms the extra block, each shown only when it has content.
    override fun getMessageByParams(resourceManager: ResourceManager): String {
        // A null tenantAction counts as not a sale, so rent-only rows appear for it.
        val isSale = tenantAction == TenantAction.SALE
        val isLandCoytages = estateType == EstateType.LAND_COTTAGES

        // Every row is added whether or not it applies; a row is hidden by giving it a null value,
        // which each takeIf does when its condition fails.
        var listParams = mutableListOf<ObjectValueParams>()

        listParams.apply {
            add(ObjectValueParams.EstateTypeParam(resourceManager.getString(estateType.stringRes)))
            add(ObjectValueParams.FullAddressParam(fullAddress))
            // Price is shown only for a sale; leases and renting periods are shown only otherwise.
            add(ObjectValueParams.PriceParam(price.takeIf { isSale }))
            add(ObjectValueParams.LeasesParam(leases.takeIf { !isSale }))
            add(
                ObjectValueParams.RentingPeriodParam(
                    rentingPeriod
                        .takeIf { it.isNotEmpty() && !isSale }
                        ?.joinToString(", ") { resourceManager.getString(it.stringRes) }))
            // Numbers are shown through plain toString, so a plot area of 6.0f prints as "6.0".
            add(ObjectValueParams.PlotAreaParam(plotArea?.toString()))
            add(ObjectValueParams.CadastralNumberParam(cadastralNumber))
            // Rooms, house area and floors are hidden for LAND_COTTAGES.
            add(ObjectValueParams.RoomCountParam(roomsCount?.toString().takeIf { !isLandCoytages }))
            add(ObjectValueParams.AreaParam(houseArea?.toString().takeIf { !isLandCoytages }))
            add(ObjectValueParams.FloorCountParam(floorsCount?.toString().takeIf { !isLandCoytages }))
            // House ownership and encumbrance rows appear only for a sale; the other-platforms row
            // at the end appears only for rent.
            add(
                ObjectValueParams.HouseIsOwnedParam(
                    resourceManager.getString(houseIsOwned.toYesOrNoRes()).takeIf { isSale }
                )
            )
            // The wall row uses the Wall's name directly instead of a string resource.
            add(ObjectValueParams.WallMaterialParam(wall?.name.takeIf { !isLandCoytages }))
            // Cladding and insulation need both a sale and a house, not a bare plot.
            add(ObjectValueParams.CladdingParam(cladding?.let { resourceManager.getString(it.stringRes) }.takeIf {
                isSale && !isLandCoytages
            }))
            add(ObjectValueParams.InsulationParam(insulation?.let { resourceManager.getString(it.stringRes) }.takeIf {
                isSale && !isLandCoytages
            }))
            add(ObjectValueParams.RepairsParam(repairs?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.DescriptionParam(description))
            add(ObjectValueParams.EncumbranceParam(resourceManager.getString(encumbrance.toYesOrNoRes()).takeIf { isSale }))
            // Collects one resource id for each utility flag that is set; with komunalCost and
            // komunalInternet set, two names are joined by ", ". The row is hidden when no flag is
            // set or for a sale.
            add(ObjectValueParams.RentalPriceIncludesParam(mutableListOf<Int>().apply {
                if (komunalCost) add(R.string.shared_utility_bills)
                if (komunalCounts) add(R.string.shared_meters)
                if (komunalInternet) add(R.string.estate_stuff_internet)
            }.takeIf { it.isNotEmpty() && !isSale }?.joinToString(", ") { resourceManager.getString(it) }))
            add(ObjectValueParams.AdvertisingOnOtherPlatformsParam(resourceManager.getString(advertisingOnOtherPlatforms.toYesOrNoRes()).takeIf { !isSale }))
        }

        // The second argument is false only for the address row and true for all others. Rows that
        // come back blank or as the literal text "null" are dropped, and the rest are joined with
        // ";\n ".
        val params = listParams
            .mapNotNull { it.getStringOrNull(resourceManager, it !is ObjectValueParams.FullAddressParam) }
            .filter { it.isNotBlank() && it != "null" }
            .joinToString(prefix = "", separator = ";\n ", postfix = "")

        // A fresh list keeps the main block's rows out of the extra block.
        listParams = mutableListOf()

        listParams.apply {
            // Unfinished state and plot decoration are hidden for a bare plot, while each utility
            // row shows whenever that utility was chosen.
            add(ObjectValueParams.UnfinishedParam(resourceManager.getString(unfinished.toYesOrNoRes()).takeIf { !isLandCoytages }))
            add(ObjectValueParams.PlotIsDecoratedParam(areaHave?.let { resourceManager.getString(it.stringRes) }.takeIf { !isLandCoytages }))
            add(ObjectValueParams.GasParam(gas?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.HeatingParam(heating?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.ElectricityParam(electricity?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.PlumbingParam(waterline?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.SewerageParam(kanalizacija?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.AccessRoadParam(podjezd?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.WoodlandsParam(forest?.let { resourceManager.getString(it.stringRes) }))
            add(ObjectValueParams.NearestReservoirParam(pondType?.let { resourceManager.getString(it.stringRes) }))
            add(
                ObjectValueParams.AmenityParam(
                    amenity
                        .takeIf { it.isNotEmpty() && !isLandCoytages }
                        ?.joinToString(", ") { resourceManager.getString(it.stringRes) })
            )
            // Extra buildings show for every estate type and action when the list is not empty.
            add(
                ObjectValueParams.BuildingsParam(
                    buildings
                        .takeIf { it.isNotEmpty() }
                        ?.joinToString(", ") { resourceManager.getString(it.stringRes) })
            )
            // Other characteristics show only for renting out a house.
            add(
                ObjectValueParams.OtherCharacteristicsParam(
                    otherCharacteristics
                        .takeIf { it.isNotEmpty() && !isSale && !isLandCoytages }
                        ?.joinToString(", ") { resourceManager.getString(it.resId) }
                )
            )
        }

        // The extra rows are joined with ",\n " and passed through AdditionalParams. A null or
        // empty result drops the whole extra block.
        val additionalParams = ObjectValueParams
            .AdditionalParams(
                listParams.mapNotNull { it.getStringOrNull(resourceManager) }
                    .filter { it.isNotBlank() && it != "null" }
                    .joinToString(prefix = "", separator = ",\n ", postfix = "")
            )
            .getStringOrNull(resourceManager)
            .takeIf { it?.isNotEmpty() == true }

        // The main block fills the shared_object_params_value template. The extra block is
        // appended after a newline and space only when present.
        var result = resourceManager.getString(R.string.shared_object_params_value, params)
        if (additionalParams !== null) result += "\n $additionalParams"
        return result
    }
}
