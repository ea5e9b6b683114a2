/*
 * Carries a ticket id, a count, a city id, an optional title and a button type as a Parcelable
 * list-parameter variant. It writes the fields as long, int, long, string and enum name, and its
 * CREATOR reads them back in that exact order.
 */
package com.core.models.data.estate.list

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.objectssearch.EstateSearchButtonType

/**
 * As a data class, two instances with equal fields are equal and share a hash code.
 */
data class EstateListByTicketCompilationParameters(
    val ticketId: Long,
    val count: Int,
    val cityId: Long,
    override val title: String?,
    override val buttonType: EstateSearchButtonType = EstateSearchButtonType.NEW_SINGLE
) : EstateListParametersParcelable() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(ticketId)
        out.writeInt(count)
        out.writeLong(cityId)
        // writeString accepts the nullable title directly, so no null marker is needed.
        out.writeString(title)
        out.writeString(buttonType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EstateListByTicketCompilationParameters> {

            override fun createFromParcel(parcel: Parcel): EstateListByTicketCompilationParameters {
                // The two longs are told apart only by position: the first read is ticketId and
                // the second is cityId.
                return EstateListByTicketCompilationParameters(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    EstateSearchButtonType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<EstateListByTicketCompilationParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
