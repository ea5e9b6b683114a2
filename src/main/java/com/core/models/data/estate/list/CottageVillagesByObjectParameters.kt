/*
 * Bundles an object id, a count, a city id, an optional title and a button type into one
 * list-parameter variant that Android can pass in a Parcel. writeToParcel and createFromParcel
 * must keep the same field order: long, int, long, string, then the enum name.
 */
package com.core.models.data.estate.list

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.objectssearch.EstateSearchButtonType

class CottageVillagesByObjectParameters(
    val objectId: Long,
    val count: Int,
    val cityId: Long,
    override val title: String? = null,
    override val buttonType: EstateSearchButtonType = EstateSearchButtonType.NEW_SINGLE
) : EstateListParametersParcelable() {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(objectId)
        out.writeInt(count)
        out.writeLong(cityId)
        out.writeString(title)
        // The enum travels as its constant name, and createFromParcel turns it back with valueOf.
        out.writeString(buttonType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CottageVillagesByObjectParameters> {

            override fun createFromParcel(parcel: Parcel): CottageVillagesByObjectParameters {
                // Reads the fields in write order. A null button name fails at !!, and an unknown
                // name makes valueOf throw.
                return CottageVillagesByObjectParameters(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString(),
                    EstateSearchButtonType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<CottageVillagesByObjectParameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}
