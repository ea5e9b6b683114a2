/*
 * Describes one specialist read by Gson and lets it travel between Android components as a
 * Parcelable, written by writeToParcel and rebuilt by Creator.
 */
package com.veltario.models.data.ticket.regionalRelation.realtor

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendedSpecialist(

  @SerializedName("id")
  val id: Long,

  @SerializedName("fullName")
  val fullName: String,

  @SerializedName("photo")
  val photo: String?,

  @SerializedName("position")
  val position: String?
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The order id, fullName, photo, position must match the reads in createFromParcel exactly.
    out.writeLong(id)
    out.writeString(fullName)
    out.writeString(photo)
    out.writeString(position)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<RecommendedSpecialist> {

    override fun createFromParcel(parcel: Parcel): RecommendedSpecialist {
      return RecommendedSpecialist(
        id = parcel.readLong(),
        fullName = parcel.readString()!!,
        photo = parcel.readString(),
        position = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<RecommendedSpecialist?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    /**
     * JvmField exposes CREATOR as a static field, the name Android looks up to rebuild this class.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RecommendedSpecialist> = Creator()
  }
}
