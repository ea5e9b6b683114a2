/*
 * Holds one client deal object's fields privately and gives it value semantics by hand. equals,
 * hashCode and toString all cover the same eleven constructor fields, so two instances built from
 * identical data compare equal and hash alike, which hashed collections and list diffing rely on.
 */
package com.veltario.client.data.deal

import com.core.models.mnemonics.ticket.TicketName
import com.veltario.client.data.network.tickets.v2.StaffView
import com.veltario.glide.VeltarioImage

class ClientObject(
    private val id: Long,
    private val action: String,
    private val price: Int?,
    private val imageURL: VeltarioImage,
    private val address: String,
    private val description: String?,
    private val dealType: TicketName,
    private val currencySymbol: String?,
    private val specialist: StaffView?,
    private val objectId: Long?,
    private val cityId: Long?
) {
    /**
     * Checks identity first, then type, then each field in declaration order, and returns false at
     * the first mismatch; nullable fields count as equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientObject) return false

        if (id != other.id) return false
        if (action != other.action) return false
        if (price != other.price) return false
        if (imageURL != other.imageURL) return false
        if (address != other.address) return false
        if (description != other.description) return false
        if (dealType != other.dealType) return false
        if (currencySymbol != other.currencySymbol) return false
        if (specialist != other.specialist) return false
        if (objectId != other.objectId) return false
        if (cityId != other.cityId) return false

        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 scheme. A null nullable field contributes
     * 0, so a null price or cityId adds nothing at its step beyond the multiply.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + imageURL.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + dealType.hashCode()
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        result = 31 * result + (specialist?.hashCode() ?: 0)
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientObject(id=$id, action=$action, price=$price, imageURL=$imageURL, address=$address, description=$description, dealType=$dealType, currencySymbol=$currencySymbol, specialist=$specialist, objectId=$objectId, cityId=$cityId)"
    }
}
