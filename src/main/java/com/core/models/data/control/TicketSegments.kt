/*
 * Deal and documents tabs for a segmented control, each with a label resource, a stretched width
 * and an id; the selection is parcelled by constant name.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class TicketSegments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
) : SegmentItem, Parcelable {
    /**
     * Ids 0 and 1 follow the ordinals.
     */
    DEAL(R.string.mortgage_online_transaction, SegmentItemWidthMode.STRETCH, 0),
    DOCUMENTS(R.string.shared_documents, SegmentItemWidthMode.STRETCH, 1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketSegments> =
            object : Parcelable.Creator<TicketSegments> {
                override fun createFromParcel(p: Parcel): TicketSegments {
                    // Restores the constant from its stored name; a name matching no constant
                    // throws IllegalArgumentException from valueOf.
                    return TicketSegments.valueOf(p.readString())
                }

                override fun newArray(size: Int): Array<TicketSegments?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name alone is enough, because each constant carries its own label, width
        // mode and id.
        dest.writeString(this.name)
    }
}
