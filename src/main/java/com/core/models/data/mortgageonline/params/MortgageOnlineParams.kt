/*
 * Defines the Parcelable launch arguments for the mortgage online flow as a sealed set of
 * subtypes. Each subtype passes its city id and a fixed authorizationResult code to the base
 * class. Only the subtype's own constructor fields are written to the parcel. On reading, the
 * CREATOR rebuilds the object through the constructor, which restores the code.
 */
package com.core.models.data.mortgageonline.params

import android.os.Parcel
import android.os.Parcelable

/**
 * These two values are never parceled themselves; they come back from each subtype's constructor
 * after unparceling.
 */
sealed class MortgageOnlineParams(
    val cityId: Long,
    val authorizationResult: Int
) : Parcelable {
    /**
     * An empty companion lets extensions be declared as MortgageOnlineParams.Companion members.
     */
    companion object

    /**
     * Only the city id is parceled; the 8145 code comes back from the class itself.
     */
    class More(private val applicationCityId: Long) : MortgageOnlineParams(applicationCityId, 8145) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(applicationCityId)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Android requires to
         * unparcel this type.
         */
        companion object CREATOR : Parcelable.Creator<More> {
            override fun createFromParcel(parcel: Parcel): More = More(parcel.readLong())
            override fun newArray(size: Int): Array<More?> = arrayOfNulls(size)
        }
    }

    class Mortgage(private val mortgageCityId: Long, val filterId: Long) : MortgageOnlineParams(
        mortgageCityId,
        8144
    ) {
        override fun describeContents(): Int = 0
        /**
         * The write order must match the read order in createFromParcel: city id first, then
         * filterId.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(mortgageCityId)
            writeLong(filterId)
        }

        companion object CREATOR : Parcelable.Creator<Mortgage> {
            /**
             * Both values are Long, so a mismatched order would swap them without error; for
             * example, Mortgage(5, 9) writes 5 then 9 and reads back cityId 5 and filterId 9.
             */
            override fun createFromParcel(parcel: Parcel): Mortgage =
                Mortgage(parcel.readLong(), parcel.readLong())

            override fun newArray(size: Int): Array<Mortgage?> = arrayOfNulls(size)
        }
    }

    /**
     * Estate has the same parcel layout as NewHouseFlat; only the class chosen decides whether the
     * code is 8143 or 8147.
     */
    class Estate(private val objectCityId: Long, val objectId: Long) : MortgageOnlineParams(
        objectCityId,
        8143
    ) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(objectCityId)
            writeLong(objectId)
        }

        companion object CREATOR : Parcelable.Creator<Estate> {
            override fun createFromParcel(parcel: Parcel): Estate =
                Estate(parcel.readLong(), parcel.readLong())

            override fun newArray(size: Int): Array<Estate?> = arrayOfNulls(size)
        }
    }

    class NewHouseFlat(private val objectCityId: Long, val objectId: Long) : MortgageOnlineParams(
        objectCityId,
        8147
    ) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(objectCityId)
            writeLong(objectId)
        }

        companion object CREATOR : Parcelable.Creator<NewHouseFlat> {
            override fun createFromParcel(parcel: Parcel): NewHouseFlat =
                NewHouseFlat(parcel.readLong(), parcel.readLong())

            override fun newArray(size: Int): Array<NewHouseFlat?> = arrayOfNulls(size)
        }
    }

    /**
     * Like More, Ticket parcels just the city id, and the 8146 code is fixed by the class.
     */
    class Ticket(private val ticketCityId: Long) : MortgageOnlineParams(
        ticketCityId,
        8146
    ) {
        override fun describeContents(): Int = 0
        override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
            writeLong(ticketCityId)
        }

        companion object CREATOR : Parcelable.Creator<Ticket> {
            override fun createFromParcel(parcel: Parcel): Ticket = Ticket(parcel.readLong())
            override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
        }
    }
}
