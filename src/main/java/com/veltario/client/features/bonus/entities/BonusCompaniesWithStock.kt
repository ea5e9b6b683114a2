/*
 * Data-free BonusCompaniesParams variant whose writeToParcel and Parcel constructor do nothing, so
 * a parcel round trip through CREATOR yields a new empty instance and only the subclass identity
 * survives.
 */
package com.veltario.client.features.bonus.entities

import android.os.Parcel
import android.os.Parcelable

class BonusCompaniesWithStock() : BonusCompaniesParams(), Parcelable {

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusCompaniesWithStock> {
        override fun createFromParcel(parcel: Parcel): BonusCompaniesWithStock {
            return BonusCompaniesWithStock(parcel)
        }

        override fun newArray(size: Int): Array<BonusCompaniesWithStock?> {
            return arrayOfNulls(size)
        }
    }
}
