/*
 * Pairs a message with a city id for a ticket and round-trips them through a Parcel, with the
 * string first and the long second.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateEstateListParams(
    val message: String,
    override val cityId: Long
) : CreateTicketParamsParcelable(cityId = cityId) {

    /**
     * The named arguments list message before cityId to mirror the write order, and that order
     * decides which value each read returns.
     */
    constructor(parcel: Parcel) : this(
        message = parcel.readString()!!,
        cityId = parcel.readLong()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(message)
        writeLong(cityId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateEstateListParams> = object : Parcelable.Creator<CreateEstateListParams> {
            override fun createFromParcel(parcel: Parcel) = CreateEstateListParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateEstateListParams>(size)
        }
    }
}
