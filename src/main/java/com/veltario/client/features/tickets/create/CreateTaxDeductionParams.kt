/*
 * Carries a message and city id as a parcelable ticket-creation parameter and passes no opa params
 * to the base class.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

class CreateTaxDeductionParams(val message: String, override val cityId: Long) : CreateTicketParamsParcelable(cityId, null) {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeLong(cityId)
    }

    companion object CREATOR : Parcelable.Creator<CreateTaxDeductionParams> {
        override fun createFromParcel(parcel: Parcel): CreateTaxDeductionParams {
            // Reads the fields in the same order writeToParcel writes them, and throws if the
            // message string is null.
            return CreateTaxDeductionParams(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<CreateTaxDeductionParams?> {
            return arrayOfNulls(size)
        }
    }
}
