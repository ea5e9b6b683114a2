/*
 * Holds the settings for a contact picker screen and carries them across an Android Parcel: an
 * optional title resource, the return type, the preselected ids, the result code and the query
 * event name. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so any field added or reordered must change both places together.
 */
package com.fenritro.spacescreens.people

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams

class ContactParams(
    val titleRes: Int?,
    val returnType: ReturnType,
    override val selectedIds: List<Long>,
    override val resultCode: Int,
    override val onQueryChangedEventName: String
) : ConfigurationParams {

    /**
     * A leading 0 means no title was written; any other marker means the next int is the resource
     * id.
     */
    constructor(parcel: Parcel) : this(
        titleRes = if (parcel.readInt() == 0) null else parcel.readInt(),
        returnType = ReturnType.valueOf(parcel.readString()!!),
        selectedIds = List(parcel.readInt()) { parcel.readLong() },
        resultCode = parcel.readInt(),
        onQueryChangedEventName = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence marker precedes the title resource when it is set
        if (titleRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleRes)
        }
        parcel.writeString(returnType.name)
        // The count goes first so the constructor can build a List of that size and then read that
        // many longs.
        parcel.writeInt(selectedIds.size)
        selectedIds.forEach { parcel.writeLong(it) }
        parcel.writeInt(resultCode)
        parcel.writeString(onQueryChangedEventName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactParams> {

        override fun createFromParcel(parcel: Parcel): ContactParams = ContactParams(parcel)

        override fun newArray(size: Int): Array<ContactParams?> = arrayOfNulls(size)
    }
}
