/*
 * Moves the department picker's chosen ids, result code and event name through a Parcel. The id
 * list is written as its size and then each id, followed by the result code and the name.
 * createFromParcel reads them in the same order. Here the event name has no default, and reading
 * it back throws if the Parcel yields null.
 */
package com.fenritro.screens.department

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams

class DepartmentParams(
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String
) : ConfigurationParams {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(selectedIds.size)
            selectedIds.forEach { writeLong(it) }

            writeInt(resultCode)
            writeString(onQueryChangedEventName)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DepartmentParams> {

        override fun createFromParcel(parcel: Parcel): DepartmentParams {
            val values = mutableListOf<Long>()
            val valuesSize = parcel.readInt()
            repeat(valuesSize) {
                values.add(parcel.readLong())
            }

            return DepartmentParams(
                values,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DepartmentParams?> {
            return arrayOfNulls(size)
        }
    }
}
