/*
 * Holds a message plus city, staff and object ids for a ticket. They are written to a Parcel as
 * one string followed by three longs and read back the same way.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateCottageVillagesTicketParams(
    val message: String,
    override val cityId: Long,
    val staffId: Long,
    val objectId: Long,
) : CreateTicketParamsParcelable(cityId) {

    /**
     * The three readLong calls fill cityId, staffId and objectId by position. Reordering either
     * the constructor parameters or the writes would mix up the ids without raising an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(message)
        writeLong(cityId)
        writeLong(staffId)
        writeLong(objectId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCottageVillagesTicketParams> = object : Parcelable.Creator<CreateCottageVillagesTicketParams> {
            override fun createFromParcel(parcel: Parcel) = CreateCottageVillagesTicketParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateCottageVillagesTicketParams>(size)
        }
    }
}
