/*
 * Wraps one SheetFeatureParamsItem so it can travel through an Android Parcel, handing both
 * writing and reading to the item itself.
 */
package com.veltario.coreandroid.sheets.features

import android.os.Parcel
import android.os.Parcelable

class SheetFeatureParams(val item: SheetFeatureParamsItem) : Parcelable {
    constructor(parcel: Parcel) : this(
      item = SheetFeatureParamsItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Adds no header or field of its own, so this parcel layout is exactly the item's layout.
        item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SheetFeatureParams> {
        override fun createFromParcel(parcel: Parcel): SheetFeatureParams {
            return SheetFeatureParams(parcel)
        }

        override fun newArray(size: Int): Array<SheetFeatureParams?> {
            return arrayOfNulls(size)
        }
    }
}
