package com.core.models.space.data.objects

import com.core.models.space.data.address.Address
import com.core.models.space.data.objects.`object`.FullObjectResponsible
import com.core.models.space.data.objects.`object`.Keys
import com.core.models.space.data.objects.`object`.Liquid
import io.objectbox.annotation.Entity

/**
 * Stored with ObjectBox. The id is a var that starts at 0, so a put treats the object as new and
 * assigns the id. Both file lists default to empty instead of null.
 */
@Entity
class ObjectEntity(
    var id: Long = 0,

    val typeId: Long,

    val ticketTypeId: Long,

    val statusId: Long,

    val officeId: Long?,

    // <editor-fold desc="Price">
    val price: Long,

    val priceCurrencyId: Long,

    val oldPrice: Long? = null,

    val oldPriceCurrencyId: Long? = null,
    // </editor-fold>

    // <editor-fold desc="Files">
    val photos: List<String> = listOf(),
    val layouts: List<String> = listOf(),
    // </editor-fold>

    // <editor-fold desc="Parameters & Related">
    val square: Float?,

    val areaPrice: Long?,

    val landSquare: Float?,

    val houseSquare: Float?,

    val floorNumber: Int?,

    val floorsCount: Int?,

    val objectId: Long?,

    val width: Float?,

    val height: Float?,

    val length: Float?,

    val roomsCount: Int?,

    val isStudio: Boolean = false,

    val hasSitePhotosOrReadyLayouts: Boolean = false,

    val urgentSale: Boolean = false,

    val address: Address?,

    val responsible: FullObjectResponsible? = null,

    val objectDescription: String? = null,

    val keys: Keys?,

    val liquid: Liquid? = null
    // </editor-fold>
)

// The reverse of TicketObject.toDb. Prices take DEFAULT_CURRENCY, as TicketObjectResponse.toDomain
// does; the characteristics are not stored.
fun ObjectEntity.toDomain() = TicketObject(
    id = id,
    status = com.core.models.space.mnemonics.ticket.TicketStatus.get(statusId),
    type = com.core.models.space.mnemonics.objects.ObjectType.get(typeId),
    price = com.core.models.space.data.price.Price(price, com.core.models.data.mockup.DEFAULT_CURRENCY),
    oldPrice = oldPrice?.let { com.core.models.space.data.price.Price(it, com.core.models.data.mockup.DEFAULT_CURRENCY) },
    photos = photos.map { com.veltario.glide.VeltarioImage.createFrom(it) },
    layouts = layouts.map { com.veltario.glide.VeltarioImage.createFrom(it) },
    address = address,
    square = square,
    landSquare = landSquare,
    houseSquare = houseSquare,
    floorNumber = floorNumber,
    floorsCount = floorsCount,
    objectId = objectId,
    width = width,
    height = height,
    length = length,
    roomsCount = roomsCount,
    isStudio = isStudio,
    characteristics = null,
    responsible = responsible,
    objectDescription = objectDescription
)
