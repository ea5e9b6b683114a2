/*
 * Parcels the preselected ids, result code and query event name for the position screen. The
 * Parcel constructor must read the values in the same order writeToParcel writes them, with the id
 * count first, and CREATOR is the companion that Android uses to rebuild instances.
 */
package com.fenritro.spacescreens.position

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams

class PositionParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String
) : ConfigurationParams {

    /**
     * The id count is read before the longs. readString()!! throws if the event name was written
     * as null.
     */
    constructor(parcel: Parcel) : this(
        selectedIds = List(parcel.readInt()) { parcel.readLong() },
        resultCode = parcel.readInt(),
        onQueryChangedEventName = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(selectedIds.size)
        selectedIds.forEach { parcel.writeLong(it) }
        parcel.writeInt(resultCode)
        parcel.writeString(onQueryChangedEventName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PositionParams> {
        override fun createFromParcel(parcel: Parcel): PositionParams {
            return PositionParams(parcel)
        }

        override fun newArray(size: Int): Array<PositionParams?> {
            return arrayOfNulls(size)
        }
    }
}
