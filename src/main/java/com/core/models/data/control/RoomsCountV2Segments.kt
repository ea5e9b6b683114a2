/*
 * Room-count options without a studio choice, each stretched, with a label resource and an id, and
 * parcelled by constant name like the other segment enums.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class RoomsCountV2Segments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
)
    : SegmentItem, Parcelable {
    /**
     * Ids start at 1 here, so id and ordinal differ: ONE has ordinal 0 and id 1, FOUR_PLUS ordinal
     * 3 and id 4.
     */
    ONE(R.string.shared_one_point, SegmentItemWidthMode.STRETCH, 1),
    TWO(R.string.shared_two_point, SegmentItemWidthMode.STRETCH, 2),
    THREE(R.string.shared_three_point, SegmentItemWidthMode.STRETCH, 3),
    FOUR_PLUS(R.string.filter_by_four_rooms, SegmentItemWidthMode.STRETCH, 4);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomsCountV2Segments> = object : Parcelable.Creator<RoomsCountV2Segments> {
            // Looks the constant up by the name written in writeToParcel; a name with no match
            // throws IllegalArgumentException.
            override fun createFromParcel(p: Parcel): RoomsCountV2Segments = RoomsCountV2Segments.valueOf(p.readString())
            override fun newArray(size: Int): Array<RoomsCountV2Segments?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    /**
     * Only the name goes into the parcel; the id and label are restored from the constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(this.name)
}
