/*
 * Holds only a city id and an optional EventOpaParams for a ticket, passes both to the base class,
 * and writes them to a Parcel as a long followed by a nested parcelable.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.opa.EventOpaParams

class CreateElectronicRegistrationParams(
    override val cityId: Long,
    override val opaParams: EventOpaParams?
) : CreateTicketParamsParcelable(cityId = cityId, opaParams = opaParams) {

    /**
     * readParcelable needs a class loader that can find the EventOpaParams class. When null was
     * written, opaParams is restored as null.
     */
    constructor(parcel: Parcel) : this(
        cityId = parcel.readLong(),
        opaParams = parcel.readParcelable(CreateElectronicRegistrationParams::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(cityId)
        writeParcelable(opaParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateElectronicRegistrationParams> = object : Parcelable.Creator<CreateElectronicRegistrationParams> {
            override fun createFromParcel(parcel: Parcel) = CreateElectronicRegistrationParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateElectronicRegistrationParams>(size)
        }
    }
}
