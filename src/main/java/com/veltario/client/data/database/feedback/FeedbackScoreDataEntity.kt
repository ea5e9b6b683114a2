/*
 * Pairs a criterion id with a score so that Android can parcel it, writing and reading the two
 * longs in one fixed order.
 */
package com.veltario.client.data.database.feedback

import android.os.Parcel
import android.os.Parcelable

data class FeedbackScoreDataEntity(
    val criteriaId: Long,
    val score: Long,
) : Parcelable {
    /**
     * This must read in the order writeToParcel writes, criteria id and then score, or the two
     * values swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(criteriaId)
        dest.writeLong(score)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackScoreDataEntity> {
            override fun createFromParcel(source: Parcel) = FeedbackScoreDataEntity(source)
            // newArray returns a nullable array, as the Creator contract allows.
            override fun newArray(size: Int) = arrayOfNulls<FeedbackScoreDataEntity?>(size)
        }
    }
}
