/*
 * Carries one suggestion's four strings across a Parcel, written and read by hand.
 */
package com.fenritro.selector.simpleselector

import android.os.Parcel
import android.os.Parcelable

/**
 * A suggestion of the simple selector; an empty text means nothing is chosen.
 */
data class SimpleSelectorItem(
    val text: String = "",
    val subText: String? = null,
    val secondText: String? = null,
    val secondSubText: String? = null
) : Parcelable {

    /**
     * The fields are written in declaration order and read back in the same order by
     * createFromParcel. Changing only one side mixes up the strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(subText)
        out.writeString(secondText)
        out.writeString(secondSubText)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SimpleSelectorItem> {
            // text is never null when written, so the first read asserts with !!; a parcel holding
            // null there throws.
            override fun createFromParcel(parcel: Parcel) = SimpleSelectorItem(
                parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()
            )

            override fun newArray(size: Int): Array<SimpleSelectorItem?> = arrayOfNulls(size)
        }
    }
}
