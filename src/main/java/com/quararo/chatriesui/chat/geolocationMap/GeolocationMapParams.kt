/*
 * Two screen modes: a stateless share mode and a view mode that carries fixed coordinates and an
 * address name. Both implement Parcelable by hand. ShareLocation writes one int marker, and its
 * creator reads that marker and returns the same singleton, so identity comparisons such as the
 * presenter's check still hold after unparceling. ViewLocation writes its coordinates and then its
 * name, and reads them back in the same order.
 */
package com.quararo.chatriesui.chat.geolocationMap

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.coordinates.LatLng

/** Параметры экрана геолокации.
 * Geolocation map parameters.
 */
sealed class GeolocationMapParams : Parcelable {
    /** Объект GeolocationMapParams.
     * GeolocationMapParams object.
     */
    object ShareLocation : GeolocationMapParams() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // A marker int keeps the parcel non-empty, and createFromParcel consumes it to stay in
            // step with this write.
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ShareLocation> = object : Parcelable.Creator<ShareLocation> {
            // The marker is read and discarded; the existing singleton is returned rather than a
            // new instance.
            override fun createFromParcel(out: Parcel): ShareLocation = ShareLocation.also { out.readInt() }
            override fun newArray(size: Int): Array<ShareLocation?> = arrayOfNulls(size)
        }
    }

    /** Объект GeolocationMapParams.
     * GeolocationMapParams object.
     *
     * @param coordinates argument for view location with parameter.
     * @param addressName related value regarding address name.
     */
    class ViewLocation(
        val coordinates: LatLng,
        val addressName:String
    ) : GeolocationMapParams() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel: coordinates first,
            // then the name.
            out.writeParcelable(coordinates, flags)
            out.writeString(addressName)
        }

        /**
         * Value equality over both fields, so two instances with equal coordinates and names
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewLocation) return false

            if (coordinates != other.coordinates) return false
            if (addressName != other.addressName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = coordinates.hashCode()
            // Example: a coordinates hash h and a name hash n combine as 31*h + n.
            result = 31 * result + addressName.hashCode()
            return result
        }

        override fun toString(): String {
            return "ViewLocation(coordinates=$coordinates, addressName=$addressName)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ViewLocation> = object : Parcelable.Creator<ViewLocation> {
                override fun createFromParcel(out: Parcel): ViewLocation =
                    ViewLocation(
                        coordinates = out.readParcelable(ViewLocation::class.java.classLoader)!!,
                        addressName = out.readString()!!
                    )

                override fun newArray(size: Int): Array<ViewLocation?> = arrayOfNulls(size)
            }
        }
    }
}
