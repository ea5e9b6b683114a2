/*
 * Holds bank, filter and city ids plus a call-request flag for a ticket. Only the city id goes to
 * the base class, and all four values are stored in a Parcel.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateMortgageTicketByBankParams(
    val bankId: Long,
    val filterId: Long,
    override val cityId: Long,
    val isCallRequest: Boolean
) : CreateTicketParamsParcelable(cityId) {

    constructor(parcel: Parcel) : this(
        bankId = parcel.readLong(),
        filterId = parcel.readLong(),
        cityId = parcel.readLong(),
        isCallRequest = parcel.readInt() != 0,
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(bankId)
        writeLong(filterId)
        writeLong(cityId)
        // The Boolean is stored as an int: writeToParcel writes 1 for true and 0 for false, and
        // the constructor reads any non-zero value back as true.
        writeInt(if(isCallRequest) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateMortgageTicketByBankParams> = object : Parcelable.Creator<CreateMortgageTicketByBankParams> {
            override fun createFromParcel(parcel: Parcel) = CreateMortgageTicketByBankParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateMortgageTicketByBankParams>(size)
        }
    }
}
