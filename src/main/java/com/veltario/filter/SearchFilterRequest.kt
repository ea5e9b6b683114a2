package com.veltario.filter

import com.core.models.data.common.IntervalData
import com.core.models.data.coordinates.LatLng
import com.core.models.data.deadline.DeadlineFilterData
import com.google.gson.annotations.SerializedName

class SearchFilterRequest(
    @SerializedName("class") private val class_: String? = null, //Тип объекта. Допустимые значения: Жилая, Загородная, Коммерция, Зарубежная.
    @SerializedName("city") private val city: Long? = null,
    @SerializedName("polygon") private val polygon: List<LatLng>? = null,
    @SerializedName("districts") private val districts: List<Long>? = null,
    @SerializedName("furniture") private val furniture: List<String>? = null, //Мебель. Может быть: Нет, Есть, Частично
    @SerializedName("mobile_price") private val mobilePrice: IntervalData? = null, //Цена по мобильной ставке.
    @SerializedName("type") private val type: List<String>? = null,
    @SerializedName("electricity") private val electricity: List<String>? = null, //Электричество. Допустимые значения: Центральное, Автономное, Недостаточно, Отсутствует
    @SerializedName("heating") private val heating: List<String>? = null, //Отопление. Допустимые значения: Центральное, Автономное, Вид не задан, Отсутствует.
    @SerializedName("waterline") private val waterline: List<String>? = null, //Центральная вода. Допустимые значения: Центральное, Автономное, Недостаточно, Отсутствует
    @SerializedName("sewerage") private val sewerage: List<String>? = null, //Канализация. Допустимые значения: Центральное, Автономная, Вид не задан, Недостаточно
    @SerializedName("extra_building") private val extraBuilding: List<String>? = null,
    @SerializedName("purpose") private val purpose: List<String>? = null,
    @SerializedName("trakts") private val trakts: List<Long>? = null, //Идентификаторы трактов.
    @SerializedName("distance_to_center") private val distanceToCenter: IntervalData? = null, //Расстояние до центра.
    @SerializedName("in_border_city") private val inBorderCity: Boolean? = null, //Флаг, включить в выборку объекты в пределах города. true или false.
    @SerializedName("is_multilevel") private val multilevel: Boolean? = null, //Флаг, включить в выборку многоуровневые квартиры. true или false.
    @SerializedName("is_kitchen_living") private val kitchenLiving: Boolean? = null, //Флаг, включить в выборку Кухня-гостиная. true или false.
    @SerializedName("has_layouts") private val hasLayouts: Boolean? = null, //Флаг, включить в выборку только с планировками. true или false.
    @SerializedName("has_photos") private val hasPhotos: Boolean? = null, //Флаг, объекты, имеющие фотографии. true или false.
    @SerializedName("ruralMortgage") private val ruralMortgage: Boolean? = null, //Флаг, включить объекты c сельской ипотекой (подходящие условиям программы). true или false.
    @SerializedName("survey") private val survey: Boolean? = null, //Флаг, Объекты Жилой недвижимости, подлежащие изучению. true или false.
    @SerializedName("action") private val action: String? = null, //Тип операции над объектом.Допустимые значения: {PURCHASE, RENT, LONG_TERM_RENTAL, ALL}
    @SerializedName("id") private val code: Long? = null, //Идентификатор объекта в базе недвижимости
    @SerializedName("keep") private val repairs: List<String>? = null, //Тип ремонта.
    @SerializedName("gas") private val gas: List<String>? = null, //Допустимые значения: Центральный, Привозной, Нет, Есть, Подведение
    @SerializedName("windows") private val windows: List<String>? = null, //Допустимые значения: Со двора, На магистраль, На улицу, На парк, На стройку, Не задано
    @SerializedName("likvid") private val likvid: List<String>? = null, //Высокая, Низкая, Нормальная
    @SerializedName("wall_groups") private val wallGroups: List<Long>? = null, //Стены. Допустимые значения указаны в Стены (Параметры для Жилой)
    @SerializedName("wall_groups_cottages") private val wallCottages: List<Long>? = null, //Стены. Допустимые значения указаны в Стены (Параметры для Загородной)
    @SerializedName("streets") private val streets: List<Long>? = null, //Идентификаторы улиц.
    @SerializedName("rooms_count") private val roomsCount: List<String>? = null, //Количество комнат.
    @SerializedName("building_year") private val buildingYear: IntervalData? = null, //Год постройки.
    @SerializedName("floor_num") private val floorNum: IntervalData? = null, //Этаж.
    @SerializedName("floors_cnt") private val floorCnt: IntervalData? = null, //Этажей в доме.
    @SerializedName("area_flat") private val areaFlat: IntervalData? = null, //Доступно для объектов Жилой недвижимости. Площадь квартиры.
    @SerializedName("area_land") private val areaLand: IntervalData? = null, //Доступно для объектов Загородной недвижимости. Площадь земельного участка.
    @SerializedName("area_house") private val areaHouse: IntervalData? = null, //Доступно для объектов Загородной недвижимости. Площадь дома.
    @SerializedName("area_kitchen") private val areaKitchen: IntervalData? = null, //Доступно для объектов Жилой недвижимости. Площадь кухни.
    @SerializedName("area_office") private val areaOffice: IntervalData? = null, //Доступно для объектов Коммерция.
    @SerializedName("area_garage") private val areaGarage: IntervalData? = null, //Доступно для объектов Коммерция.
    @SerializedName("is_first_floor") private val isFirstFloor: Boolean? = null, //Флаг, включить в выборку только первый этаж. true или false.
    @SerializedName("is_last_floor") private val isLastFloor: Boolean? = null, //Флаг, включить в выборку только последний этаж. true или false.
    @SerializedName("exchangeable") private val exchangeable: Boolean? = null, //Флаг, включить в выборку только объекты, под обмен. true или false.
    @SerializedName("is_studio") private val isStudio: Boolean? = null, //Флаг, включить в выборку только студии. true или false.
    @SerializedName("building") private val building: Int? = null, //Номер дома.
    @SerializedName("corpus") private val corpus: Int? = null, //Номер корпуса.
    @SerializedName("korpus") private val korpus: Int? = null, //Номер корпуса.
    @SerializedName("house_number") private val houseNumber: String? = null, //(Доступно для: Жилой, Загородной). Адрес объекта- номер дома.
    @SerializedName("house_char") private val houseChar: String? = null, //(Доступно для: Жилой, Загородной). Адрес объекта- буква дома.
    @SerializedName("renter_exist") private val renterExist: Boolean? = null, //Флаг, объекты на которые уже есть арендатор. true или false.
    @SerializedName("short_period") private val shortPeriod: Boolean? = null, //Флаг, объекты, имеющие срочную аренду. true или false.
    @SerializedName("has_installment") private val installment: Boolean?,
    @SerializedName("has_discount") private val withDiscount: Boolean?, //Флаг, со скидкой. true или false.
    @SerializedName("escrow") private val escrow: Boolean?, //Флаг, расчёт через эскроу-счёт. true или false.
    @SerializedName("builders") private val builders: List<Long>?,
    @SerializedName("newcomplexes") private val newcomplexes: List<Long>?, //Идентификаторы новостроек(ЖК).
    @SerializedName("deadlines") private val deadlines: List<DeadlineFilterData>?, //Идентификаторы сроков сдачи. Типы сроков. Допустимые значения атрибуты id из Сроки сдачи или * для любого.
    @SerializedName("is_deadline") private val isDeadline: Boolean?, //Флаг, Жилая недвижимость, новостройки всех ЖК в рамках Девелопера. true или false.
    @SerializedName("is_sales_starts") private val startSale: Boolean?, //Флаг, Жилая недвижимость, новостройки, которые запущены в продажу. true или false.
    @SerializedName("is_secondary") private val isSecondary: Array<Boolean?>?, //Флаг, ограничение поиска установки вторички в указанное значение. True все кроме вторичного  false только вторичное. true или false.
    @SerializedName("unfinished") private val unfinished: Boolean?, //Флаг, незавершённые объекты. true или false.
    @SerializedName("metro_stations") private val metroStations: List<Long>?, //Идентификаторы станций метро.
    @SerializedName("time_to_metro") private val timeToMetro: String?, //Время до метро.
    @SerializedName("building_type") private val placements: List<String>? = null, //Может принимать значение: Кирпичный, Панельный, Блочный, Монолитный, Иное
    @SerializedName("has_balcony") private val hasBalcony: Boolean?,
    @SerializedName("parking") private val parking: List<String>? = null, //Парковка. Может быть: Подземная, Гостевая, Гараж, Многоуровневая, Наземная, Паркинг, Открытая, Крытая, Охраняемая, Платная, Подземно-наземная
    @SerializedName("amenity") private val amenity: List<String>? = null, //Удобства. Может быть: Сигнализация, Интернет, Бассейн
    @SerializedName("with_children") private val withChildren: Boolean?, //Флаг, с детьми. true или false.
    @SerializedName("with_animals") private val withAnimals: Boolean?, //Флаг, с животными. true или false.
    @SerializedName("has_water_supply") private val hasWaterSupply: Boolean?,//Флаг, подвод воды. true или false.
    @SerializedName("has_electricity") private val hasElectricity: Boolean?, //Флаг, подвод электроэнергии. true или false.
    @SerializedName("has_heating") private val hasHeating: Boolean?,//Флаг, подвод отопления. true или false.
    @SerializedName("has_ventilation") private val hasVentilation: Boolean?, //Флаг, подвод вентиляции. true или false.
    @SerializedName("has_cellar") private val hasCellar: Boolean?, //Флаг, наличие погреба. true или false.
    @SerializedName("has_inspection_pit") private val hasInspectionPit: Boolean?,//Флаг, наличие ямы.
    @SerializedName("has_security") private val hasSecurity: Boolean?, //Флаг, наличие охраны. true или false.
    @SerializedName("is_apartment") private val isApartment: Boolean?, //Флаг, апартаменты. true или false.
) {
}
