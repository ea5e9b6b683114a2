/*
 * A Parcelable that carries a result code and an object id, rebuilt from a parcel through the
 * CREATOR field.
 */
package com.veltario.client.features.estate.booking

import android.os.Parcel
import android.os.Parcelable

class EstateBookingParams(val resultCode: Int, val objectId: Long) : Parcelable {

    class Creator : Parcelable.Creator<EstateBookingParams> {
        override fun createFromParcel(parcel: Parcel) = EstateBookingParams(
            parcel.readInt(),
            parcel.readLong()
        )

        override fun newArray(size: Int): Array<EstateBookingParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EstateBookingParams> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel: the int first, then the
        // long.
        out.writeInt(resultCode)
        out.writeLong(objectId)
    }
}
