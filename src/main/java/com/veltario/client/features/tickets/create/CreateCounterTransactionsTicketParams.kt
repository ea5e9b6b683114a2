/*
 * Carries a city id, a message and an optional EventOpaParams for a ticket. The city id and
 * opaParams go to the base class, and all three fields round-trip through a Parcel as a long, a
 * string and a nested parcelable.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.opa.EventOpaParams

class CreateCounterTransactionsTicketParams(
    override val cityId: Long,
    val message: String,
    override val opaParams: EventOpaParams?
) : CreateTicketParamsParcelable(cityId = cityId, opaParams = opaParams) {

    /**
     * The class loader of this class resolves the nested parcelable's class. A null written by
     * writeParcelable comes back as null, so opaParams stays optional across the round trip.
     */
    constructor(parcel: Parcel) : this(
        cityId = parcel.readLong(),
        message = parcel.readString()!!,
        opaParams = parcel.readParcelable(CreateCounterTransactionsTicketParams::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(cityId)
        writeString(message)
        writeParcelable(opaParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateCounterTransactionsTicketParams> = object : Parcelable.Creator<CreateCounterTransactionsTicketParams> {
            override fun createFromParcel(parcel: Parcel) = CreateCounterTransactionsTicketParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateCounterTransactionsTicketParams>(size)
        }
    }
}
