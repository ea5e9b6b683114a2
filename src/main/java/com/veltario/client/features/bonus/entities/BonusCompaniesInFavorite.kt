/*
 * Field-less BonusCompaniesParams variant: the parcel write and the Parcel constructor are both
 * empty, so an instance carries no data and CREATOR simply returns a new object, leaving the
 * concrete type as the only information passed.
 */
package com.veltario.client.features.bonus.entities

import android.os.Parcel
import android.os.Parcelable

class BonusCompaniesInFavorite() : BonusCompaniesParams(), Parcelable {

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusCompaniesInFavorite> {
        override fun createFromParcel(parcel: Parcel): BonusCompaniesInFavorite {
            return BonusCompaniesInFavorite(parcel)
        }

        override fun newArray(size: Int): Array<BonusCompaniesInFavorite?> {
            return arrayOfNulls(size)
        }
    }
}
