/*
 * BonusCompaniesParams variant without fields: nothing is written to or read from the Parcel, so
 * CREATOR just creates a new object, and the type alone distinguishes it from the other variants.
 */
package com.veltario.client.features.bonus.entities

import android.os.Parcel
import android.os.Parcelable

class BonusCompaniesWithWelcome() : BonusCompaniesParams(), Parcelable {

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusCompaniesWithWelcome> {
        override fun createFromParcel(parcel: Parcel): BonusCompaniesWithWelcome {
            return BonusCompaniesWithWelcome(parcel)
        }

        override fun newArray(size: Int): Array<BonusCompaniesWithWelcome?> {
            return arrayOfNulls(size)
        }
    }
}
