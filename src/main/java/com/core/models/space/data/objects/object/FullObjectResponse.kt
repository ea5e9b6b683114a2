package com.core.models.space.data.objects.`object`

import com.core.models.data.mockup.DEFAULT_CURRENCY
import com.core.models.space.data.objects.TicketObject
import com.core.models.space.data.objects.address.ComponentAddressResponse
import com.core.models.space.data.price.Price
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.core.stuffs.network.deserializers.flexibleTypes.FlexibleField
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

internal class FullObjectResponse {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("status")
    private var status: Long = 0

    /**
     * Read from the key ticketObject, not objectId, and passed on as TicketObject.objectId.
     */
    @SerializedName("ticketObject")
    private var objectId: Long? = null

    @SerializedName("ticketType")
    private var ticketType: Long = 0

    @SerializedName("address")
    private var address: ComponentAddressResponse? = null

    /**
     * Non-null here, so an absent price stays 0 and becomes Price(0) directly.
     * TicketObjectResponse needs orZero for the same result.
     */
    @SerializedName("price")
    private var price: Long = 0

    @SerializedName("oldPrice")
    private var oldPrice: Long? = null

    @SerializedName("rentPrice")
    private var rentPrice: Long? = null

    /**
     * Read from the key desc and handed to TicketObject as objectDescription. selfDesc and
     * realtorDesc are separate fields.
     */
    @SerializedName("desc")
    private var description: String? = null

    @SerializedName("soldPrice")
    private var soldPrice: Float? = null

    /**
     * Dates here, like depositDate and deferredTo, are kept as raw strings; this class does no
     * date parsing.
     */
    @SerializedName("createdAt")
    private var dateCreate: String? = null

    @SerializedName("endDate")
    private var dateEnd: String? = null

    /**
     * Non-null Int, so an absent numRooms reaches roomsCount as 0 rather than null, unlike in
     * TicketObjectResponse.
     */
    @SerializedName("numRooms")
    private var numRooms: Int = 0

    /**
     * Nullable so that toTicketObject can turn an absent value into false.
     */
    @SerializedName("isStudio")
    private var isStudio: Boolean? = null

    /**
     * The object type id from the key objectType; toTicketObject resolves it through
     * ObjectType.get.
     */
    @SerializedName("objectType")
    private var typeId: Long = 0

    @SerializedName("exchange")
    private var exchange: Boolean? = null

    @SerializedName("urgentSale")
    private var urgentSale: Boolean? = null

    @SerializedName("inCity")
    private var inCity: Boolean? = null

    @SerializedName("responsible")
    private var responsible: ResponsibleResponse? = null

    /**
     * Read from the key veltarioSiteLink.
     */
    @SerializedName("veltarioSiteLink")
    private var shareLink: String? = null

    @SerializedName("photos")
    private var photos: List<String>? = null

    @SerializedName("videos")
    private var videos: List<String>? = null

    @SerializedName("area")
    private var area: Float? = null

    @SerializedName("areaKitchen")
    private var areaKitchen: Float? = null

    @SerializedName("areaLand")
    private var areaLand: Float? = null

    @SerializedName("areaHouse")
    private var areaHouse: Float? = null

    @SerializedName("areaLive")
    private var areaLive: Float? = null

    @SerializedName("floor")
    private var floor: Int? = null

    @SerializedName("numFloors")
    private var numFloors: Int? = null

    @SerializedName("width")
    private var width: Float? = null

    @SerializedName("height")
    private var height: Float? = null

    @SerializedName("length")
    private var length: Float? = null

    @SerializedName("cellingHeight")
    private var cellingHeight: Float? = null

    @SerializedName("layouts")
    private var layouts: List<String>? = null

    @SerializedName("wall")
    private var wall: String? = null

    @SerializedName("windows")
    private var windows: String? = null

    /**
     * keep and electricity are typed as FlexibleField<FlexibleField.RawValue> rather than String
     * like the neighbouring utility fields, so their values are read through that type.
     */
    @SerializedName("keep")
    private var keep: FlexibleField<FlexibleField.RawValue>? = null

    @SerializedName("heating")
    private var heating: String? = null

    @SerializedName("electricity")
    private var electricity: FlexibleField<FlexibleField.RawValue>? = null

    @SerializedName("gas")
    private var gas: String? = null

    @SerializedName("waterSupply")
    private var waterSupply: String? = null

