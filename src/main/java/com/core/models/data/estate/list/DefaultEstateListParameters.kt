/*
 * The variant with no ids or counts, holding only an optional title and a button type for sending
 * in a Parcel. Unlike the other variants shown, its button type defaults to NEW_DOUBLE.
 */
package com.core.models.data.estate.list

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.objectssearch.EstateSearchButtonType

class DefaultEstateListParameters(
    override val title: String? = null,
    override val buttonType: EstateSearchButtonType = EstateSearchButtonType.NEW_DOUBLE
) : EstateListParametersParcelable() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null title is written as a null string and read back as null, so it survives the round
        // trip.
        out.writeString(title)
        out.writeString(buttonType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DefaultEstateListParameters> {

            override fun createFromParcel(parcel: Parcel): DefaultEstateListParameters {
                // Reads the title first and the button name second, matching writeToParcel. If the
                // button name is missing, !! throws.
                return DefaultEstateListParameters(
                    parcel.readString(),
                    EstateSearchButtonType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<DefaultEstateListParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
