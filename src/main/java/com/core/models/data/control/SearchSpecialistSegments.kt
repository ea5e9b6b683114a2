/*
 * Tabs for all experts and the user's own specialists, each with a label resource, a stretched
 * width and an id, parcelled by constant name so the choice can be passed through a Bundle.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class SearchSpecialistSegments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
) : SegmentItem, Parcelable {
    /**
     * Ids 0 and 1 match the ordinals of the two constants.
     */
    ALL_EXPERTS(R.string.specialists_all_experts, SegmentItemWidthMode.STRETCH, 0),
    MY_SPECIALISTS(R.string.shared_my_specialists, SegmentItemWidthMode.STRETCH, 1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchSpecialistSegments> =
            object : Parcelable.Creator<SearchSpecialistSegments> {
                override fun createFromParcel(p: Parcel): SearchSpecialistSegments {
                    // Turns the stored name back into the constant; a name that matches none
                    // throws IllegalArgumentException from valueOf.
                    return SearchSpecialistSegments.valueOf(p.readString())
                }

                override fun newArray(size: Int): Array<SearchSpecialistSegments?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The name is the whole parcelled state, since label, width and id are fixed per constant.
        dest.writeString(this.name)
    }
}
