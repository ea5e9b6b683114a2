/*
 * Holds a reservation record that Gson reads from JSON by the SerializedName keys. Only the days
 * period can be read from outside; the id, status and end date count only toward equality, hashing
 * and the text form.
 */
package com.core.models.data.estate

import com.google.gson.annotations.SerializedName

class EstateReservation{
    @SerializedName("id")
    private var id:Long? = null

    @SerializedName("reservation_status")
    private var status:String? = null

    @SerializedName("reservation_end_date")
    private var reservationEndDate:String? = null

    @SerializedName("reservation_days_period")
    var daysPeriod:String? = null
        private set

    /**
     * Equality is by value over all four fields, so two reservations whose fields are all null
     * compare equal.
     */
    override fun equals(other: Any?):Boolean{
        if (this === other) return true
        if (other !is EstateReservation) return false

        if (id != other.id) return false
        if (status != other.status) return false
        if (reservationEndDate != other.reservationEndDate) return false
        if (daysPeriod != other.daysPeriod) return false

        return true
    }

    /**
     * Hashes the same fields in the same order as equals, with multiplier 31, so equal
     * reservations hash alike. A null field adds 0, so a reservation with every field null hashes
     * to 0.
     */
    override fun hashCode():Int{
        var result = id?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (reservationEndDate?.hashCode() ?: 0)
        result = 31 * result + (daysPeriod?.hashCode() ?: 0)
        return result
    }

    override fun toString():String{
        return "EstateReservation(id=$id, status=$status, reservationEndDate=$reservationEndDate, daysPeriod=$daysPeriod)"
    }

}
