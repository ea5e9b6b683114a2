/*
 * Carries the street picker's arguments across a Parcel: the city id, the district ids, the
 * already selected street ids, the result code and the query-changed event name. writeToParcel and
 * CREATOR must keep the same field order, with each list written as its size followed by its longs
 * and read back in that order.
 */
package com.fenritro.spacescreens.address.streets

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams

class StreetsParams(
        val cityId: Long,
        val districts: List<Long> = emptyList(),
        override val selectedIds: List<Long>,
        override val resultCode: Int,
        override val onQueryChangedEventName: String = ""
) : ConfigurationParams {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(cityId)
        out.writeInt(districts.size)
        districts.forEach { out.writeLong(it) }
        out.writeInt(selectedIds.size)
        selectedIds.forEach { out.writeLong(it) }
        out.writeInt(resultCode)
        // The event name is non-null, defaulting to an empty string, which is what lets
        // createFromParcel assert readString() with !!.
        out.writeString(onQueryChangedEventName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreetsParams> {
            override fun createFromParcel(i: Parcel): StreetsParams =
                    StreetsParams(
                            i.readLong(),
                            (0 until i.readInt()).map { i.readLong() },
                            (0 until i.readInt()).mapTo(mutableListOf()) { i.readLong() },
                            i.readInt(),
                            i.readString()!!
                    )

            override fun newArray(size: Int): Array<StreetsParams?> = arrayOfNulls(size)
        }
    }
}
