/*
 * Holds a title and a text and moves them through an Android Parcel: writeToParcel writes both
 * strings and CREATOR rebuilds an instance through the parcel constructor.
 */
package com.core.models.data.mortgage.program

import android.os.Parcel
import android.os.Parcelable

class ConditionsSimpleView(val title: String, val text: String): Parcelable{
    /**
     * Reads in the same order writeToParcel writes, title then text, and turns a null string into
     * an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString()?:""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionsSimpleView> {
        override fun createFromParcel(parcel: Parcel): ConditionsSimpleView {
            return ConditionsSimpleView(parcel)
        }

        override fun newArray(size: Int): Array<ConditionsSimpleView?> {
            return arrayOfNulls(size)
        }
    }

}