    @SerializedName("sewerType")
    private var sewerType: String? = null

    @SerializedName("intercom")
    private var intercom: String? = null

    @SerializedName("location")
    private var location: String? = null

    @SerializedName("housingComplexName")
    private var housingComplexName: String? = null

    @SerializedName("deadlineYear")
    private var deadlineYear: Int? = null

    @SerializedName("series")
    private var series: String? = null

    @SerializedName("selfDesc")
    private var selfDescription: String? = null

    @SerializedName("realtorDesc")
    private var realtorDescription: String? = null

    @SerializedName("purpose")
    private var purpose: String? = null

    @SerializedName("cadastr")
    private var cadastr: String? = null

    @SerializedName("cadastrLand")
    private var cadastrLand: String? = null

    @SerializedName("isFakeObject")
    private var isFakeObject: Boolean? = null

    @SerializedName("parking")
    private var parking: List<String>? = null

    @SerializedName("depositDaysCount")
    private var depositDaysCount: Int? = null

    @SerializedName("depositDate")
    private var depositDate: String? = null

    @SerializedName("balcon")
    private var balcon: String? = null

    @SerializedName("electricPower")
    private var electricPower: Long? = null

    @SerializedName("distanceToCenter")
    private var distanceToCenter: Float? = null

    @SerializedName("numEntrances")
    private var entranceCount: Int? = null

    @SerializedName("multilevel")
    private var isMultilevel: Boolean? = null

    @SerializedName("deferredTo")
    private var dateDefer: String? = null

    /**
     * cancelReason and deferringReason share the TicketReason shape of an id and a title.
     */
    @SerializedName("cancelReason")
    private var cancelReason: TicketReason? = null

    @SerializedName("deferringReason")
    private var deferringReason: TicketReason? = null

    @SerializedName("yearConstruct")
    private var yearConstruct: Long? = null

    @SerializedName("unfinished")
    private var unfinished: Boolean? = null

    @SerializedName("survey")
    private var survey: String? = null

    @SerializedName("line")
    private var line: String? = null

    @SerializedName("euroKitchen")
    private var isEuroKitchen: Boolean? = null

    @SerializedName("areaBalcony")
    private var areaBalcony: Float? = null

    /**
     * Unlike in TicketObjectResponse, photos and layouts are required here. A missing list throws
     * NullPointerException instead of giving an empty list. An absent oldPrice leaves
     * oldPrice null. The unnamed null is bound by position, so the argument order around it
     * must stay.
     */
    fun toTicketObject(): TicketObject = TicketObject(
        id = id,
        status = TicketStatus.get(status),
        type = ObjectType.get(typeId),
        price = Price(price, DEFAULT_CURRENCY),
        oldPrice = oldPrice?.let { Price(it, DEFAULT_CURRENCY) },
        photos = photos!!.map(VeltarioImage::createFrom),
        layouts = layouts!!.map(VeltarioImage::createFrom),
        address = address?.toDomain(inCity),
        square = area,
        landSquare = areaLand,
        houseSquare = areaHouse,
        floorNumber = floor,
        floorsCount = numFloors,
        objectId = objectId,
        width = width,
        height = height,
        length = length,
        roomsCount = numRooms,
        isStudio = isStudio ?: false,
        null,
        responsible = responsible?.toDomain(),
        objectDescription = description
    )

    /**
     * Same fields and mapping as TicketObjectResponse.ResponsibleResponse, yet a separate type.
     * With no no-argument constructor, Gson fills it reflectively, so a missing id reads as 0.
     */
    data class ResponsibleResponse(
        @SerializedName("id")
        private var id: Long,

        @SerializedName("fullName")
        private var fullName: String?,

        @SerializedName("photo")
        private var photo: String?,

        @SerializedName("position")
        private var position: String?
    ) {

        // managerId is always null, since this response class has no field for it.
        fun toDomain(): FullObjectResponsible = FullObjectResponsible(
            id = id,
            fullName = fullName,
            photo = photo,
            position = position,
            managerId = null
        )
    }

    /**
     * Has no conversion of its own. Like ResponsibleResponse, it is filled reflectively by Gson,
     * so a missing id reads as 0 and a missing title as null.
     */
    data class TicketReason(
        @SerializedName("id")
        private var id: Long,

        @SerializedName("title")
        private var title: String?
    )
}
