/*
 * Carries the GP picker's city and builder ids and the shared selection settings through Android
 * parcels. writeToParcel and CREATOR must keep one field order, because a parcel stores bare
 * values without names.
 */
package com.fenritro.screens.gp

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.configuration.ConfigurationParams
import java.util.ArrayList

class GPParams(
    val cityId: Long,
    val builder: Long,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String
) : ConfigurationParams {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(cityId)
            writeLong(builder)
            // The list is written as a count followed by each id, so the reader knows how many
            // longs follow.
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
        val CREATOR: Parcelable.Creator<GPParams> = object : Parcelable.Creator<GPParams> {

            override fun createFromParcel(parcel: Parcel): GPParams = with(parcel) {
                val cityId = readLong()
                val builderId = readLong()
                val count = readInt()
                val selectedIds = ArrayList<Long>(count).apply {
                    repeat(count) {
                        add(readLong())
                    }
                }
                // The last two reads follow the write order: result code, then the event name. The
                // event name is asserted non-null because it was written from a non-null String.
                GPParams(
                    cityId,
                    builderId,
                    selectedIds,
                    readInt(),
                    readString()!!
                )
            }

            override fun newArray(size: Int): Array<GPParams?> = arrayOfNulls(size)

        }

    }

}
