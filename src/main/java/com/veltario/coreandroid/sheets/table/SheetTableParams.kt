/*
 * Parcels a table sheet as a title followed by its rows. writeToParcel writes the title, the row
 * count and each row in order, and Creator reads them back in the same sequence.
 */
package com.veltario.coreandroid.sheets.table

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class SheetTableParams(val title: CharSequence,
                       val items: List<SheetTableParamsItem>): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        TextUtils.writeToParcel(title, out,flags)
        // The count tells the reader how many rows follow; an empty list writes 0 and reads back
        // as an empty list.
        out.writeInt(items.size)
        items.forEach {
            // Rows are written inline without a class name, so the reader must use
            // SheetTableParamsItem.CREATOR directly.
            it.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<SheetTableParams> {
        override fun createFromParcel(parcel: Parcel): SheetTableParams {
            val title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val items = ArrayList<SheetTableParamsItem>(size)
            repeat(size) {
                items.add(SheetTableParamsItem.CREATOR.createFromParcel(parcel))
            }
            return SheetTableParams(title, items)
        }

        override fun newArray(size: Int): Array<SheetTableParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SheetTableParams> = Creator()
    }
}
