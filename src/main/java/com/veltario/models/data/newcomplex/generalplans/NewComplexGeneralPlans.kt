/*
 * Holds one general-plan entry (id, name, optional coordinates, count) so it can travel inside an
 * Android Parcel, for example in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel
 * must handle the four fields in the same order. equals, hashCode and toString cover all four
 * fields, including the private count.
 */
package com.veltario.models.data.newcomplex.generalplans

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.coordinates.LatLng

class NewComplexGeneralPlans(
    val id: Int,
    val name: String,
    val coordinates: LatLng?,
    private val count: Int
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes id, name, coordinates and count in that order. A null coordinates value is recorded
     * by writeParcelable, so the reader gets null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.let {
        it.writeInt(id)
        it.writeString(name)
        it.writeParcelable(coordinates, flags)
        it.writeInt(count)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewComplexGeneralPlans) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (coordinates != other.coordinates) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + (coordinates?.hashCode() ?: 0)
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "NewComplexGeneralPlans(id=$id, name=$name, coordinates=$coordinates, count=$count)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewComplexGeneralPlans> {
            override fun createFromParcel(parcel: Parcel) = parcel.let {
                // Reads the fields back in the order they were written. readString()!! throws if
                // name comes back null, and readParcelable uses this class's loader to rebuild the
                // LatLng.
                NewComplexGeneralPlans(
                    it.readInt(),
                    it.readString()!!,
                    it.readParcelable(NewComplexGeneralPlans::class.java.classLoader),
                    it.readInt()
                )
            }

            override fun newArray(size: Int): Array<NewComplexGeneralPlans?> {
                return arrayOfNulls(size)
            }

        }
    }
}
