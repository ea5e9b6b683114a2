/*
 * Defines the search filter that holds every criterion a user can set for an estate search, and
 * converts it two ways. toRequest flattens the criteria into a SearchFilterRequest: empty lists
 * become null, false flags become null, and ranges with both bounds null become null.
 * toParametersUi runs one mapper per criterion to build a list of FilterParameter items for
 * display, then drops mappers that produced nothing or an empty value. Both conversions only read
 * the data class, so they can be called in any order and any number of times.
 */
package com.veltario.filter

import com.core.models.data.common.IntervalData
import com.core.models.data.coordinates.LatLng
import com.core.models.data.deadline.Deadline
import com.core.models.data.deadline.DeadlineFilterData
import com.core.models.data.filter.Address
import com.core.models.data.filter.Range
import com.core.models.data.filter.RoomsCount
import com.core.models.data.objectsnearwithme.ObjectsNearWithMe
import com.core.models.data.objectsnearwithme.ObjectsNearWithMeJsonAdapter
import com.core.models.data.wall.Wall
import com.core.models.data.wall.WallGroup
import com.core.models.mnemonics.estate.toRequest
import com.core.models.mnemonics.estate.Amenity
import com.core.models.mnemonics.estate.Canalization
import com.core.models.mnemonics.estate.Electricity
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.estate.EstateType
import com.core.models.mnemonics.estate.ExtraBuilding
import com.core.models.mnemonics.estate.Filling
import com.core.models.mnemonics.estate.Gas
import com.core.models.mnemonics.estate.Heating
import com.core.models.space.mnemonics.objects.Line
import com.core.models.mnemonics.estate.LiquidityType
import com.core.models.mnemonics.estate.MetroTimeType
import com.core.models.mnemonics.estate.NewComplexApartments
import com.core.models.mnemonics.estate.Parking
import com.core.models.mnemonics.estate.Placement
import com.core.models.mnemonics.estate.Plumbing
import com.core.models.mnemonics.estate.Purpose
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.SharedPropertyType
import com.core.models.mnemonics.estate.TenantAction
import com.core.models.mnemonics.estate.WindowsType
import com.core.models.mnemonics.estate.classKey
import com.core.models.mnemonics.estate.toRequest
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.objects.ObjectWindows
import com.core.models.space.mnemonics.objects.Repair
import com.core.stuffs.resources.ResourceManager
import com.veltario.filter.mappers.AmenityToFilterParameterMapper
import com.veltario.filter.mappers.BuildYearToFilterParameterMapper
import com.veltario.filter.mappers.BuildersToFilterParameterMapper
import com.veltario.filter.mappers.CadastralNumberToFilterParameterMapper
import com.veltario.filter.mappers.CanalizationToFilterParameterMapper
import com.veltario.filter.mappers.CityToFilterParameterMapper
import com.veltario.filter.mappers.CodeToFilterParameterMapper
import com.veltario.filter.mappers.CreateDateToFilterParameterMapper
import com.veltario.filter.mappers.DeadlinesToFilterParameterMapper
import com.veltario.filter.mappers.DistanceToCenterToFilterParameterMapper
import com.veltario.filter.mappers.DistrictsToFilterParameterMapper
import com.veltario.filter.mappers.ElectricityToFilterParameterMapper
import com.veltario.filter.mappers.EscrowToFilterParameterMapper
import com.veltario.filter.mappers.EstateClassToFilterParameterMapper
import com.veltario.filter.mappers.EstateTypesToFilterParameterMapper
import com.veltario.filter.mappers.ExchangeToFilterParameterMapper
import com.veltario.filter.mappers.ExtraBuildingToFilterParameterMapper
import com.veltario.filter.mappers.FillingToFilterParameterMapper
import com.veltario.filter.mappers.FirstFloorToFilterParameterMapper
import com.veltario.filter.mappers.FloorNumberToFilterParameterMapper
import com.veltario.filter.mappers.FloorsCountToFilterParameterMapper
import com.veltario.filter.mappers.FromBuilderToFilterParameterMapper
import com.veltario.filter.mappers.FromShareholderToFilterParameterMapper
import com.veltario.filter.mappers.GasToFilterParameterMapper
import com.veltario.filter.mappers.HasBalconyToFilterParameterMapper
import com.veltario.filter.mappers.HasCellarToFilterParameterMapper
import com.veltario.filter.mappers.HasElectricityToFilterParameterMapper
import com.veltario.filter.mappers.HasHeatingToFilterParameterMapper
import com.veltario.filter.mappers.HasInspectionPitToFilterParameterMapper
import com.veltario.filter.mappers.HasLayoutsToFilterParameterMapper
import com.veltario.filter.mappers.HasPhotosToFilterParameterMapper
import com.veltario.filter.mappers.HasSecurityToFilterParameterMapper
import com.veltario.filter.mappers.HasTenantToFilterParameterMapper
import com.veltario.filter.mappers.HasVentilationToFilterParameterMapper
import com.veltario.filter.mappers.HasWaterSupplyToFilterParameterMapper
import com.veltario.filter.mappers.HeatingToFilterParameterMapper
import com.veltario.filter.mappers.HouseToFilterParameterMapper
import com.veltario.filter.mappers.InCityToFilterParameterMapper
import com.veltario.filter.mappers.InstallmentToFilterParameterMapper
import com.veltario.filter.mappers.KitchenLivingToFilterParameterMapper
import com.veltario.filter.mappers.LastFloorToFilterParameterMapper
import com.veltario.filter.mappers.LineToFilterParameterMapper
import com.veltario.filter.mappers.LiquidityTypeToFilterParameterMapper
import com.veltario.filter.mappers.MetroStationToFilterParameterMapper
import com.veltario.filter.mappers.MultilevelToFilterParameterMapper
import com.veltario.filter.mappers.MyRecommendationsToFilterParameterMapper
import com.veltario.filter.mappers.NewComplexApartmentsToFilterParameterMapper
import com.veltario.filter.mappers.NewComplexesToFilterParameterMapper
import com.veltario.filter.mappers.ObjectsNearWithMeToFilterParameterMapper
import com.veltario.filter.mappers.ParkingToFilterParameterMapper
import com.veltario.filter.mappers.PlacementToFilterParameterMapper
import com.veltario.filter.mappers.PlumbingToFilterParameterMapper
import com.veltario.filter.mappers.PolygoneToFilterParameterMapper
import com.veltario.filter.mappers.PriceToFilterParameterMapper
import com.veltario.filter.mappers.PurposeToFilterParameterMapper
import com.veltario.filter.mappers.ReadyToFilterParameterMapper
import com.veltario.filter.mappers.RentDateToFilterParameterMapper
import com.veltario.filter.mappers.RepairToFilterParameterMapper
import com.veltario.filter.mappers.RoomsCountToFilterParameterMapper
import com.veltario.filter.mappers.RuralMortgageToFilterParameterMapper
import com.veltario.filter.mappers.SeriesToFilterParameterMapper
import com.veltario.filter.mappers.SharedPropertyTypeToFilterParameterMapper
import com.veltario.filter.mappers.ShortPeriodToFilterParameterMapper
import com.veltario.filter.mappers.SoldDateToFilterParameterMapper
import com.veltario.filter.mappers.SquareKitchenToFilterParameterMapper
import com.veltario.filter.mappers.SquareLandToFilterParameterMapper
import com.veltario.filter.mappers.SquareToFilterParameterMapper
import com.veltario.filter.mappers.StartSaleToFilterParameterMapper
import com.veltario.filter.mappers.StreetsToFilterParameterMapper
import com.veltario.filter.mappers.StudioToFilterParameterMapper
import com.veltario.filter.mappers.SurveyToFilterParameterMapper
import com.veltario.filter.mappers.TenantActionToFilterParameterMapper
import com.veltario.filter.mappers.TimeMetroStationToFilterParameterMapper
import com.veltario.filter.mappers.TractsToFilterParameterMapper
import com.veltario.filter.mappers.UnfinishToFilterParameterMapper
import com.veltario.filter.mappers.UserIdToFilterParameterMapper
import com.veltario.filter.mappers.WallCottagesGroupsToFilterParameterMapper
import com.veltario.filter.mappers.WallGroupsToFilterParameterMapper
import com.veltario.filter.mappers.WindowsTypeToFilterParameterMapper
import com.veltario.filter.mappers.WithAnimalsToFilterParameterMapper
import com.veltario.filter.mappers.WithChildrenToFilterParameterMapper
import com.veltario.filter.mappers.WithDiscountToFilterParameterMapper
import com.veltario.filter.parameters.FilterParameter
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.series.SeriesInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor
import com.google.gson.annotations.JsonAdapter
import java.util.Date

