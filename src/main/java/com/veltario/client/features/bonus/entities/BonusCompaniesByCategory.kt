/*
 * Parcelable BonusCompaniesParams variant that carries a category id and name, which CREATOR
 * rebuilds through the Parcel constructor.
 */
package com.veltario.client.features.bonus.entities

import android.os.Parcel
import android.os.Parcelable

class BonusCompaniesByCategory(
    val categoryId: Long,
    val categoryName: String,
) : BonusCompaniesParams(), Parcelable {

    /**
     * Reads back in the same order writeToParcel writes, long first and then string; a null string
     * read falls back to an empty name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: "") {
    }

    /**
     * This write order has to mirror the Parcel constructor, or the id and name would be read back
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(categoryId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusCompaniesByCategory> {
        override fun createFromParcel(parcel: Parcel): BonusCompaniesByCategory {
            return BonusCompaniesByCategory(parcel)
        }

        override fun newArray(size: Int): Array<BonusCompaniesByCategory?> {
            return arrayOfNulls(size)
        }
    }
}
