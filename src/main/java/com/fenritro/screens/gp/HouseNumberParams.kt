/*
 * Carries the house-number picker's city id and the shared selection settings through Android
 * parcels. writeToParcel and CREATOR must keep one field order, because a parcel stores bare
 * values.
 */
package com.fenritro.screens.gp

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.configuration.ConfigurationParams
import java.util.ArrayList

class HouseNumberParams(
        val cityId: Long,
        override val selectedIds: List<Long>,
        override val resultCode: Int,
        override val onQueryChangedEventName: String
) : ConfigurationParams{

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(cityId)
            // The count goes first so the reader can size the list and knows how many ids to read.
            writeInt(selectedIds.size)
            selectedIds.forEach {
                writeLong(it)
            }
            writeInt(resultCode)
            writeString(onQueryChangedEventName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseNumberParams> = object : Parcelable.Creator<HouseNumberParams> {
            override fun createFromParcel(parcel: Parcel): HouseNumberParams = with(parcel) {
                // Constructor arguments are evaluated left to right, so the inline reads take the
                // parcel in the order writeToParcel wrote it: city id, then count and ids, then
                // result code, then event name.
                HouseNumberParams(
                        readLong(),
                        readInt().let { count ->
                            ArrayList<Long>(count).apply {
                                repeat(count) {
                                    add(readLong())
                                }
                            }
                        },
                        readInt(),
                        readString()!!
                )
            }

            override fun newArray(size: Int): Array<HouseNumberParams?> = arrayOfNulls(size)
        }
    }

}
