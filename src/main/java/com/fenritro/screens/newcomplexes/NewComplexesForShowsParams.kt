/*
 * Holds the Parcelable settings for the city-scoped new-complex picker: the city id, the
 * preselected ids, a result code and an event name. writeToParcel and CREATOR must keep the same
 * field order, because the parcel stores values only by position.
 */
package com.fenritro.screens.newcomplexes

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.configuration.ConfigurationParams

class NewComplexesForShowsParams(
  val cityId: Long,
  override val selectedIds: List<Long>,
  override val resultCode: Int,
  override val onQueryChangedEventName: String
) : ConfigurationParams {

  /**
   * Returns 0 because no field is a file descriptor.
   */
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(cityId)
    // The list goes out as a count and then its elements, and the reader sizes its ArrayList from
    // that count; for example, [3, 7] becomes 2, 3, 7.
    out.writeInt(selectedIds.size)
    selectedIds.forEach(out::writeLong)
    out.writeInt(resultCode)
    out.writeString(onQueryChangedEventName)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NewComplexesForShowsParams> {
      override fun createFromParcel(parcel: Parcel): NewComplexesForShowsParams {
        val cityId: Long = parcel.readLong()

        val size: Int = parcel.readInt()
        val selectedIds: ArrayList<Long> = ArrayList(size)
        repeat(size, { selectedIds += parcel.readLong() })

        val resultCode: Int = parcel.readInt()
        // The !! holds for parcels made by writeToParcel, which always writes the non-null event
        // name.
        val onQueryChange = parcel.readString()!!
        return NewComplexesForShowsParams(cityId, selectedIds, resultCode, onQueryChange)
      }

      override fun newArray(size: Int): Array<NewComplexesForShowsParams?> = arrayOfNulls(size)
    }
  }
}
