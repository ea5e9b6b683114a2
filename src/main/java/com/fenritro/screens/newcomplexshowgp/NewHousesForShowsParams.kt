/*
 * Holds the Parcelable settings for the house picker: the new complex id, the preselected ids, a
 * result code and an event name. The writer and CREATOR must keep the same field order, because
 * values are read back only by position.
 */
package com.fenritro.screens.newcomplexshowgp

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams

class NewHousesForShowsParams(
  val newComplexId: Long,
  override val selectedIds: List<Long>,
  override val resultCode: Int,
  override val onQueryChangedEventName: String
) : ConfigurationParams {

  /**
   * Returns 0 because no field is a file descriptor.
   */
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(newComplexId)
    // The ids are written as a count followed by each long, so the reader knows how many to read;
    // for example, [4] becomes 1, 4.
    out.writeInt(selectedIds.size)
    selectedIds.forEach(out::writeLong)
    out.writeInt(resultCode)
    out.writeString(onQueryChangedEventName)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NewHousesForShowsParams> {
      override fun createFromParcel(parcel: Parcel): NewHousesForShowsParams {
        val newComplexId: Long = parcel.readLong()

        val size: Int = parcel.readInt()
        val selectedIds: ArrayList<Long> = ArrayList(size)
        repeat(size, { selectedIds += parcel.readLong() })

        val resultCode: Int = parcel.readInt()
        // The !! holds for parcels written by writeToParcel, because onQueryChangedEventName is
        // non-null.
        val event = parcel.readString()!!
        return NewHousesForShowsParams(newComplexId, selectedIds, resultCode, event)
      }

      override fun newArray(size: Int): Array<NewHousesForShowsParams?> = arrayOfNulls(size)
    }
  }
}
