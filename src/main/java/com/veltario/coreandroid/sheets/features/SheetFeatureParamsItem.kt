/*
 * Carries a required characteristic plus an optional description and image URL as a Parcelable,
 * written and read back as three strings.
 */
package com.veltario.coreandroid.sheets.features

import android.os.Parcel
import android.os.Parcelable

class SheetFeatureParamsItem(val characteristic: String,
                             val description: String?,
                             val imageUrl: String?) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; a null first string makes the
     * !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this(
      characteristic = parcel.readString()!!,
      description = parcel.readString(),
      imageUrl = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(characteristic)
        // A null description or imageUrl is written as it is and reads back as null.
        parcel.writeString(description)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SheetFeatureParamsItem> {
        override fun createFromParcel(parcel: Parcel): SheetFeatureParamsItem {
            return SheetFeatureParamsItem(parcel)
        }

        override fun newArray(size: Int): Array<SheetFeatureParamsItem?> {
            return arrayOfNulls(size)
        }
    }
}
