/*
 * Parcelable parameters for opening a flat list scoped to one new complex, carrying complex id,
 * room count, city id, complex name and a filter-search flag. writeToParcel and
 * Creator.createFromParcel must use the same field order and types, or reading back shifts every
 * later value.
 */
package com.core.models.data.flat.list

import android.os.Parcel
import android.os.Parcelable

class FlatListByNewComplex(
      val newComplexId: Long,
        val roomsCount: Int,
        val cityId: Long,
        override val newComplexName: String,
        override val isSearchByFilter: Boolean
) : FlatListParamsParcelable() {
  
  override fun describeContents(): Int = 0
  
  /**
   * Fields go out as long, int, long, string, int. The boolean is stored as 1 or 0 because it is
   * written with writeInt.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(newComplexId)
    out.writeInt(roomsCount)
    out.writeLong(cityId)
    out.writeString(newComplexName)
    out.writeInt(if (isSearchByFilter) 1 else 0)
  }
  
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FlatListByNewComplex> = Creator()
  }
  
  class Creator : Parcelable.Creator<FlatListByNewComplex> {
    /**
     * Reads mirror the write order exactly. Any nonzero int becomes true, so a written 1 restores
     * isSearchByFilter as true.
     */
    override fun createFromParcel(parcel: Parcel) = FlatListByNewComplex(
        newComplexId = parcel.readLong(),
        roomsCount = parcel.readInt(),
        cityId = parcel.readLong(),
        newComplexName = parcel.readString(),
        isSearchByFilter = parcel.readInt() != 0
    )
    
    override fun newArray(size: Int) = arrayOfNulls<FlatListByNewComplex?>(size)
  }
}
