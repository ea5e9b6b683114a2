/*
 * Room-count options for a segmented control, from studio up to four-plus, each with a label
 * resource, a width mode and an id; the enum parcels itself by its constant name.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class RoomsCountSegments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
)
    : SegmentItem, Parcelable {

    /**
     * STUDIO is the only segment that wraps its content; the rest stretch to share the row.
     */
    STUDIO(R.string.shared_studio, SegmentItemWidthMode.WRAP, 0),
    ONE(R.string.shared_one_point, SegmentItemWidthMode.STRETCH, 1),
    TWO(R.string.shared_two_point, SegmentItemWidthMode.STRETCH, 2),
    THREE(R.string.shared_three_point, SegmentItemWidthMode.STRETCH, 3),
    /**
     * FOUR_PLUS carries id 4 and stands for four or more rooms, so ids run 0 to 4 and equal the
     * ordinals.
     */
    FOUR_PLUS(R.string.filter_by_four_rooms, SegmentItemWidthMode.STRETCH, 4);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomsCountSegments> = object : Parcelable.Creator<RoomsCountSegments> {
            // valueOf throws IllegalArgumentException if the parcel holds a name that no constant
            // has.
            override fun createFromParcel(p: Parcel): RoomsCountSegments = RoomsCountSegments.valueOf(p.readString())
            override fun newArray(size: Int): Array<RoomsCountSegments?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Writes only the constant name, which createFromParcel turns back into the same constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)
}
