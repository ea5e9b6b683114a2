/*
 * Stateless member of the sealed BonusCompaniesParams family: writeToParcel writes nothing and the
 * Parcel constructor reads nothing. Unparceling through CREATOR therefore just builds a fresh
 * instance, and describeContents reports no file descriptors.
 */
package com.veltario.client.features.bonus.entities

import android.os.Parcel
import android.os.Parcelable

class BonusCompaniesAll() : BonusCompaniesParams(), Parcelable {

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusCompaniesAll> {
        override fun createFromParcel(parcel: Parcel): BonusCompaniesAll {
            return BonusCompaniesAll(parcel)
        }

        override fun newArray(size: Int): Array<BonusCompaniesAll?> {
            return arrayOfNulls(size)
        }
    }
}
