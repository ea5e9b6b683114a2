/*
 * Holds four offsets as dimension resource ids, each defaulting to -1, and makes them Parcelable.
 * writeToParcel writes top, bottom, left, right in that order and Creator reads them back in the
 * same order, so both must change together. The nested objects are preset combinations; All0
 * passes 0 for every side instead of a resource id.
 */
package com.veltario.uikit.help

import android.os.Parcel
import android.os.Parcelable

import com.veltario.uikit.R

/**
 * @param top - в ресурсах
 * @param bottom - в ресурсах
 * @param left - в ресурсах
 * @param right - в ресурсах
 */
open class Offsets(
        val top: Int = -1,
        val bottom: Int = -1,
        val left: Int = -1,
        val right: Int = -1,
) : Parcelable {

    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.top)
        out.writeInt(this.bottom)
        out.writeInt(this.left)
        out.writeInt(this.right)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    object All0 : Offsets(top = 0, bottom = 0, left = 0, right = 0)
    object All4 : Offsets(top = R.dimen.spacing_l, bottom = R.dimen.spacing_l, left = R.dimen.spacing_l, right = R.dimen.spacing_l)
    object All12 : Offsets(top = R.dimen.spacing_xm, bottom = R.dimen.spacing_xm, left = R.dimen.spacing_xm, right = R.dimen.spacing_xm)
    object Vertical12Horizontal8 : Offsets(top = R.dimen.spacing_xm, bottom = R.dimen.spacing_xm, left = R.dimen.spacing_m, right = R.dimen.spacing_m)

    class Creator : Parcelable.Creator<Offsets> {
        override fun createFromParcel(parcel: Parcel): Offsets {
            // Always builds a plain Offsets, so a parcelled preset such as All4 comes back as a
            // new instance with the same values, not as the object itself.
            return Offsets(
                    top = parcel.readInt(),
                    bottom = parcel.readInt(),
                    left = parcel.readInt(),
                    right = parcel.readInt(),
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Offsets>(size)
    }
}
