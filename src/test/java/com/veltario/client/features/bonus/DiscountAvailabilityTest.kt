package com.veltario.client.features.bonus

import com.veltario.client.data.network.bonus.BonusProgramType
import com.veltario.client.features.bonus.entities.PercentDiscount
import com.veltario.client.features.bonus.entities.isAvailable
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class DiscountAvailabilityTest {

    private fun discount(type: BonusProgramType) = PercentDiscount("10", false, null, null, type, null)

    /** A welcome discount is for a signed-in client without deals; the others need a deal. Guests get none. */
    @Test
    fun welcomeDiscountIsForClientsWithoutDealsTheOthersNeedADeal() {
        val states = listOf(false to false, true to false, true to true)
        assertEquals(listOf(false, true, false), states.map { (signedIn, hasDeal) ->
            discount(BonusProgramType.TYPE_WELCOME).isAvailable(signedIn, hasDeal)
        })
        assertEquals(listOf(false, false, true), states.map { (signedIn, hasDeal) ->
            discount(BonusProgramType.TYPE_PERMANENT).isAvailable(signedIn, hasDeal)
        })
    }

    /** A discount without a value and without a gift shows no label, not a gift it does not have. */
    @Test
    fun blankDiscountWithoutGiftHasNoLabel() {
        val resources = RuntimeEnvironment.getApplication().resources
        assertNull(PercentDiscount("", false, null, null, BonusProgramType.TYPE_PERMANENT, null).asStringWithGift(resources))
    }
}
