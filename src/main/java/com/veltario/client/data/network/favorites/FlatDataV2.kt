package com.veltario.client.data.network.favorites

import com.core.models.data.estate.CommissionResponse
import com.core.models.data.estate.EstateMetroStationResponse
import com.core.models.data.estate.EstateSpecialist
import com.core.models.data.estate.LayoutsResponse
import com.core.models.data.flat.FloorPlan
import com.core.models.data.flat.NewHouseFlat
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.string.empty
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

import kotlin.math.roundToLong

data class FlatDataV2(
    @SerializedName("flat_id")
    val id: String,
    @SerializedName("newhouses_id")
    val newHouseId: String,
    @SerializedName("section")
    val section: String?,
    /**
     * Этаж
     */
    @SerializedName("floor")
    val floor: String?,
    /**
     * На этаже
     */
    @SerializedName("on_floor")
    val onFloor: String?,
    /**
     * Этажность
     */
    @SerializedName("floors")
    val floors: String?,
    /**
     * Количество комнат
     */
    @SerializedName("rooms")
    val rooms: String?,
    /**
     * Вторичка - 1 или не придёт параметр, новостройка - 0
     */
    @SerializedName("secondary")
    val secondary: String?,
    /**
     * Является ли лот "лотом со скидкой"
     */
    @SerializedName("has_discount")
    val hasDiscount: String?,
    /**
     * Цена
     */
    @SerializedName("price")
    val price: String?,
    /**
     * Цена по скидке
     */
    @SerializedName("price_discount")
    val priceDiscount: String?,
    /**
     * Дата окончания скидки
     */
    @SerializedName("discount_enddate")
    val discountEnddate: String?,
    /**
     * Дата покупки
     */
    @SerializedName("sold_date")
    val soldDate: String?,
    /**
     * Цена покупки
     */
    @SerializedName("sold_price")
    val soldPrice: String?,
    /**
     * Планировка
     */
    @SerializedName("layout")
    val layout: String?,
    /**
     * Метраж
     */
    @SerializedName("square")
    val square: String?,
    /**
     * Высота потолка
     */
    @SerializedName("ceiling_height")
    val ceilingHeight: String?,
    @SerializedName("keep")
    val keep: String?,
    /**
     * Тип окон (балконный блок) - значение из справочника. В ответе придёт узнаваемое название материала
     */
    @SerializedName("material_window")
    val materialWindow: String?,
    /**
     * Является ли лот избранным
     */
    @SerializedName("is_favorite")
    val isFavorite: Boolean?,
    /**
     * Ссылка на фото лота
     */
    @SerializedName("link")
    val link: String?,
    /**
     * Ссылка на лот
     */
    @SerializedName("flat_link")
    val flatLink: String?,
    @SerializedName("newcomplex_name")
    val newcomplexName: String,
    /**
     * Id ЖК
     */
    @SerializedName("newcomplex_id")
    val newcomplexId: String?,
    /**
     * Улица
     */
    @SerializedName("street")
    val street: String?,
    /**
     * Район
     */
    @SerializedName("district")
    val district: String?,
    @SerializedName("realtor")
    val specialist: EstateSpecialist?,
    /**
     * Дом
     */
    @SerializedName("house")
    val house: String?,
    /**
     * Город
     */
    @SerializedName("city")
    val city: String?,
    /**
     * Валюта лота
     */
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    /**
     * ID города
     */
    @SerializedName("city_id")
    val cityId: String?,
    /**
     * Если "1", то лот продается подрядчиком
     */
    @SerializedName("active_contractor")
    val fromContractor: String?,
    /**
     * Корпус
     */
    @SerializedName("section_name")
    val sectionName: String?,
    /**
     * Ссылка на 3D тур
     */
    @SerializedName("layout_3d")
    val virtualLayoutUrl: String?,
    /**
     * Статус лота
     */
    @SerializedName("status")
    val status: String,
    /**
     * Данные о комиссии
     */
    @SerializedName("commission")
    val commission: CommissionResponse?,
    @SerializedName("metro")
    val metroStations: List<EstateMetroStationResponse>?,
    /**
     * Номер лота
     */
    @SerializedName("number")
    val flatNumber: String?,
    @SerializedName("plan_floor")
    val floorPlan: FloorPlan?,
    /**
     * Двумерные планировки лотов
     */
    @SerializedName("layouts2d")
    val layouts2d: List<LayoutsResponse>?,
    /**
     * Является ли лот студией - 1 или нет
     */
    @SerializedName("is_studio")
    val isStudio: String?,
    @SerializedName("show_on_site")
    val showOnSite: String?
) {
    // `isReadyNewFlatExhibit` is passed straight through as `isActive`. The exceptions are `id`
    // and a non-null `newcomplexId`, which use `toLong()` and throw `NumberFormatException` on
    // text that is not numeric.
    fun toDomain(isReadyNewFlatExhibit: Boolean): NewHouseFlat {
        // A missing or unparsable price becomes 0. That 0 then feeds both the per-meter price and
        // the `price` field.
        val price = price?.toLongOrNull() ?: 0
        val priceDiscount = priceDiscount?.toLongOrNull() ?: 0
        // Only a value that parses to exactly 1 counts as a discount. "0", "true" or null all give
        // false.
        val hasDiscount = hasDiscount?.toIntOrNull() == 1
        // A zero area is turned into null so the per-meter division below never divides by zero.
        val square = square?.toFloatOrNull()?.let {
            if(it == 0f) return@let null
            it
        }
        // This uses the discounted price when a discount is active. For example, price 5000000,
        // discount 4500000 and square 50 give 90000 with a discount and 100000 without. With no
        // usable area the result is 0.
        val pricePerMeter = square?.let {
            if(hasDiscount) priceDiscount.toFloat() / it
            else price.toFloat() / it
        } ?: 0f

        // Parts are added in the order city, district, street, house. Only null parts are skipped;
        // an empty string is still kept.
        val addresses = arrayListOf<String>()
        city?.let { addresses.add(it) }
        district?.let { addresses.add(it) }
        street?.let { addresses.add(it) }
        house?.let { addresses.add(it) }
        // If every part is null, this is an empty string.
        val addressesString = addresses.joinToString(", ")

        // A null `secondary` is treated as "1". That sets `shareHolder` to true and takes the
        // layout from `layouts2d` rather than the `layout` field.
        return NewHouseFlat(
            id = this.id.toLong(),
            status = EstateStatus.get(this.status),
            isFavorite = isFavorite == true,
            rooms = this.rooms ?: "",
            floor = this.floor?.toIntOrNull() ?: 0,
            ceilingHeight = this.ceilingHeight?.toFloatOrNull()?.toString() ?: "—",
            decoration = this.keep,
            entranceNumber = this.section?.toIntOrNull() ?: 0,
            floors = this.floors?.toIntOrNull() ?: 0,
            layout = buildCorrectUrl(if ((this.secondary ?: "1") != "1") this.layout else layoutShareholder),
            newHouseId = newHouseId,
            newcomplexName = newcomplexName,
            numberOnFloor = onFloor?.toIntOrNull() ?: 0,
            pricePerSquareMeter = pricePerMeter.roundToLong(),
            soldDate = soldDate?.takeIf { it != NULL }?.convertBySDF("yyyy-MM-dd"),
            soldPrice = soldPrice?.toLongOrNull()?.takeIf { it != 0L },
            shareHolder = (secondary ?: "1") == "1",
            fromContractor = fromContractor == "1",
            window = materialWindow,
            link = link,
            flatLink = flatLink,
            currencySymbol = currencySymbol.orEmpty(),
            cityId = cityId,
            address = addressesString,
            sectionName = sectionName,
            virtualLayoutUrl = virtualLayoutUrl,
            newcomplexId = newcomplexId?.toLong(),
            specialist = specialist?.toDomain(),
            flatNumber = flatNumber,
            price = price,
            priceDiscount = priceDiscount,
            hasDiscount = hasDiscount,
            isStudio = isStudio == "1",
            commission = commission?.commission,
            isPercentCommission = commission?.is_percent() != "0",
            floorPlan = floorPlan?.plan?.url?.let { VeltarioImage.createFrom(it) },
            square = square,
            showOnSite = showOnSite == "1",
            linkViewFromWindows = null,
            isActive = isReadyNewFlatExhibit,
        )
    }

    // A null id also gets the empty path, since `null == false` is false. Every result is
    // requested at the W640H480 size.
    private fun buildCorrectUrl(id: String?): String {
        // Bare file names live in the "layout" folder, full paths are used as is
        return VeltarioImage.create(id, path = if (id?.contains("/") == false) "layout" else "")
            .forSize(VeltarioImage.Size.W640H480)
    }

    // This keeps only `layouts2d` entries whose `objectId` equals this flat's `id`, then takes the
    // first non-null `fileName`. An empty string is returned when the list is null or nothing
    // matches.
    private val layoutShareholder: String
        get() = layouts2d
            ?.filter { it.objectId == this.id }
            ?.mapNotNull { it.fileName }
            .let { if (it.isNullOrEmpty()) String.empty() else it.first() }

    companion object {
        /**
         * This is the literal text the server may send instead of an absent `sold_date`.
         */
        private const val NULL = "NULL"
    }
}
