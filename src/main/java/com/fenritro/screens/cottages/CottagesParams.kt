/*
 * Holds the arguments for the multi-choice cottage village screen. It serializes them through a
 * Parcel as city id, selected-id count and items, result code and event name, and Creator reads
 * them back in that same order.
 */
package com.fenritro.screens.cottages

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.configuration.ConfigurationParams

class CottagesParams(
    val cityId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(cityId)
        // Unlike CottageParams, no builder id sits between the city and the list, so the two
        // parcel layouts are not interchangeable.
        out.writeInt(selectedIds.size)
        selectedIds.forEach(out::writeLong)
        out.writeInt(resultCode)
        out.writeString(onQueryChangedEventName)
    }

    class Creator : Parcelable.Creator<CottagesParams> {

        override fun newArray(size: Int): Array<CottagesParams?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): CottagesParams {
            val cityId = parcel.readLong()
            val selectedIdsSize = parcel.readInt()
            val selectedIds = ArrayList<Long>(selectedIdsSize).apply {
                repeat(selectedIdsSize) {
                    add(parcel.readLong())
                }
            }
            val resultCode = parcel.readInt()
            // !! throws if the string read is null, and writeToParcel always writes the non-null
            // property.
            val onQueryChangedEventName = parcel.readString()!!
            return CottagesParams(cityId, selectedIds, resultCode, onQueryChangedEventName)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CottagesParams> = Creator()
    }
}
