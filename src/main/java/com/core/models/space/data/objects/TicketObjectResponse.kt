package com.core.models.space.data.objects

import com.core.models.data.mockup.DEFAULT_CURRENCY
import com.core.models.space.data.address.AddressResponse
import com.core.models.space.data.objects.`object`.FullObjectResponsible
import com.core.models.space.data.price.Price
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.core.stuffs.numbers.orZero
import com.veltario.glide.VeltarioImage
import com.google.gson.annotations.SerializedName

internal class TicketObjectResponse {

    /**
     * Non-null fields such as id, status and type keep their initial 0 when the key is absent,
     * because Gson only sets fields whose key it finds.
     */
    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("status")
    private var status: Long = 0

    @SerializedName("objectType")
    private var type: Long = 0

    @SerializedName("price")
    private var price: Long? = null

    @SerializedName("photos")
    private var photoUrls: List<String>? = null

    @SerializedName("layouts")
    private var layoutUrls: List<String>? = null

    @SerializedName("address")
    private var address: AddressResponse? = null

    @SerializedName("area")
    private var area: Float? = null

    @SerializedName("areaLand")
    private var areaLand: Float? = null

    @SerializedName("areaHouse")
    private var areaHouse: Float? = null

    @SerializedName("floor")
    private var floor: Int? = null

    @SerializedName("numFloors")
    private var numFloors: Int? = null

    @SerializedName("objectId")
    private var objectId: Long? = null

    @SerializedName("width")
    private var width: Float? = null

    @SerializedName("height")
    private var height: Float? = null

    @SerializedName("length")
    private var length: Float? = null

    @SerializedName("numRooms")
    private var numRooms: Int? = null

    @SerializedName("isStudio")
    private var isStudio: Boolean? = null

    /**
     * Filled from the JSON key charsShort and handed to TicketObject as objectDescription.
     */
    @SerializedName("charsShort")
    private var description: String? = null

    @SerializedName("oldPrice")
    private var oldPrice: Long? = null

    @SerializedName("responsible")
    private var responsible: ResponsibleResponse? = null

    /**
     * An absent price becomes Price(0), an absent oldPrice leaves oldPrice null, and an
     * absent isStudio becomes false. The unnamed null fills whichever TicketObject parameter sits
     * at that position, so keep the argument order intact.
     */
    fun toDomain(): TicketObject = TicketObject(
        id = id,
        status = TicketStatus.get(status),
        type = ObjectType.get(type),
        price = Price(price.orZero(), DEFAULT_CURRENCY),
        oldPrice = oldPrice?.let { Price(it, DEFAULT_CURRENCY) },
        photos = getPhotos(),
        layouts = getLayouts(),
        address = address?.toDomain(),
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
     * Each URL goes through VeltarioImage.createFrom in list order; a missing photos key gives an
     * empty list rather than null.
     */
    private fun getPhotos(): List<VeltarioImage> = photoUrls?.map(VeltarioImage::createFrom) ?: emptyList()

    /**
     * Same mapping as getPhotos, applied to the layouts key.
     */
    private fun getLayouts(): List<VeltarioImage> = layoutUrls?.map(VeltarioImage::createFrom) ?: emptyList()

    /**
     * This class has no no-argument constructor, so Gson fills its fields reflectively. A missing
     * id then reads as 0 and missing strings as null.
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
}
