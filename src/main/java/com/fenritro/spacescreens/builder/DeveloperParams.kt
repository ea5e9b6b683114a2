/*
 * Holds the developer picker's inputs and moves them across a Parcel: the city to query, whether
 * ids or Developer values are returned, the choice mode, preselected ids, result code and query
 * event name. Defaults give ID results, multi choice and an empty event name for Kotlin callers.
 * The Creator always reads every field back explicitly.
 */
package com.fenritro.spacescreens.builder

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.ConfigurationParams

class DeveloperParams(
        val cityId: Long,
        val returnType: ConfigurationParams.ReturnType = ConfigurationParams.ReturnType.ID,
        val choiceMode: ChoiceMode = ChoiceMode.MULTI,
        override val selectedIds: List<Long>,
        override val resultCode: Int,
        override val onQueryChangedEventName: String = ""
) : ConfigurationParams {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(this.cityId)
        // Enums are written by name and read back with valueOf, which throws if the name matches
        // no constant.
        out.writeString(this.returnType.name)
        out.writeString(this.choiceMode.name)
        out.writeInt(selectedIds.size)
        selectedIds.forEach { out.writeLong(it) }
        out.writeInt(resultCode)
        out.writeString(onQueryChangedEventName)
    }

    class Creator : Parcelable.Creator<DeveloperParams> {
        /**
         * Fields are read in exactly the order writeToParcel writes them. Changing either side
         * alone shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = DeveloperParams(
                parcel.readLong(),
                ConfigurationParams.ReturnType.valueOf(parcel.readString()!!),
                ChoiceMode.valueOf(parcel.readString()!!),
                mutableListOf<Long>().apply {
                    // The count comes before the ids, so ids [7] appear in the parcel as 1, 7.
                    val length = parcel.readInt()
                    repeat(length) {
                        add(parcel.readLong())
                    }
                },
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<DeveloperParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeveloperParams> = Creator()
    }
}
