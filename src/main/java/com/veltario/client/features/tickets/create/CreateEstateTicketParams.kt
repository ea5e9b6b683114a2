/*
 * Collects an optional estate class and deal type, a message, city, staff and object ids, and an
 * optional EventOpaParams for a ticket. Each nullable enum is stored as an int flag, followed by
 * the constant's name only when the enum is set. The Parcel constructor reads the flag before
 * deciding whether to read a name.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable
import com.core.models.data.opa.EventOpaParams
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.TenantAction

class CreateEstateTicketParams(
    val classType: EstateClass?,
    val dealType: TenantAction?,
    val message: String,
    override val cityId: Long,
    val staffId: Long,
    val objectId: Long,
    override val opaParams: EventOpaParams?
): CreateTicketParamsParcelable(cityId = cityId, opaParams = opaParams) {

    /**
     * A non-zero flag means a name follows. valueOf throws IllegalArgumentException if that name
     * is not a constant of the enum, so the names must match on both sides.
     */
    constructor(parcel: Parcel) : this(
        classType = if(parcel.readInt() != 0) EstateClass.valueOf(parcel.readString()!!) else null,
        dealType = if(parcel.readInt() != 0) TenantAction.valueOf(parcel.readString()!!) else null,
        message = parcel.readString()!!,
        cityId = parcel.readLong(),
        staffId = parcel.readLong(),
        objectId = parcel.readLong(),
        opaParams = parcel.readParcelable(CreateEstateTicketParams::class.java.classLoader),
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A null enum writes only 0 and no string. For example, a null classType with dealType set
        // writes 0, then 1, then the name, so the reader skips the string for classType.
        if(classType == null) writeInt(0)
        else {
            writeInt(1)
            writeString(classType.name)
        }
        if(dealType == null) writeInt(0)
        else {
            writeInt(1)
            writeString(dealType.name)
        }
        writeString(message)
        writeLong(cityId)
        writeLong(staffId)
        writeLong(objectId)
        writeParcelable(opaParams, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateEstateTicketParams> = object : Parcelable.Creator<CreateEstateTicketParams> {
            override fun createFromParcel(parcel: Parcel) = CreateEstateTicketParams(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CreateEstateTicketParams>(size)
        }
    }
}
