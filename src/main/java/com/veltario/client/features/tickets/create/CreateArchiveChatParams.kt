/*
 * Carries a message and a city id for creating a ticket, and converts them to an Android Parcel
 * and back so the values can pass between components.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateArchiveChatParams(
    val message: String,
    override val cityId: Long,
) : CreateTicketParamsParcelable(cityId = cityId) {

    /**
     * Reads the fields in the order writeToParcel wrote them, and throws if the string read back
     * is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(message)
        writeLong(cityId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateArchiveChatParams> = object : Parcelable.Creator<CreateArchiveChatParams> {
            override fun createFromParcel(parcel: Parcel) = CreateArchiveChatParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateArchiveChatParams>(size)
        }
    }
}
