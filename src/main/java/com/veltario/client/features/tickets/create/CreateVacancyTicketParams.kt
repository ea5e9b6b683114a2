/*
 * Carries the city id, message text and optional event parameters for creating a vacancy ticket as
 * a Parcelable, so they can be passed between Android components.
 */
package com.veltario.client.features.tickets.create

import android.os.Parcel
import android.os.Parcelable

import com.core.models.data.opa.EventOpaParams

class CreateVacancyTicketParams(
    override val cityId: Long,
    val message: String,
    override val opaParams: EventOpaParams?
): CreateTicketParamsParcelable(cityId, opaParams) {

    class Creator : Parcelable.Creator<CreateVacancyTicketParams> {
        /**
         * Reads fields in the order writeToParcel writes them: city id, message, then opaParams;
         * changing one order without the other misreads the parcel.
         */
        override fun createFromParcel(parcel: Parcel): CreateVacancyTicketParams {
            return CreateVacancyTicketParams(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readParcelable(CreateVacancyTicketParams::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CreateVacancyTicketParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateVacancyTicketParams> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(cityId)
        out.writeString(message)
        out.writeParcelable(opaParams, flags)
    }
}
