/*
 * Parcelable parameters for a flat list tied to a single new-house id, together with the complex
 * name and a filter-search flag. The Creator rebuilds an instance by reading the long, string and
 * int in the order writeToParcel wrote them.
 */
package com.core.models.data.flat.list

import android.os.Parcel
import android.os.Parcelable

/**
 * @param newHouseFlatId id новостройки
 */
class FlatListByNewHouse(
    val newHouseFlatId: Long,
    override val newComplexName: String,
    override val isSearchByFilter: Boolean
) : FlatListParamsParcelable() {
  
  override fun describeContents() = 0
  
  /**
   * The order long, string, int is a contract with createFromParcel. The boolean is written as 1
   * or 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(newHouseFlatId)
    out.writeString(newComplexName)
    out.writeInt(if (isSearchByFilter) 1 else 0)
  }
  
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FlatListByNewHouse> = Creator()
  }
  
  class Creator : Parcelable.Creator<FlatListByNewHouse> {
    override fun createFromParcel(parcel: Parcel) = FlatListByNewHouse(
        newHouseFlatId = parcel.readLong(),
        newComplexName = parcel.readString(),
        isSearchByFilter = parcel.readInt() != 0
    )
    
    override fun newArray(size: Int) = arrayOfNulls<FlatListByNewHouse?>(size)
  }
}
