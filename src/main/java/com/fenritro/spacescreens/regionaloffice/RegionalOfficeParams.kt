/*
 * Carries the regional office picker's settings, including the office to leave out of the list,
 * and flattens them into a Parcel. The selected ids go as a count followed by each Long and the
 * return type as its enum name. createFromParcel reads the fields back in the same order they are
 * written, so both methods must change together.
 */
package com.fenritro.spacescreens.regionaloffice

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams
import com.fenritro.configuration.ConfigurationParams.ReturnType

class RegionalOfficeParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String,
    val returnType: ReturnType,
    val currentOfficeId: Long
) : ConfigurationParams {

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(selectedIds.size)
        selectedIds.forEach { writeLong(it) }
        writeInt(resultCode)
        writeString(onQueryChangedEventName)
        writeString(returnType.name)
        writeLong(currentOfficeId)
    }

    companion object CREATOR : Parcelable.Creator<RegionalOfficeParams> {
        override fun createFromParcel(parcel: Parcel): RegionalOfficeParams = with(parcel) {
            return RegionalOfficeParams(
                (0 until readInt()).map { readLong() },
                readInt(),
                readString(),
                ReturnType.valueOf(readString()),
                readLong()
            )
        }

        override fun newArray(size: Int): Array<RegionalOfficeParams?> {
            return arrayOfNulls(size)
        }
    }
}
