/*
 * Carries the arguments of an authorization flow between Android components as Parcelable values,
 * with one subclass for each kind of request. Each subclass writes its fields to a Parcel in a
 * fixed order, and its CREATOR reads them back in exactly that order. The two methods must
 * therefore change together, or fields will be read as the wrong values. The initiating screen is
 * stored by its enum name and restored with valueOf, while isFromCall is stored as 1 or 0.
 */
package com.veltario.client.features.authorization

import android.os.Parcel
import android.os.Parcelable
import com.veltario.client.R

/**
 * The base properties are open so that subclasses can redeclare them, and the subclass values are
 * what callers see. titleRes stays null unless a subclass overrides it.
 */
sealed class AuthorizationParams(
    open val resultCode: Int,
    open val isFromCall: Boolean,
    open val screenThatInitiatedAuth: ScreenThatInitiatedAuth,
    open val titleRes: Int? = null
) : Parcelable {

    /**
     * Does not override titleRes, so it is always null and is never written to the parcel.
     */
    class OnBoarding(
        override val resultCode: Int = 0,
        override val isFromCall: Boolean = false,
        override val screenThatInitiatedAuth: ScreenThatInitiatedAuth
    ) : AuthorizationParams(
        resultCode = resultCode,
        isFromCall = isFromCall,
        screenThatInitiatedAuth = screenThatInitiatedAuth
    ) {

        /**
         * Returns 0 because no file descriptors are written to the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(resultCode)
            out.writeInt(if (this.isFromCall) 1 else 0)
            out.writeString(screenThatInitiatedAuth.name)
        }

        companion object CREATOR : Parcelable.Creator<OnBoarding> {
            override fun createFromParcel(parcel: Parcel): OnBoarding {
                // Reads the values in write order. A null screen name throws at the !! check, and
                // a name that matches no constant makes valueOf throw IllegalArgumentException.
                return OnBoarding(
                    resultCode = parcel.readInt(),
                    isFromCall = parcel.readInt() != 0,
                    screenThatInitiatedAuth = ScreenThatInitiatedAuth.valueOf(
                        parcel.readString()!!
                    ),
                )
            }

            /**
             * Parcelable.Creator needs this to build typed arrays, and every slot starts out null.
             */
            override fun newArray(size: Int): Array<OnBoarding?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * ticketId is private and only writeToParcel reads it. titleRes defaults to the
     * ticket-contract sign-in string but may be set to null.
     */
    class TicketContract(
        private val ticketId: Long,
        override val resultCode: Int = 0,
        override val isFromCall: Boolean = false,
        override val screenThatInitiatedAuth: ScreenThatInitiatedAuth,
        override val titleRes: Int? = R.string.ticket_contract_sign_in
    ) : AuthorizationParams(
        resultCode = resultCode,
        isFromCall = isFromCall,
        screenThatInitiatedAuth = screenThatInitiatedAuth

    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // ticketId is written before the shared fields, so createFromParcel must read the Long
            // first.
            out.writeLong(ticketId)
            out.writeInt(resultCode)
            out.writeInt(if (this.isFromCall) 1 else 0)
            out.writeString(screenThatInitiatedAuth.name)
            // Copies the open property into a local so the smart cast to Int still holds after the
            // null check.
            val titleRes = titleRes
            // A flag comes before the value: null writes only 0, while a resource id r writes 1
            // and then r, so the reader can tell null apart from any id.
            if (titleRes == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(titleRes)
            }
        }

        companion object CREATOR : Parcelable.Creator<TicketContract> {
            override fun createFromParcel(parcel: Parcel): TicketContract {
                // A stored null is passed in explicitly, so after a round trip titleRes stays null
                // rather than falling back to the default string.
                return TicketContract(
                    ticketId = parcel.readLong(),
                    resultCode = parcel.readInt(),
                    isFromCall = parcel.readInt() != 0,
                    screenThatInitiatedAuth = ScreenThatInitiatedAuth.valueOf(
                        parcel.readString()!!
                    ),
                    titleRes = if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<TicketContract?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Adds a required code string, which is written first. Like OnBoarding, it does not override
     * titleRes.
     */
    class ZaltaFen(
        val code: String,
        override val resultCode: Int = 0,
        override val isFromCall: Boolean = false,
        override val screenThatInitiatedAuth: ScreenThatInitiatedAuth
    ) : AuthorizationParams(
        resultCode = resultCode,
        isFromCall = isFromCall,
        screenThatInitiatedAuth = screenThatInitiatedAuth
    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(code)
            out.writeInt(resultCode)
            out.writeInt(if (this.isFromCall) 1 else 0)
            out.writeString(screenThatInitiatedAuth.name)
        }

        companion object CREATOR : Parcelable.Creator<ZaltaFen> {
            override fun createFromParcel(parcel: Parcel): ZaltaFen {
                // Reads code before the shared fields to match writeToParcel, and a null string
                // there throws at the !! check.
                return ZaltaFen(
                    code = parcel.readString()!!,
                    resultCode = parcel.readInt(),
                    isFromCall = parcel.readInt() != 0,
                    screenThatInitiatedAuth = ScreenThatInitiatedAuth.valueOf(
                        parcel.readString()!!
                    ),
                )
            }

            override fun newArray(size: Int): Array<ZaltaFen?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Has the same fields as OnBoarding plus an optional titleRes, which defaults to null.
     */
    class Default(
        override val resultCode: Int = 0,
        override val isFromCall: Boolean = false,
        override val screenThatInitiatedAuth: ScreenThatInitiatedAuth,
        override val titleRes: Int? = null
    ) : AuthorizationParams(
        resultCode = resultCode,
        isFromCall = isFromCall,
        screenThatInitiatedAuth = screenThatInitiatedAuth
    ) {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(resultCode)
            out.writeInt(if (this.isFromCall) 1 else 0)
            out.writeString(screenThatInitiatedAuth.name)
            // Uses the same flagged encoding as TicketContract: a null titleRes writes 0, and an
            // id 42 writes 1 and then 42.
            val titleRes = titleRes
            if (titleRes == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(titleRes)
            }
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel): Default {
                // Reads the id only when the flag is non-zero, which mirrors writeToParcel.
                return Default(
                    resultCode = parcel.readInt(),
                    isFromCall = parcel.readInt() != 0,
                    screenThatInitiatedAuth = ScreenThatInitiatedAuth.valueOf(
                        parcel.readString()!!
                    ),
                    titleRes = if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<Default?> {
                return arrayOfNulls(size)
            }
        }
    }
}
