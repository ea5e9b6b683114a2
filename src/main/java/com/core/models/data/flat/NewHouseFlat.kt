/*
 * Models one flat in a new building and turns it into a database entity and two kinds of preview
 * UI models. toDb copies the fields one by one into NewHouseFlatEntity, storing status by its key
 * and the floor plan as a URL. It then attaches the specialist through the entity's relation after
 * construction. Both preview builders show the discounted price when hasDiscount is set and the
 * base price otherwise. The private fields are read only by toDb, apart from the deadline pair,
 * which only toPreviewUi reads.
 */
package com.core.models.data.flat

import com.core.models.R
import com.core.models.data.currency.Currency
import com.core.models.data.currency.getFormattedPrice
import com.core.models.data.currency.getPricePattern
import com.core.models.data.estate.ObjectImage
import com.core.models.data.estate.ObjectImageType
import com.core.models.data.filter.getDeadline
import com.core.models.data.flat.list.FlatsPreviewUi
import com.core.models.data.objects.`object`.veltario.EstateObject
import com.core.models.data.specialist.Specialist
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateStatus
import com.core.stuffs.numbers.orMax
import com.core.stuffs.numbers.orZero
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.string.upFirstLetter
import com.veltario.glide.VeltarioImage
import java.util.Date

/**
 * status and linkViewFromWindows have no defaults, so every caller must supply them. floors and
 * isSelected are var, and all constructor properties, private ones included, take part in the
 * generated equals, hashCode and copy.
 */
