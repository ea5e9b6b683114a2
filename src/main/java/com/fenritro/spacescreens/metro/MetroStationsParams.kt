/*
 * Carries the metro screen's inputs (city, preselected ids, result code and query event name) and
 * flattens them into an Android Parcel, and CREATOR rebuilds them from it. createFromParcel must
 * read the fields in exactly the order writeToParcel writes them, so a field that is added or
 * moved has to change in both places.
 */
package com.fenritro.spacescreens.metro

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.configuration.ConfigurationParams

class MetroStationsParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(cityId)
            // The list is written as a count followed by that many longs, so [5, 9] becomes 2, 5,
            // 9. The reader uses the count to know how many longs to take.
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
        val CREATOR = object : Parcelable.Creator<MetroStationsParams> {
            override fun createFromParcel(parcel: Parcel): MetroStationsParams {
                return parcel.run {
                    val id = readLong()
                    val sizeChoice = readInt()
                    val selected = mutableListOf<Long>().apply {
                        repeat(sizeChoice) { _ ->
                            add(readLong())
                        }
                    }
                    val resultId = readInt()
                    // The property is a non-null String, so a parcel written by writeToParcel
                    // always holds a string here and the !! holds.
                    val event = readString()!!
                    MetroStationsParams(
                        cityId = id,
                        selectedIds = selected,
                        resultCode = resultId,
                        onQueryChangedEventName = event
                    )
                }
            }

            override fun newArray(size: Int): Array<MetroStationsParams?> {
                return arrayOfNulls(size)
            }

        }

    }
}
