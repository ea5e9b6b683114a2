/*
 * Carries a ticket id, a count, an optional title and a button type as a Parcelable list-parameter
 * variant. Fields are written as long, int, string, then the enum name, and CREATOR reads them
 * back in that same sequence.
 */
package com.core.models.data.estate.list

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.objectssearch.EstateSearchButtonType

/**
 * Unlike the other variants, title has no default here, so callers must pass it, even if only as
 * null.
 */
class EstateListByDemandParameters(
    val ticketId: Long,
    val count: Int,
    override val title: String?,
    override val buttonType: EstateSearchButtonType = EstateSearchButtonType.NEW_SINGLE
) : EstateListParametersParcelable() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(ticketId)
        out.writeInt(count)
        out.writeString(title)
        out.writeString(buttonType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EstateListByDemandParameters> {

            override fun createFromParcel(parcel: Parcel): EstateListByDemandParameters {
                // Parcel reads are positional, so any field added to writeToParcel must be read
                // here at the same point.
                return EstateListByDemandParameters(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString(),
                    EstateSearchButtonType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<EstateListByDemandParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
