/*
 * Two tabs for search history, each with a label resource, a stretched width and an id; the
 * constants go into a Parcel by name and come back through valueOf.
 */
package com.core.models.data.control

import android.os.Parcel
import android.os.Parcelable

import com.core.models.R
import com.core.stuffs.contorls.SegmentItem
import com.core.stuffs.contorls.SegmentItemWidthMode

enum class SearchHistorySegments(
    override val textRes: Int,
    override val widthMode: SegmentItemWidthMode,
    val id: Int
) : SegmentItem, Parcelable {
    /**
     * The label resources are chosen separately from the constant names, so SALE and RENT show
     * whatever those string resources hold.
     */
    SALE(R.string.shared_everything, SegmentItemWidthMode.STRETCH, 0),
    RENT(R.string.search_history_saved_searches, SegmentItemWidthMode.STRETCH, 1);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistorySegments> =
            object : Parcelable.Creator<SearchHistorySegments> {
                override fun createFromParcel(p: Parcel): SearchHistorySegments {
                    // Depends on writeToParcel storing the exact constant name; an unmatched name
                    // makes valueOf throw IllegalArgumentException.
                    return SearchHistorySegments.valueOf(p.readString())
                }

                override fun newArray(size: Int): Array<SearchHistorySegments?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Stores nothing but the name, so renaming a constant changes what is written and read.
        dest.writeString(this.name)
    }
}
