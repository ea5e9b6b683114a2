/*
 * Holds the version-check result and is Parcelable by hand, so the Parcel constructor must read
 * fields in the same order that writeToParcel writes them.
 */
package com.quararo.applicationupdate.repositories

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.core.stuffs.string.empty

@Keep
data class VersionInfo(
  val isMaintained: Boolean = false,
  val description: String = String.empty(),
  val isUpdateRequired: Boolean = false,
  val latestAppVersion: String? = null,
  val isActual: Boolean
) : Parcelable {
  /**
   * Any nonzero Int reads back as true; description was written from a non-null String.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    parcel.readString()!!,
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readInt() != 0
  )

  /**
   * Booleans are written as 1 or 0, and latestAppVersion may be written as null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (isMaintained) 1 else 0)
    parcel.writeString(description)
    parcel.writeInt(if (isUpdateRequired) 1 else 0)
    parcel.writeString(latestAppVersion)
    parcel.writeInt(if (isActual) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android looks up the static CREATOR field to rebuild instances from a Parcel.
   */
  companion object CREATOR : Parcelable.Creator<VersionInfo> {
    override fun createFromParcel(parcel: Parcel): VersionInfo {
      return VersionInfo(parcel)
    }

    override fun newArray(size: Int): Array<VersionInfo?> {
      return arrayOfNulls(size)
    }
  }
}
