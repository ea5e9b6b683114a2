/*
 * Two tabs for a segmented control, specialists and consultant, each with a label resource, a
 * stretched width and a numeric id; the constants travel through a Parcel as their names.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class ChatSearchSegments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
) : SegmentItem, Parcelable {
    /**
     * Here id matches the ordinal: 0 and 1.
     */
    SPECIALISTS(R.string.specialists_heading, SegmentItemWidthMode.STRETCH, 0),
    CONSULTANT(R.string.shared_consultant, SegmentItemWidthMode.STRETCH, 1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSearchSegments> =
            object : Parcelable.Creator<ChatSearchSegments> {
                override fun createFromParcel(p: Parcel): ChatSearchSegments {
                    // Reads back the name that writeToParcel stored; a name with no matching
                    // constant makes valueOf throw IllegalArgumentException.
                    return ChatSearchSegments.valueOf(p.readString())
                }

                override fun newArray(size: Int): Array<ChatSearchSegments?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is written; label, width mode and id come back with the constant itself.
        dest.writeString(this.name)
    }
}
