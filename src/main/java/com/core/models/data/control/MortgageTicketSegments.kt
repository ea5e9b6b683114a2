/*
 * Segment choices for banks and documents, each with a label resource, a stretched width and an
 * id, parcelled by constant name so the selected tab survives being passed through a Bundle or
 * Intent.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class MortgageTicketSegments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
) : SegmentItem, Parcelable {
    /**
     * Ids 0 and 1 equal the ordinals.
     */
    BANKS(R.string.selector_banks, SegmentItemWidthMode.STRETCH, 0),
    DOCUMENTS(R.string.shared_documents, SegmentItemWidthMode.STRETCH, 1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MortgageTicketSegments> =
            object : Parcelable.Creator<MortgageTicketSegments> {
                override fun createFromParcel(p: Parcel): MortgageTicketSegments {
                    // Rebuilds the constant from the stored name, so writer and reader must agree
                    // on constant names; an unknown name throws IllegalArgumentException.
                    return MortgageTicketSegments.valueOf(p.readString())
                }

                override fun newArray(size: Int): Array<MortgageTicketSegments?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing just the name keeps the parcel independent of the resource ids.
        dest.writeString(this.name)
    }
}
