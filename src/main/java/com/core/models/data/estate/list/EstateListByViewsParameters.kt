/*
 * Carries a ticket id, two counts, an optional title and a button type as a Parcelable
 * list-parameter variant. It writes the fields as long, int, int, string and enum name, and the
 * CREATOR reads them back in that order.
 */
package com.core.models.data.estate.list

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.objectssearch.EstateSearchButtonType

class EstateListByViewsParameters(
    val ticketId: Long,
    val futureCount: Int,
    val pastCount: Int,
    override val title: String?,
    override val buttonType: EstateSearchButtonType = EstateSearchButtonType.NEW_SINGLE
) : EstateListParametersParcelable() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(ticketId)
        // futureCount goes before pastCount. Both are ints, so swapping them on one side would not
        // fail but would silently exchange the values.
        out.writeInt(futureCount)
        out.writeInt(pastCount)
        out.writeString(title)
        out.writeString(buttonType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EstateListByViewsParameters> {

            override fun createFromParcel(parcel: Parcel): EstateListByViewsParameters {
                // The first readInt becomes futureCount and the second becomes pastCount, matching
                // the write order.
                return EstateListByViewsParameters(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    EstateSearchButtonType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<EstateListByViewsParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
