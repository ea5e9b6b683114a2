/*
 * Carries the arguments for the single-choice cottage village screen and lets them travel through
 * a Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the same order
 * and with the same types, because a Parcel stores no field names.
 */
package com.fenritro.screens.cottages

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.configuration.ConfigurationParams

class CottageParams(
    val cityId: Long,
    val builderId: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String
) : ConfigurationParams {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(cityId)
        out.writeLong(builderId)
        // The list is written as a count followed by that many longs, and the reader takes the
        // count first; an empty list writes just 0.
        out.writeInt(selectedIds.size)
        selectedIds.forEach(out::writeLong)
        out.writeInt(resultCode)
        out.writeString(onQueryChangedEventName)
    }

    class Creator : Parcelable.Creator<CottageParams> {

        override fun newArray(size: Int): Array<CottageParams?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): CottageParams {
            val cityId = parcel.readLong()
            val builderId = parcel.readLong()
            val selectedIdsSize = parcel.readInt()
            val selectedIds = ArrayList<Long>(selectedIdsSize).apply {
                repeat(selectedIdsSize) {
                    add(parcel.readLong())
                }
            }
            val resultCode = parcel.readInt()
            // !! throws if the string read is null, which writeToParcel never writes since the
            // property is non-null.
            val onQueryChangedEventName = parcel.readString()!!
            return CottageParams(cityId, builderId, selectedIds, resultCode, onQueryChangedEventName)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CottageParams> = Creator()
    }
}
