/*
 * Lists the member roles, each with its JSON key and label resource, and makes them Parcelable by
 * writing the constant's name.
 */
package com.core.models.data.ticket.onlinecontract

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.core.models.R

enum class MemberType(val key: String, @StringRes val stringRes: Int) : Parcelable {
    BUY("buy", R.string.shared_buyer),
    SELL("sell",R.string.shared_seller),
    UNKNOWN("unknown", R.string.ticket_contract_unknown_status);

    val isSeller: Boolean
        get() = this == SELL

    companion object {
        fun get(key: String): MemberType {
            return values().firstOrNull { it.key == key } ?: UNKNOWN
        }


        @JvmField
        val CREATOR: Parcelable.Creator<MemberType> = Creator()
    }

    class Creator : Parcelable.Creator<MemberType> {
        /**
         * Reads back the enum name, not the key, so a parcel holding "BUY" works while one holding
         * "buy" or null throws.
         */
        override fun createFromParcel(source: Parcel) =
            valueOf(source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<MemberType>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
