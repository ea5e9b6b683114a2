/*
 * Describes one estate object attached to a ticket, with its status, type, current and old price,
 * photos, layouts, address, areas, floors, dimensions and responsible person, and flattens it into
 * an ObjectEntity. A caller builds a TicketObject and then calls toDb to get the entity; nothing
 * is kept beyond the immutable properties.
 */
package com.core.models.space.data.objects

import com.core.models.space.data.address.Address
import com.core.models.space.data.objects.characteristics.ObjectCharacteristics
import com.core.models.space.data.objects.`object`.EstateObject
import com.core.models.space.data.objects.`object`.FullObjectResponsible
import com.core.models.space.data.price.Price
import com.core.models.space.mnemonics.objects.ObjectType
import com.core.models.space.mnemonics.ticket.TicketStatus
import com.veltario.glide.VeltarioImage

/**
 * Only id, status, type, price, the two image lists and isStudio are required; every other
 * property may be null and is passed to the entity as null.
 */
data class TicketObject(
    override val id: Long,
    val status: TicketStatus,
    val type: ObjectType,
    val price: Price,
    val oldPrice: Price?,
    val photos: List<VeltarioImage>,
    val layouts: List<VeltarioImage>,
    val address: Address?,
    val square: Float?,
    val landSquare: Float?,
    val houseSquare: Float?,
    val floorNumber: Int?,
    val floorsCount: Int?,
    val objectId: Long?,
    val width: Float?,
    val height: Float?,
    val length: Float?,
    val roomsCount: Int?,
    val isStudio: Boolean,
    val characteristics: ObjectCharacteristics?,
    val responsible: FullObjectResponsible?,
    val objectDescription: String?
) : EstateObject() {
    /**
     * Each Price is split into its value and currency id, so a missing oldPrice leaves both
     * columns null. Each photo and layout becomes forSize(Size.NONE). ticketTypeId is fixed at 0,
     * and officeId, areaPrice and keys are null, because this class has no such data.
     */
    fun toDb() =
        ObjectEntity(
            id = id,
            typeId = type.id,
            ticketTypeId = 0,
            officeId = null,
            areaPrice = null,
            keys = null,
            price = price.value,
            priceCurrencyId = price.currency.id,
            oldPrice = oldPrice?.value,
            oldPriceCurrencyId = oldPrice?.currency?.id,
            photos = photos.map { it.forSize(VeltarioImage.Size.NONE) },
            layouts = layouts.map { it.forSize(VeltarioImage.Size.NONE) },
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
            statusId = status.id,
            responsible = responsible,
            objectDescription = objectDescription
        )

    /**
     * Has no members; it can still receive extension functions declared on TicketObject.Companion.
     */
    companion object
}
