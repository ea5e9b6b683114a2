/*
 * Splits objects into four Parcelable subtypes, each carrying only an isSingle flag. Each subtype
 * writes that flag to the Parcel as a single int. Its own CREATOR rebuilds the same subtype from
 * that int. The Parcel data therefore does not record which subtype it came from: the subtype is
 * set by which CREATOR reads it. Being sealed, a when over the four subtypes can be exhaustive.
 */
package com.core.models.data.estate

import android.os.Parcel
import android.os.Parcelable

/**
 * Each subtype passes its constructor flag up to this base and also keeps its own private copy,
 * which its writeToParcel uses.
 */
sealed class ObjectTypeParcelable constructor(private val isSingle: Boolean) : Parcelable {

    class CottageVillage(private val isSingle: Boolean) : ObjectTypeParcelable(isSingle) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The flag is written as 1 for true and 0 for false, and it is the only value written,
            // so a reader must consume exactly one int.
            dest.writeInt(if (isSingle) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<CottageVillage> {
            override fun createFromParcel(parcel: Parcel): CottageVillage {
                // Any nonzero int reads back as true, so the 1 or 0 written above restores the
                // original flag.
                return CottageVillage(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<CottageVillage?> {
                // Returns a null-filled array of the requested size, as Parcelable.Creator expects
                // for typed arrays.
                return arrayOfNulls(size)
            }
        }
    }

    class Estate(private val isSingle: Boolean) : ObjectTypeParcelable(isSingle) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isSingle) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Estate> {
            override fun createFromParcel(parcel: Parcel): Estate {
                return Estate(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Estate?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NewComplexes(private val isSingle: Boolean) : ObjectTypeParcelable(isSingle) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isSingle) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<NewComplexes> {
            override fun createFromParcel(parcel: Parcel): NewComplexes {
                return NewComplexes(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<NewComplexes?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NewComplexFlat(private val isSingle: Boolean) : ObjectTypeParcelable(isSingle) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isSingle) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<NewComplexFlat> {
            override fun createFromParcel(parcel: Parcel): NewComplexFlat {
                return NewComplexFlat(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<NewComplexFlat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
