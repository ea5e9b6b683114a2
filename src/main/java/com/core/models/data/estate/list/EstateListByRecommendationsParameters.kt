/*
 * Carries an optional title, a button type and a city id as a Parcelable list-parameter variant.
 * Its wire order differs from its siblings: title, enum name, then city id. Being a data class, it
 * compares by these three values.
 */
package com.core.models.data.estate.list

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.mockup.DEFAULT_CITY_ID
import com.core.models.data.objectssearch.EstateSearchButtonType

/**
 * cityId falls back to DEFAULT_CITY_ID when a caller leaves it out. The parcel always carries the
 * real value.
 */
data class EstateListByRecommendationsParameters(
    override val title: String?,
    override val buttonType: EstateSearchButtonType = EstateSearchButtonType.NEW_SINGLE,
    val cityId: Long = DEFAULT_CITY_ID
) : EstateListParametersParcelable() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(buttonType.name)
        // The city id is written last here, after the strings, unlike the id-first layout of the
        // other variants.
        out.writeLong(cityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EstateListByRecommendationsParameters> {

            override fun createFromParcel(parcel: Parcel): EstateListByRecommendationsParameters {
                // Reads string, string, long, which mirrors writeToParcel. Reading the long first
                // would misread the stream.
                return EstateListByRecommendationsParameters(
                    parcel.readString(),
                    EstateSearchButtonType.valueOf(parcel.readString()!!),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<EstateListByRecommendationsParameters?> {
                return arrayOfNulls(size)
            }
        }
    }

}
