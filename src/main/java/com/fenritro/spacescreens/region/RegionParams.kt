/*
 * Carries the region picker's settings and writes them to a Parcel so they can be passed between
 * Android components. The return type travels as its enum name and the id list as a count followed
 * by each Long. createFromParcel must read the fields in exactly the order writeToParcel writes
 * them, so the two methods change together.
 */
package com.fenritro.spacescreens.region

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams
import com.fenritro.configuration.ConfigurationParams.ReturnType

class RegionParams(
    val returnType: ReturnType,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String
) : ConfigurationParams {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(returnType.name)
        writeInt(selectedIds.size)
        selectedIds.forEach { writeLong(it) }
        writeInt(resultCode)
        writeString(onQueryChangedEventName)
    }

    companion object CREATOR : Parcelable.Creator<RegionParams> {
        override fun createFromParcel(parcel: Parcel): RegionParams = with(parcel) {
            return RegionParams(
                ReturnType.valueOf(readString()),
                (0 until readInt()).map { readLong() },
                readInt(),
                readString()
            )
        }

        /**
         * Required by Parcelable.Creator for typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<RegionParams?> {
            return arrayOfNulls(size)
        }
    }
}
