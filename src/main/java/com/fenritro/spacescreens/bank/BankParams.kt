/*
 * Carries the bank picker's preselected ids, result code and query event name across a Parcel.
 * writeToParcel and createFromParcel must handle the fields in the same order: id count, each id,
 * result code, then the event name.
 */
package com.fenritro.spacescreens.bank

import android.os.Parcel
import android.os.Parcelable
import com.fenritro.configuration.ConfigurationParams

class BankParams(
        override val selectedIds: List<Long>,
        override val resultCode: Int,
        override val onQueryChangedEventName: String
) : ConfigurationParams {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selectedIds.size)
        selectedIds.forEach { out.writeLong(it) }
        out.writeInt(resultCode)
        out.writeString(onQueryChangedEventName)
    }

    class Creator : Parcelable.Creator<BankParams> {
        override fun createFromParcel(parcel: Parcel) = BankParams(
                mutableListOf<Long>().apply {
                    // The count written first tells how many longs follow, so ids [4, 9] appear in
                    // the parcel as 2, 4, 9.
                    val length = parcel.readInt()
                    repeat(length) {
                        add(parcel.readLong())
                    }
                },
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<BankParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankParams> = Creator()
    }
}
