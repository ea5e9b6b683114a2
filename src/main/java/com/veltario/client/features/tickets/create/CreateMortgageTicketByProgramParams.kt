/*
 * Has the same shape as the bank variant, with a program id in place of the bank id: program,
 * filter and city ids plus a call-request flag, with only the city id going to the base class.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateMortgageTicketByProgramParams(
    val programId: Long,
    val filterId: Long,
    override val cityId: Long,
    val isCallRequest: Boolean
) : CreateTicketParamsParcelable(cityId) {

    /**
     * Reads three longs and then an int. For example, an isCallRequest of true is written as 1 and
     * read back as true because 1 != 0.
     */
    constructor(parcel: Parcel) : this(
        programId = parcel.readLong(),
        filterId = parcel.readLong(),
        cityId = parcel.readLong(),
        isCallRequest = parcel.readInt() != 0,
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(programId)
        writeLong(filterId)
        writeLong(cityId)
        writeInt(if(isCallRequest) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateMortgageTicketByProgramParams> = object : Parcelable.Creator<CreateMortgageTicketByProgramParams> {
            override fun createFromParcel(parcel: Parcel) = CreateMortgageTicketByProgramParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateMortgageTicketByProgramParams>(size)
        }
    }
}