data class NewHouseFlat(
    override val id: Long = 0,
    val newHouseId: String = "",
    val entranceNumber: Int = 0,
    val floor: Int = 0,
    var floors: Int = 0,

    /** Номер квартиры на площадке */
    private val numberOnFloor: Int = 0,

    val price: Long = 0,
    val status: EstateStatus,
    val hasDiscount: Boolean = false,
    val priceDiscount: Long = 0,
    val rooms: String = "",
    val isStudio: Boolean = false,
    val square: Float? = null,
    val commission: String? = null,
    val isPercentCommission: Boolean? = null,
    val pricePerSquareMeter: Long = 0,
    val soldDate: Date? = null,
    val soldPrice: Long? = null,
    val layout: String? = "",
    val shareHolder: Boolean = false,
    val fromContractor: Boolean = false,
    val ceilingHeight: String? = "",
    val decoration: String? = "",
    val window: String? = "",
    private val isWanted: Boolean = false,
    val link: String? = "",
    private var isSelected: Boolean = false,
    private val isNarrow: Boolean = false,

    val isFavorite: Boolean = false,
    val isCompared: Boolean = false,
    val newcomplexName: String = "",
    val address: String = "",
    val currencySymbol: String = "",
    val cityId: String? = "",
    private val sectionName: String? = "",
    val virtualLayoutUrl: String? = "",
    val newcomplexId: Long? = 0,
    val flatLink: String? = "",
    private val metroStationId: Long? = null,
    private val timeToMetro: Int? = null,
    val specialist: Specialist? = null,
    val flatNumber: String? = null,
    val isActive: Boolean = true,
    val floorPlan: VeltarioImage? = null,
    private val deadlineYear: Int? = null,
    private val deadlineQuarter: Int? = null,
    val linkViewFromWindows: String?,
    override val classType: EstateClass = EstateClass.NEW_FLATS,
    val useInRies: Boolean = false,
    val showOnSite: Boolean = false,
    val isApartments: Boolean = false,
) : EstateObject() {

    // A new ObjectImage is built on every read from the current layout URL, typed as LAYOUT.
    // layout may be null or empty, and that value is passed through as is.
    val image: ObjectImage
        get() = ObjectImage(
            url = layout,
            type = ObjectImageType.LAYOUT
        )

    // The nullable floorPlan becomes a single URL for the AUTO size, or null. isCompared,
    // classType, deadlineYear and deadlineQuarter are not among the arguments passed here.
    fun toDb() = NewHouseFlatEntity(
        id = id,
        newHouseId = newHouseId,
        entranceNumber = entranceNumber,
        floor = floor,
        floors = floors,
        numberOnFloor = numberOnFloor,
        price = price,
        status = status.key,
        hasDiscount = hasDiscount,
        priceDiscount = priceDiscount,
        rooms = rooms,
        isStudio = isStudio,
        square = square,
        commission = commission,
        isPercentCommission = isPercentCommission,
        pricePerSquareMeter = pricePerSquareMeter,
        soldDate = soldDate,
        soldPrice = soldPrice,
        layout = layout,
        shareHolder = shareHolder,
        fromContractor = fromContractor,
        ceilingHeight = ceilingHeight,
        decoration = decoration,
        window = window,
        isWanted = isWanted,
        link = link,
        isSelected = isSelected,
        isNarrow = isNarrow,
        isFavorite = isFavorite,
        newcomplexName = newcomplexName,
        address = address,
        currencySymbol = currencySymbol,
        cityId = cityId,
        sectionName = sectionName,
        virtualLayoutUrl = virtualLayoutUrl,
        newcomplexId = newcomplexId,
        flatLink = flatLink,
        metroStationId = metroStationId,
        timeToMetro = timeToMetro,
        flatNumber = flatNumber,
        floorPlanUrl = floorPlan?.forSize(VeltarioImage.Size.AUTO),
        isActive = isActive,
        linkViewFromWindows = linkViewFromWindows,
        useInRies = useInRies,
        showOnSite = showOnSite,
        isApartments = isApartments,
    ).apply {
        // The specialist is not a constructor argument, so it is set on the entity's relation
        // target inside apply. A null specialist leaves the target null.
        this.specialist.target = this@NewHouseFlat.specialist?.toDb()
    }

    // currency may be null here. In that case the symbol argument falls back to an empty string,
    // and a null square becomes an empty string instead of "null".
    fun toMiniPreviewUi(resourceManager: ResourceManager, currency: Currency?) = FlatMiniPreviewUI(
        id = id,
        floor = floor,
        floors = floors,
        entrance = entranceNumber.toString(),
        price = currency.getPricePattern()
            .let {
                // The pattern from getPricePattern is used as a string resource and filled with
                // the formatted price and the symbol. For example, with hasDiscount true, price
                // 5000000 and priceDiscount 4500000, the value 4500000 is formatted.
                resourceManager.getString(
                    it,
                    currency.getFormattedPrice(if (hasDiscount) priceDiscount else price),
                    currency?.symbol ?: ""
                )
            },
        rooms = rooms,
        isStudio = isStudio,
        square = square?.toString().orEmpty()
    )

    // Unlike the mini preview, currency is non-null and the symbol comes from the flat's own
    // currencySymbol. The flat counts as ready only when both deadlineYear and deadlineQuarter are
    // null. The same year and quarter are passed as both the minimum, through orMax, and the
    // maximum, through orZero. isHighlighted controls whether the select control is visible.
    fun toPreviewUi(
        resource: ResourceManager,
        currency: Currency,
        isHighlighted: Boolean,
    ) = FlatsPreviewUi(
        id = id,
        roomsAndSquare = ArrayList<String>()
            .apply {
                // The parts are joined with joinToString's default ", " separator. For example, a
                // two-room apartment of 54.5 gives the rooms text, the apartments text and the
                // square text, in that order.
                add(
                    when {
                        // When isStudio is set, the studio label is used and rooms is ignored.
                        isStudio -> resource.getString(R.string.flat_layout_studio)
                        else -> resource.getString(R.string.shared_count_rooms, rooms)
                    }
                )
                // The apartments label is added only for apartments, so ordinary flats show just
                // rooms and square.
                if (isApartments) add(resource.getString(R.string.shared_short_apartments))
                // When square is null, no square part is added, so the joined text has no trailing
                // separator.
                square?.let { add(resource.getString(R.string.shared_square, it)) }
            }
            .joinToString(),
        minPrice = resource.getString(
            currency.getPricePattern(),
            currency.getFormattedPrice(if (hasDiscount) priceDiscount else price),
            currencySymbol
        ),
        floor = resource.getString(
            R.string.shared_floor_with_section,
            floor,
            floors,
            entranceNumber
        ).upFirstLetter(),
        deadline = getDeadline(
            resource = resource,
            isFlatReady = deadlineYear == null && deadlineQuarter == null,
            minDeadlineYear = deadlineYear.orMax(),
            minDeadlineType = deadlineQuarter.orMax(),
            maxDeadlineYear = deadlineYear.orZero(),
            maxDeadlineType = deadlineQuarter.orZero(),
        ),
        urlPicture = layout,
        isSelectVisible = isHighlighted,
    )
}
