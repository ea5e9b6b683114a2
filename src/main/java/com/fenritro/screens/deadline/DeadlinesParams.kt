/*
 * Moves the deadline picker's input through a Parcel: the full list of deadline rows, the ids
 * already chosen, a result code and an event name. writeToParcel writes each list as its size
 * followed by its items, then the two scalars. createFromParcel reads them back in exactly that
 * order, so any change to one must be made in the other as well.
 */
package com.fenritro.screens.deadline

import android.os.Parcel
import android.os.Parcelable

import com.veltario.coreandroid.recycler.screensconstructor.element.CheckableGroupElement
import com.fenritro.configuration.ConfigurationParams

class DeadlinesParams(
    val allDeadlines: List<CheckableGroupElement>,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String = ""
) : ConfigurationParams {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(allDeadlines.size)
            allDeadlines.forEach { writeParcelable(it, flags) }

            writeInt(selectedIds.size)
            selectedIds.forEach { writeLong(it) }

            writeInt(resultCode)
            writeString(onQueryChangedEventName)
        }
    }

    companion object CREATOR : Parcelable.Creator<DeadlinesParams> {
        override fun createFromParcel(parcel: Parcel): DeadlinesParams {
            val deadlines = mutableListOf<CheckableGroupElement>()
            val deadlinesSize = parcel.readInt()
            // Rows are read with this class's class loader; a null row throws at the !! instead of
            // entering the list.
            repeat(deadlinesSize) {
                deadlines.add(
                    parcel.readParcelable(DeadlinesParams::class.java.classLoader)!!
                )
            }

            val selectedIds = mutableListOf<Long>()
            val selectedIdsSize = parcel.readInt()
            repeat(selectedIdsSize) { selectedIds.add(parcel.readLong()) }

            return DeadlinesParams(
                deadlines,
                selectedIds,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DeadlinesParams?> {
            return arrayOfNulls(size)
        }
    }
}
