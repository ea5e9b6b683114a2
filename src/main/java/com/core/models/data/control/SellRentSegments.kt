/*
 * Sell and lease tabs for a segmented control, each with a label resource, a stretched width and
 * an id, parcelled as the constant name.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class SellRentSegments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
) : SegmentItem, Parcelable {
    /**
     * SELL has id 0 and RENT id 1, matching their ordinals.
     */
    SELL(R.string.shared_sell, SegmentItemWidthMode.STRETCH, 0),
    RENT(R.string.shared_lease, SegmentItemWidthMode.STRETCH, 1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellRentSegments> =
            object : Parcelable.Creator<SellRentSegments> {
                override fun createFromParcel(p: Parcel): SellRentSegments {
                    // Reads the name stored by writeToParcel; if no constant has that name,
                    // valueOf throws IllegalArgumentException.
                    return SellRentSegments.valueOf(p.readString())
                }

                override fun newArray(size: Int): Array<SellRentSegments?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the name is parcelled; everything else is restored from the enum constant.
        dest.writeString(this.name)
    }
}
