/*
 * Holds a ticket's id, fio and realtorId, and bases equality, hashing and printing on all three
 * fields, where two nulls count as equal.
 */
package com.veltario.models.data.ticket

class ShortTicket {
    private var id: Long = 0

    private var fio: String? = null

    private var realtorId: Long? = null

    constructor() {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShortTicket

        if (id != other.id) return false
        if (fio != other.fio) return false
        if (realtorId != other.realtorId) return false

        return true
    }

    /**
     * With id 1 and both nullable fields null, the hash is 31 * 1 = 31, then 31 * 31 = 961.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (fio?.hashCode() ?: 0)
        result = 31 * result + (realtorId?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "ShortTicket(id=$id, fio=$fio, realtorId=$realtorId)"
    }
}
