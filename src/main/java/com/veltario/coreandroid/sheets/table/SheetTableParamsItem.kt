/*
 * Parcels one table row: two non-null texts and an optional color for the second text, written and
 * read back in that order.
 */
package com.veltario.coreandroid.sheets.table

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.core.stuffs.resources.ColorDesc

class SheetTableParamsItem(
    val firstText: CharSequence,
    val secondText: CharSequence,
    val secondTextColor: ColorDesc? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // TextUtils keeps any spans in both texts. The order of these three writes must match the
        // reads in createFromParcel.
        TextUtils.writeToParcel(firstText, dest,flags)
        TextUtils.writeToParcel(secondText, dest,flags)
        // A null color is written as a null parcelable and reads back as null, so the default
        // value survives the round trip.
        dest.writeParcelable(secondTextColor, flags)
    }

    class Creator : Parcelable.Creator<SheetTableParamsItem> {
        override fun createFromParcel(parcel: Parcel): SheetTableParamsItem {
            return SheetTableParamsItem(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                parcel.readParcelable(SheetTableParamsItem::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<SheetTableParamsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SheetTableParamsItem> = Creator()
    }
}
