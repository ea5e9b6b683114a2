/*
 * Holds a city id and an object id for a booking ticket and moves both through an Android Parcel
 * as two longs, with cityId first.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateBookingParams(
    override val cityId: Long,
    val objectId: Long
) : CreateTicketParamsParcelable(cityId) {

    /**
     * Named arguments don't change the read order: cityId is read first because writeToParcel
     * writes it first, and swapping the writes would swap the two values with no error.
     */
    constructor(parcel: Parcel) : this(
        cityId = parcel.readLong(),
        objectId = parcel.readLong(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(cityId)
        writeLong(objectId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateBookingParams> = object : Parcelable.Creator<CreateBookingParams> {
            override fun createFromParcel(parcel: Parcel) = CreateBookingParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateBookingParams>(size)
        }
    }
}
