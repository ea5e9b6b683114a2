/*
 * Holds a message, a city id and an optional EventOpaParams, and gives the city id and opaParams
 * to the base class. All three are written to a Parcel in the order string, long, parcelable.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.opa.EventOpaParams

class CreateMortgageOnlineTicketParams(
    val message: String,
    override val cityId: Long,
    override val opaParams: EventOpaParams?
) : CreateTicketParamsParcelable(cityId = cityId, opaParams = opaParams) {

    /**
     * The parcelable is read last, matching the write side. If null was written, it comes back as
     * null, resolved with this class's class loader.
     */
    constructor(parcel: Parcel) : this(
        message = parcel.readString()!!,
        cityId = parcel.readLong(),
        opaParams = parcel.readParcelable(CreateMortgageOnlineTicketParams::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(message)
        writeLong(cityId)
        writeParcelable(opaParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateMortgageOnlineTicketParams> = object : Parcelable.Creator<CreateMortgageOnlineTicketParams> {
            override fun createFromParcel(parcel: Parcel) = CreateMortgageOnlineTicketParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateMortgageOnlineTicketParams>(size)
        }
    }
}
