/*
 * Holds a message, a CreateNewComplexTicketType, city, staff and object ids, an apartment flag and
 * an optional EventOpaParams for a ticket. The enum is stored by its name, the flag as 1 or 0, and
 * opaParams as a nested parcelable that may be null. writeToParcel and the Parcel constructor
 * share one fixed field order.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.opa.EventOpaParams

/**
 * isApartment defaults to false, but it comes before opaParams, so a caller who omits it must pass
 * opaParams by name.
 */
class CreateNewComplexTicketParams(
    val message: String,
    val type: CreateNewComplexTicketType,
    override val cityId: Long,
    val staffId: Long,
    val objectId: Long,
    val isApartment: Boolean = false,
    override val opaParams: EventOpaParams?
): CreateTicketParamsParcelable(cityId = cityId, opaParams = opaParams) {

    /**
     * valueOf throws IllegalArgumentException if the string read back is not a constant name of
     * CreateNewComplexTicketType.
     */
    constructor(parcel: Parcel) : this(
        message = parcel.readString()!!,
        type = CreateNewComplexTicketType.valueOf(parcel.readString()!!),
        cityId = parcel.readLong(),
        staffId = parcel.readLong(),
        objectId = parcel.readLong(),
        isApartment = parcel.readInt() != 0,
        opaParams = parcel.readParcelable(CreateNewComplexTicketParams::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(message)
        writeString(type.name)
        writeLong(cityId)
        writeLong(staffId)
        writeLong(objectId)
        writeInt(if(isApartment) 1 else 0)
        writeParcelable(opaParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateNewComplexTicketParams> = object : Parcelable.Creator<CreateNewComplexTicketParams> {
            override fun createFromParcel(parcel: Parcel) = CreateNewComplexTicketParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateNewComplexTicketParams>(size)
        }
    }
}
