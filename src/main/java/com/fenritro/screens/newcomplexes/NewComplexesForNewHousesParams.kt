/*
 * Carries the settings for a new-complex picker that is tied to a city and a list of builders, and
 * passes them between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order and CREATOR reads them back in exactly that order, so the two must change together
 * because the parcel has no field tags.
 */
package com.fenritro.screens.newcomplexes

import android.os.Parcel
import android.os.Parcelable

import com.fenritro.base.ChoiceMode
import com.fenritro.configuration.ConfigurationParams

class NewComplexesForNewHousesParams(
  val cityId: Long,
  val buildersId: List<Long>,
  override val selectedIds: List<Long>,
  override val resultCode: Int,
  override val onQueryChangedEventName: String = String(),
  val choiceMode: ChoiceMode = ChoiceMode.MULTI
) : ConfigurationParams {

  /**
   * Returns 0 because none of the fields is a file descriptor.
   */
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(cityId)
    // Each list goes out as its count followed by that many longs, and the reader uses the count
    // to know how many longs to take; for example, [5, 9] is written as 2, 5, 9.
    out.writeInt(buildersId.size)
    buildersId.forEach(out::writeLong)
    out.writeInt(selectedIds.size)
    selectedIds.forEach(out::writeLong)
    out.writeInt(resultCode)
    out.writeString(onQueryChangedEventName)
    // The enum is stored by its constant name, so renaming a ChoiceMode constant makes valueOf on
    // the read side throw for a parcel that holds the old name.
    out.writeString(choiceMode.name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NewComplexesForNewHousesParams> {
      override fun createFromParcel(parcel: Parcel): NewComplexesForNewHousesParams {
        val cityId: Long = parcel.readLong()

        // size can be reused for the second list because a fresh count is read before each list.
        var size: Int = parcel.readInt()
        val buildersId: ArrayList<Long> = ArrayList(size)
        repeat(size, { buildersId += parcel.readLong() })

        size = parcel.readInt()
        val selectedIds: ArrayList<Long> = ArrayList(size)
        repeat(size, { selectedIds += parcel.readLong() })

        val resultCode: Int = parcel.readInt()
        // The !! depends on writeToParcel writing a non-null string here, which is true because
        // the property is non-null.
        val onQueryChange = parcel.readString()!!
        val choiceMode = ChoiceMode.valueOf(parcel.readString()!!)
        return NewComplexesForNewHousesParams(cityId,
                                              buildersId,
                                              selectedIds,
                                              resultCode,
                                              onQueryChange,
                                              choiceMode)
      }

      override fun newArray(size: Int): Array<NewComplexesForNewHousesParams?> = arrayOfNulls(size)
    }
  }
}
