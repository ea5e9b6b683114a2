package com.veltario.client.features.bonus

import com.veltario.client.data.network.bonus.BonusProgramType
import com.veltario.client.features.bonus.entities.PercentDiscount
import com.veltario.client.features.bonus.entities.isAvailable
import org.junit.Assert.assertEquals
import org.junit.Test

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
}
