/*
 * Bundles a message with city and object ids for a ticket. writeToParcel writes them to a Parcel,
 * and the Parcel constructor reads them back in the same order.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateBuilderTicketParams(
    val message: String,
    override val cityId: Long,
    val objectId: Long,
) : CreateTicketParamsParcelable(cityId) {

    /**
     * The reads fill message, cityId and objectId by position. Only position tells the two longs
     * apart, so this order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(message)
        writeLong(cityId)
        writeLong(objectId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateBuilderTicketParams> = object : Parcelable.Creator<CreateBuilderTicketParams> {
            override fun createFromParcel(parcel: Parcel) = CreateBuilderTicketParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateBuilderTicketParams>(size)
        }
    }
}