/**
 * Immutable holder of all search criteria; every property except address has a default, so a blank
 * filter needs only an address, and changes are made through the generated copy. The three private
 * properties can be read only inside this class.
 */
data class SearchFilter(
    val `class`: EstateClass = EstateClass.FLATS,
    val types: List<EstateType> = emptyList(),//типы недвижимости
    private val spaceTypes: List<ObjectType> = emptyList(),//типы помещений
    val action: TenantAction = TenantAction.SALE,//действие(аренда или продажа)
    val address: Address,//местоположение
    val roomsCount: RoomsCount = RoomsCount(),//количество комнат
    val price: Range<Long?> = Range(null, null),//диапазон цен
    val square: Range<Long?> = Range(null, null),//диапазон площадей
    val squareKitchen: Range<Long?> = Range(null, null),//диапазон площадей кухни
    val squareLand: Range<Long?> = Range(null, null),//диапазон площадей участка
    val distanceToCenter: Range<Long?> = Range(null, null),//диапазон расстояний до центра
    val inCity: Boolean = false,//в черте города
    val newComplexApartments: List<NewComplexApartments> = emptyList(),//решения по планировкам
    val multilevel: Boolean = false,//многоуровневый лот
    val kitchenLiving: Boolean = false,//кухня-гостиная
    val status: EstateStatus = EstateStatus.ACTIVE,//статус объекта


    val heating: List<Heating> = emptyList(),//тип отопления
    val electricity: List<Electricity> = emptyList(),//тип электричества
    val plumbing: List<Plumbing> = emptyList(),//тип водопровода
    val canalization: List<Canalization> = emptyList(),//тип канализации
    val extraBuilding: List<ExtraBuilding> = emptyList(),//доп. постройки

    val purpose: List<Purpose> = emptyList(),//назначение землиЭ
    val survey: Boolean = false,//межеванный
    val startSale: Boolean = false,//старт продаж
    val ruralMortgage: Boolean = false,//сельская ипотека

    val unfinished: Boolean = false,//не сданые дома
    val deadlines: List<Deadline> = emptyList(),//сроки сдачи
    val ready: Boolean = false,//сданные дома
    val builders: List<Long> = emptyList(),//застройщики
    val fromBuilder: Boolean = false,//от застройщика
    val fromShareholder: Boolean = false,//от соинвестора
    val fromContractor: Boolean = false,//от подрядчика
    val withDiscount: Boolean = false,//со скидкой
    val escrow: Boolean = false,//эскроу
    val installment: Boolean = false,//рассрочка
    val floorNumber: Range<Long?> = Range(null, null),//этаж
    val floorsCount: Range<Long?> = Range(null, null),//этажность
    val lastFloor: Boolean = false,//не последний этаж
    val firstFloor: Boolean = false,//не первый этаж
    val isStudio: Boolean = false,//квартира-студия
    val filling: List<Filling> = emptyList(),//наполнение
    val amenity: List<Amenity> = emptyList(),//удобства
    val shortPeriod: Boolean = false,//посуточно
    val buildYear: Range<Long?> = Range(null, null),//год постройки
    val sharedPropertyType: SharedPropertyType? = null,//тип долевой собственности
    val series: List<Long> = emptyList(),//серии
    val hasTenant:Boolean = false,//с арендатором
    val newComplexes:List<Long> = emptyList(),//новостройка/котеджный поселок
    val cottageVillages:List<Long> = emptyList(),//котеджный поселок
    val repairs: List<Repairs> = emptyList(),//ремонт (квартиры, дома ...)
    private val spaceRepairs: List<Repair> = emptyList(),//ремонт (коммерческой недвижимости)
    val gas: List<Gas> = emptyList(),//газ
    val placements: List<Placement> = emptyList(),//расположение
    val lines: List<Line> = emptyList(),//линия (гаражи, машиноместа ...)
    val wallGroups: List<WallGroup> = emptyList(),//стены
    val wallCottages: List<Wall> = emptyList(),//стены (коттеджи ...)
    val windows: List<WindowsType> = emptyList(),//окна
    private val spaceWindows: List<ObjectWindows> = emptyList(),//окна (коммерческая недвижимость)
    val likvid: List<LiquidityType> = emptyList(),//ликвидность
    val hasBalcony:Boolean = false,//есть балкон или лоджия
    val parking: List<Parking> = emptyList(),//тип парковки
    val withChildren:Boolean = false,//можно с детьми
    val withAnimals:Boolean = false,//можно с животными
    val exchange:Boolean = false,//обмен

    val hasPhotos:Boolean = false,//есть фото
    val hasLayouts:Boolean = false,//есть планировка

    val cadastralNumber:String? = null,//кадастровый номер
    val realtorCode:Long? = null,//код риэлтора
    val realtorName:String? = null,//имя риэлтора

    val polygon: List<LatLng>? = null,//полигон поиска
    @field:JsonAdapter(ObjectsNearWithMeJsonAdapter::class)
    val objectsNearWithMe: ObjectsNearWithMe = ObjectsNearWithMe.Disabled,//показывать лоты рядом со мной
    val metroStations: List<Long> = emptyList(),//станции метро
    val timeToMetro: MetroTimeType = MetroTimeType.NOT_CHOSEN,//время пути до метро
    val isCottageVillage:Boolean = false,//котеджный поселок

    val dateSale: Range<Date?> = Range(null,null),//дата обновления
    val dateRent: Range<Date?> = Range(null,null),//дата обновления
    val dateCreate: Range<Date?> = Range(null,null),//дата публикации

    val hasWaterSupply:Boolean = false,//водопровод
    val hasElectricity:Boolean = false,//электричество
    val hasHeating:Boolean = false,//отопление
    val hasVentilation:Boolean = false,//вентиляция
    val hasCellar:Boolean = false,//подвал
    val hasInspectionPit:Boolean = false,//смотровая яма
    val hasSecurity:Boolean = false,//охрана

    val isMyObjects:Boolean = false,//Мои объекты
    val isMyRecommendations:Boolean = false,//Мои подборки

    val listCodes: List<Long> = emptyList(),//коды объектов
    val newHouses: List<Long> = emptyList(),//не используется

    val generalSearch: String?= null//не используется
){
    /** The estate class under the names its readers use. */
    val estateClass: EstateClass get() = `class`
    // Returns the same value as estateClass and `class`, so all three accessors always agree.
    val class_2: EstateClass get() = `class`


    // Member extension, so it can be called only where a SearchFilter is in scope as a receiver.
    fun List<LatLng>.toRequestPolygon():String{
        // Each point is written as "latitude,longitude", and points are joined with joinToString's
        // default ", " separator; for example, two points (1.0, 2.0) and (3.0, 4.0) give "1.0,2.0,
        // 3.0,4.0". An empty list gives an empty string.
        return joinToString(transform = { el: LatLng -> "${el.latitude},${el.longitude}" })
    }

    // Builds the request by computing one local per request field and then passing them all
    // positionally, so the order of the argument list below must match the SearchFilterRequest
    // constructor exactly. Several locals share names with properties (polygon, price, square,
    // installment, escrow, electricity, heating); each reads the property in its own initializer,
    // but later lines see the local, so moving lines can change which value is read.
    fun toRequest(): SearchFilterRequest {
        // Converts the estate class to its request key through the classKey extension.
        val classKey = `class`.classKey()
        // The city id is always sent; nothing in the address is checked for emptiness here.
        val cityId = address.city.id
        // When "near me" is Enabled, the area it builds replaces any drawn polygon; for Disabled
        // or any other subtype, the polygon property is used, which may itself be null.
        val polygon = (objectsNearWithMe as? ObjectsNearWithMe.Enabled)?.buildArea() ?: polygon
        // An empty district list becomes null rather than an empty list; most list criteria below
        // follow the same rule.
        val districtsId = if (address.districts.isNotEmpty()) address.districts.map { it.id } else null
        // Filling items are sent by their key.
        val filling_not_specified = if (filling.isNotEmpty()) filling.map { it.key } else null
        // The interval is sent when at least one bound is set, and each bound is turned into text
        // with toString; an open bound therefore becomes the text "null". For example,
        // Range(5000000, null) gives IntervalData("5000000", "null").
        val price = if(price.from != null || price.to != null) IntervalData(price.from.toString(),price.to.toString()) else null
        val type = if(types.isNotEmpty()) types.map { it.key } else null
        val electricity_not_specified = if(electricity.isNotEmpty()) electricity.map { it.key } else null
        val heating_not_specified = if(heating.isNotEmpty()) heating.map { it.key } else null
        val water_not_specified = if(plumbing.isNotEmpty()) plumbing.map { it.key } else null
        val canalization_not_specified = if(canalization.isNotEmpty()) canalization.map { it.key } else null
        val extra_not_specified = if(extraBuilding.isNotEmpty()) extraBuilding.map { it.key } else null
        val purpose_not_specified = if(purpose.isNotEmpty()) purpose.map { it.key } else null
        val tractsId = if(address.tracts.isNotEmpty()) address.tracts.map { it.id } else null
        // The land interval is sent for every estate class, unlike the main square, which is
        // routed by class further down.
        val land = if(squareLand.from != null || squareLand.to != null) IntervalData(squareLand.from.toString(),squareLand.to.toString()) else null
        // The square slot is picked by class; here COTTAGES go to square_cottage. This line reads
        // the square property before the local square below is declared.
        val square_cottage = if (`class` == EstateClass.COTTAGES && (square.from != null || square.to != null)) IntervalData(square.from.toString(),square.to.toString()) else null
        val to_city_center = if(distanceToCenter.from != null || distanceToCenter.to != null) IntervalData(distanceToCenter.from.toString(),distanceToCenter.to.toString()) else null
        // Flags are sent as true when set and as null, not false, when clear; the same pattern
        // repeats for the other boolean criteria.
        val in_city = if (inCity) true else null
        val layouts_only = if (hasLayouts) true else null
        val photo_only = if (hasPhotos) true else null
        val land_survey = if (survey) true else null
        val pipe_flag = if (ruralMortgage) true else null
        // The operation is always present, because the action is not nullable and has no empty
        // case.
        val operation = action.key
        // Only the first object code is sent; an empty list gives null, and any further codes are
        // dropped from the request.
        val code = listCodes.firstOrNull()
        // Only repairs goes into the request; the commercial spaceRepairs list is not read here.
        val repair = if (repairs.isNotEmpty()) repairs.map { it.key } else null
        val gas_not_specified = if (gas.isNotEmpty()) gas.map { it.key } else null
        val windows_not_specified = if (windows.isNotEmpty()) windows.map { it.key } else null
        val purchase = if (likvid.isNotEmpty()) likvid.map { it.key } else null
        // Wall groups and cottage walls are sent by id, while the mnemonic lists around them are
        // sent by key.
        val wall_type_group = if (wallGroups.isNotEmpty()) wallGroups.map { it.id } else null
        val wall_material = if (wallCottages.isNotEmpty()) wallCottages.map { it.id } else null
        val streets = if (address.streets.isNotEmpty()) address.streets.map { it.id } else null
        // Rooms are sent as a list of count strings, or null when no count is ticked; see
        // createRoomCountList.
        val room_counts = createRoomCountList(roomsCount)
        val multigen = if (multilevel) true else null
        val guest_rooms_count = if (kitchenLiving) true else null
        val studio = if (isStudio) true else null
        val square_kitchen = if (squareKitchen.from!= null || squareKitchen.to != null) IntervalData(squareKitchen.from.toString(),squareKitchen.to.toString()) else null
        val build_year = if (buildYear.from != null || buildYear.to != null) IntervalData(buildYear.from.toString(),buildYear.to.toString()) else null
        // ground floor (0) is sent as "-1"
        val floor = if (floorNumber.from == null && floorNumber.to == null) null else IntervalData(if (floorNumber.from == 0L) "-1" else floorNumber.from.toString() ,floorNumber.to.toString())
        // The floor interval above rewrites only a lower bound of 0 as "-1" and leaves an upper
        // bound of 0 as "0"; floor_total passes both bounds through unchanged. For example,
        // floorNumber Range(0, 5) gives ("-1", "5").
        val floor_total = if(floorsCount.from != null || floorsCount.to != null) IntervalData(floorsCount.from.toString(),floorsCount.to.toString()) else null
        // FLATS and NEW_HOUSES send the square under this name. From here on, `square` means this
        // local IntervalData?, which is why the commercial and garage lines use this.square.
        val square = if ((`class` == EstateClass.FLATS || `class` == EstateClass.NEW_HOUSES) && (square.from != null || square.to != null)) IntervalData(square.from.toString(),square.to.toString()) else null
        // Unlike the other flags, not_first and not_last are sent as false when their property is
        // set, and as null otherwise.
        val not_first = if (firstFloor) false else null
        val not_last = if (lastFloor) false else null
        val be_changed = if (exchange) true else null
        // Building, corpus and house number are passed through as they are, nulls included.
        val building = address.building
        val corpus = address.corpus
        // Always null; it has no source property.
        val fraction = null
        val house_number = address.houseNumber
        // An empty house letter is turned into null, so only a non-empty letter is sent.
        val house_letter = if (address.houseChar.isNullOrEmpty()) null else address.houseChar
        // COMMERCIAL sends the square here. The this. qualifier is required because the local
        // square declared above would otherwise be read.
        val square_commercial = if (`class` == EstateClass.COMMERCIAL && (this.square.from != null || this.square.to != null)) IntervalData(this.square.from.toString(),this.square.to.toString()) else null
        val with_tenant = if (hasTenant) true else null
        val per_day = if (shortPeriod) true else null
        // Shadows the installment property. The property is read in the initializer, and the local
        // is what gets passed to the request.
        val installment = if (installment) true else null
        // Each deadline is expanded into one entry per quarter; see
        // createDeadlineSubscriptionList.
        val deadline = if (deadlines.isNotEmpty()) createDeadlineSubscriptionList(deadlines) else null
        val novostroy = if (ready) true else null
        // Builder ids are passed as the same list, without mapping; empty becomes null.
        val developer_series_id_arr = if (builders.isNotEmpty()) builders else null
        // Only newComplexes feeds condominium_id_arr; cottageVillages is not read here.
        val condominium_id_arr = if (newComplexes.isNotEmpty()) newComplexes else null
        val discount = if (withDiscount) true else null
        val escrow = if (escrow) true else null
        val accreditated = if (startSale) true else null
        val is_unfinished_construction = if (unfinished) true else null
        // isBoth picks the two-value array in the line below before the single-source cases are
        // checked.
        val isBoth = fromBuilder && fromShareholder
        // Both sources set gives [true, false], shareholder only gives [true], builder only gives
        // [false], and neither gives null. The order of the branches matters, because the
        // both-case must be tested first.
        val only_from_soinvestor: Array<Boolean?>? = if (isBoth) arrayOf(true,false) else if(fromShareholder) arrayOf(true) else if (fromBuilder) arrayOf(false) else null
        val metro_stations = if(metroStations.isNotEmpty()) metroStations else null
        // NOT_CHOSEN means no preference and is sent as null; every other time type is sent by
        // key.
        val metro_distance_type = if(timeToMetro != MetroTimeType.NOT_CHOSEN) timeToMetro.key else null
        val position_not_specified = if (placements.isNotEmpty()) placements.map { it.key } else null
        val balcony_loggia = if (hasBalcony) true else null
        val fencing_not_specified = if (parking.isNotEmpty()) parking.map { it.key } else null
        val confort_not_specified = if (amenity.isNotEmpty()) amenity.map { it.key } else null
        // Unlike the neighbouring lists, this one is converted even when empty, so what an empty
        // list produces is decided by the toRequest extension.
        val new_flat_type_layouts = newComplexApartments.toRequest()
        val allow_with_children = if (withChildren) true else null
        val allow_with_pets = if (withAnimals) true else null
        val water = if (hasWaterSupply) true else null
        // From here on, electricity and heating mean these Boolean? locals; the list properties
        // with the same names were already read above for the *_not_specified fields.
        val electricity = if (hasElectricity) true else null
        val heating = if (hasHeating) true else null
        val ventilation = if (hasVentilation) true else null
        val basement = if (hasCellar) true else null
        val inspection_pit = if (hasInspectionPit) true else null
        val security_service = if (hasSecurity) true else null
        // GARAGES send the square as garage_size. Any class other than the four routed above sends
        // no main square at all, though land is still sent.
        val garage_size = if (`class` == EstateClass.GARAGES && (this.square.from != null || this.square.to != null)) IntervalData(this.square.from.toString(),this.square.to.toString()) else null

        // Positional arguments must stay in the constructor's parameter order; two adjacent fields
        // of the same type could be swapped without a compile error.
        return SearchFilterRequest(
            classKey,
            cityId,
            polygon,
            districtsId,
            filling_not_specified,
            price,
            type,
            electricity_not_specified,
            heating_not_specified,
            water_not_specified,
            canalization_not_specified,
            extra_not_specified,
            purpose_not_specified,
            tractsId,
            to_city_center,
            in_city,
            multigen,
            guest_rooms_count,
            layouts_only,
            photo_only,
            pipe_flag,
            land_survey,
            operation,
            code,
            repair,
            gas_not_specified,
            windows_not_specified,
            purchase,
            wall_type_group,
            wall_material,
            streets,
            room_counts,
            build_year,
            floor,
            floor_total,
            square,
            land,
            square_cottage,
            square_kitchen,
            square_commercial,
            garage_size,
            not_first,
            not_last,
            be_changed,
            studio,
            building,
            corpus,
            fraction,
            house_number,
            house_letter,
            with_tenant,
            per_day,
            installment,
            discount,
            escrow,
            developer_series_id_arr,
            condominium_id_arr,
            deadline,
            novostroy,
            accreditated,
            only_from_soinvestor,
            is_unfinished_construction,
            metro_stations,
            metro_distance_type,
            position_not_specified,
            balcony_loggia,
            fencing_not_specified,
            confort_not_specified,
            allow_with_children,
            allow_with_pets,
            water,
            electricity,
            heating,
            ventilation,
            basement,
            inspection_pit,
            security_service,
            new_flat_type_layouts
        )
    }
    // Builds the display chips for the filter. Each criterion gets its own mapper; a mapper may
    // return null, and the result is then filtered to parameters whose value is not empty. The
    // order of the list below is the order in which the parameters appear. The optional helper
    // parameters and series interactor are passed to their mappers even when null.
    fun toParametersUi(
        resource: ResourceManager,
        streetInteractor: StreetInteractor,
        tractInteractor: TractInteractor,
        districtInteractor: DistrictInteractor,
        currencyInteractor: CurrencyInteractor,
        metroStationInteractor: MetroStationInteractor,
        parameters: HelperParameters? = null,
        interactor: SeriesInteractor? = null
    ): List<FilterParameter> {
        // The currency is looked up once by city id and is used only by the price mapper.
        val currency = currencyInteractor.getByCityId(address.city.id)
        // listOfNotNull drops mappers that returned null before the empty-value filter runs.
        return listOfNotNull(
            EstateClassToFilterParameterMapper(resource).transform(`class`),
            EstateTypesToFilterParameterMapper(resource).transform(types),
            TenantActionToFilterParameterMapper(resource).transform(action),
            SoldDateToFilterParameterMapper(resource).transform(dateSale),
            RentDateToFilterParameterMapper(resource).transform(dateRent),
            CreateDateToFilterParameterMapper(resource).transform(dateCreate),
            CityToFilterParameterMapper(resource).transform(address.city),
            DistrictsToFilterParameterMapper(resource, districtInteractor).transform(address.districts),
            TractsToFilterParameterMapper(resource,tractInteractor).transform(address.tracts),
            StreetsToFilterParameterMapper(resource,streetInteractor).transform(address.streets),
            HouseToFilterParameterMapper(resource).transform(address),
            RoomsCountToFilterParameterMapper(resource).transform(roomsCount),
            PriceToFilterParameterMapper(resource,currency).transform(price),
            SquareToFilterParameterMapper(resource).transform(square),
            SquareKitchenToFilterParameterMapper(resource).transform(squareKitchen),
            SquareLandToFilterParameterMapper(resource).transform(squareLand),
            DistanceToCenterToFilterParameterMapper(resource).transform(distanceToCenter),
            InCityToFilterParameterMapper(resource).transform(inCity),
            PurposeToFilterParameterMapper(resource).transform(purpose),
            NewComplexApartmentsToFilterParameterMapper(resource).transform(newComplexApartments),
            MultilevelToFilterParameterMapper(resource).transform(multilevel),
            KitchenLivingToFilterParameterMapper(resource).transform(kitchenLiving),
            HeatingToFilterParameterMapper(resource).transform(heating),
            ElectricityToFilterParameterMapper(resource).transform(electricity),
            StudioToFilterParameterMapper(resource).transform(isStudio),

            PlumbingToFilterParameterMapper(resource).transform(plumbing),
            CanalizationToFilterParameterMapper(resource).transform(canalization),
            ExtraBuildingToFilterParameterMapper(resource).transform(extraBuilding),
            RuralMortgageToFilterParameterMapper(resource).transform(ruralMortgage),
            SurveyToFilterParameterMapper(resource).transform(survey),
            UnfinishToFilterParameterMapper(resource).transform(unfinished),
            DeadlinesToFilterParameterMapper(resource).transform(deadlines),
            ReadyToFilterParameterMapper(resource).transform(ready),
            StartSaleToFilterParameterMapper(resource).transform(startSale),
            BuildersToFilterParameterMapper(resource,parameters?.builders).transform(builders),
            NewComplexesToFilterParameterMapper(resource,parameters?.newComplexes).transform(newComplexes),
            SeriesToFilterParameterMapper(resource,interactor).transform(series),

            FromBuilderToFilterParameterMapper(resource).transform(fromBuilder),
            FromShareholderToFilterParameterMapper(resource).transform(fromShareholder),
            EscrowToFilterParameterMapper(resource).transform(escrow),
            WithDiscountToFilterParameterMapper(resource).transform(withDiscount),
            InstallmentToFilterParameterMapper(resource).transform(installment),
            FloorNumberToFilterParameterMapper(resource).transform(floorNumber),
            FloorsCountToFilterParameterMapper(resource).transform(floorsCount),
            LastFloorToFilterParameterMapper(resource).transform(lastFloor),
            FirstFloorToFilterParameterMapper(resource).transform(firstFloor),
            FillingToFilterParameterMapper(resource).transform(filling),
            AmenityToFilterParameterMapper(resource).transform(amenity),
            ShortPeriodToFilterParameterMapper(resource).transform(shortPeriod),
            BuildYearToFilterParameterMapper(resource).transform(buildYear),

            SharedPropertyTypeToFilterParameterMapper(resource).transform(sharedPropertyType),
            HasTenantToFilterParameterMapper(resource).transform(hasTenant),
            RepairToFilterParameterMapper(resource).transform(repairs),
            GasToFilterParameterMapper(resource).transform(gas),
            PlacementToFilterParameterMapper(resource).transform(placements),
            LineToFilterParameterMapper(resource).transform(lines),
            WallGroupsToFilterParameterMapper(resource).transform(wallGroups),
            WallCottagesGroupsToFilterParameterMapper(resource).transform(wallCottages),
            WindowsTypeToFilterParameterMapper(resource).transform(windows),
            LiquidityTypeToFilterParameterMapper(resource).transform(likvid),
            HasBalconyToFilterParameterMapper(resource).transform(hasBalcony),
            ParkingToFilterParameterMapper(resource).transform(parking),
            WithChildrenToFilterParameterMapper(resource).transform(withChildren),
            WithAnimalsToFilterParameterMapper(resource).transform(withAnimals),
            ExchangeToFilterParameterMapper(resource).transform(exchange),

            HasPhotosToFilterParameterMapper(resource).transform(hasPhotos),
            HasLayoutsToFilterParameterMapper(resource).transform(hasLayouts),
            CodeToFilterParameterMapper(resource).transform(listCodes),
            CadastralNumberToFilterParameterMapper(resource).transform(cadastralNumber),
            UserIdToFilterParameterMapper(resource).transform(realtorCode),
            PolygoneToFilterParameterMapper(resource).transform(polygon),
            ObjectsNearWithMeToFilterParameterMapper(resource).transform(objectsNearWithMe),
            MetroStationToFilterParameterMapper(resource,metroStationInteractor).transform(metroStations),
            TimeMetroStationToFilterParameterMapper(resource).transform(timeToMetro),

            HasWaterSupplyToFilterParameterMapper(resource).transform(hasWaterSupply),
            HasElectricityToFilterParameterMapper(resource).transform(hasElectricity),
            HasHeatingToFilterParameterMapper(resource).transform(hasHeating),
            HasVentilationToFilterParameterMapper(resource).transform(hasVentilation),
            HasCellarToFilterParameterMapper(resource).transform(hasCellar),
            HasInspectionPitToFilterParameterMapper(resource).transform(hasInspectionPit),
            HasSecurityToFilterParameterMapper(resource).transform(hasSecurity),

            MyRecommendationsToFilterParameterMapper(resource).transform(isMyRecommendations)
        ).filter {
            // Keeps a parameter only if its value has at least one entry, so mappers may return an
            // empty parameter for an unset criterion instead of null.
            it.value.isNotEmpty()
        }
    }

    // Flattens deadlines into one (year, quarter) entry per quarter, keeping the input order.
    private fun createDeadlineSubscriptionList(list: List<Deadline>): List<DeadlineFilterData> {
        // Builds into a mutable list and returns it typed as a read-only List.
        val result = mutableListOf<DeadlineFilterData>()
        // A deadline with no quarters adds nothing. For example, a deadline with quarters 1 and 3
        // adds two entries with the same year and quarters 1 and 3.
        list.forEach {deadline->
            deadline.quarters.forEach { quarter ->
                val quarterInt = quarter.toInt()
                // Each quarter is converted with toInt, because DeadlineFilterData takes an Int
                // quarter.
                result.add(DeadlineFilterData(deadline.year, quarterInt))
            }
        }
        // Called only when deadlines is non-empty, but the result can still be empty if no
        // deadline has any quarters.
        return result
    }

    // Turns the four room flags into count strings in ascending order, returning null when none is
    // set.
    private fun createRoomCountList(roomsCount: RoomsCount): List<String>? {
        // Collects ticked counts in the fixed order one to four.
        val roomsCountList = mutableListOf<String>()
        // For example, one and three ticked gives ["1", "3"].
        if (roomsCount.one) roomsCountList.add("1")
        if (roomsCount.two) roomsCountList.add("2")
        if (roomsCount.three) roomsCountList.add("3")
        // Only these four flags are read to build the list.
        if (roomsCount.four) roomsCountList.add("4")

        // null, not an empty list, means no room filter; toList returns a read-only copy of the
        // builder list.
        return if (roomsCountList.isNotEmpty()) roomsCountList.toList() else null
    }
}
