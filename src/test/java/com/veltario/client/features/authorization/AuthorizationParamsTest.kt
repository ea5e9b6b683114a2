/*
 * Writes each AuthorizationParams variant to a Parcel and reads it back through its CREATOR, the
 * way Android restores a screen's arguments. It then checks the fields and the title resource that
 * the restored object reports.
 */
package com.veltario.client.features.authorization

import android.os.Parcel
import android.os.Parcelable
import com.veltario.client.R
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The sign-in screen's arguments survive the screen being recreated: what asked for sign-in, and with which title. */
@RunWith(AppTestRunner::class)
class AuthorizationParamsTest {

    /**
     * The parcel must be rewound to position 0 before reading, or the read would start past the
     * written data. The parcel is recycled after the new object is built.
     */
    private fun <T : Parcelable> T.restored(creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun contractSignInKeepsItsTitleAndCallerAndADefaultWithoutTitleStaysWithout() {
        // ticketId 42 is written but not checked. The restored contract is expected to report the
        // contract sign-in title.
        val contract = AuthorizationParams.TicketContract(ticketId = 42, resultCode = 7, isFromCall = true,
            screenThatInitiatedAuth = ScreenThatInitiatedAuth.TICKET_QUESTIONNAIRE)
            .restored(AuthorizationParams.TicketContract.CREATOR)
        assertEquals(R.string.ticket_contract_sign_in, contract.titleRes)
        assertEquals(Triple(7, true, ScreenThatInitiatedAuth.TICKET_QUESTIONNAIRE),
            Triple(contract.resultCode, contract.isFromCall, contract.screenThatInitiatedAuth))

        // A Default with only a caller is expected back with no title and isFromCall false.
        val plain = AuthorizationParams.Default(screenThatInitiatedAuth = ScreenThatInitiatedAuth.FAVORITE)
            .restored(AuthorizationParams.Default.CREATOR)
        assertNull(plain.titleRes)
        assertEquals(ScreenThatInitiatedAuth.FAVORITE to false, plain.screenThatInitiatedAuth to plain.isFromCall)

        // The code, which includes Cyrillic letters, must survive the round trip unchanged.
        val sber = AuthorizationParams.ZaltaFen("код-1", screenThatInitiatedAuth = ScreenThatInitiatedAuth.BOTTOM_TABS)
            .restored(AuthorizationParams.ZaltaFen.CREATOR)
        assertEquals("код-1", sber.code)
    }
}
