/*
 * Carries a deposit ticket's id, address, object id, object type, object class and status, and
 * bases equality, hashing and printing on all six fields in that order.
 */
package com.veltario.models.data.ticket.depositTicket

import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.models.space.mnemonics.ticket.TicketStatus

class DepositTicket {
    private var id: Long = 0

    private var address: String? = null


    private var objectId: Long? = null

    /**
     * Unlike objectId, objectType cannot be null and starts at 0, so it always goes into the hash
     * as a plain number.
     */
    private var objectType: Long = 0

    private var objectClass: ObjectClass? = null

    private var status: TicketStatus? = null

    constructor() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Fields are compared only when both objects have exactly the same runtime class.
        if (javaClass != other?.javaClass) return false

        other as DepositTicket

        if (id != other.id) return false
        if (address != other.address) return false
        if (objectId != other.objectId) return false
        if (objectType != other.objectType) return false
        if (objectClass != other.objectClass) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With id 2, objectType 3 and the rest null, the hash goes 2, 62, 1922, 59585, 1847135, then
     * 57261185.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + objectType.hashCode()
        result = 31 * result + (objectClass?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "DepositTicket(id=$id, address=$address, objectId=$objectId, objectType=$objectType, objectClass=$objectClass, status=$status)"
    }
}
