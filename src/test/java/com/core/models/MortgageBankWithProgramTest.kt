package com.core.models

import com.core.models.data.mortgage.bankwithprogram.MortgageBankWithProgram
import com.core.models.data.mortgage.bankwithprogram.MortgageBankWithProgramsResponse
import com.core.stuffs.resources.ResourceManager
import com.google.gson.Gson
import com.veltario.client.testing.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class MortgageBankWithProgramTest {

    private val resources = ResourceManager(RuntimeEnvironment.getApplication())

    private fun program(json: String): MortgageBankWithProgram =
        Gson().fromJson(json, MortgageBankWithProgramsResponse::class.java).toDomain()

    @Test
    fun rowShowsOurRateOnlyWhenPositiveAndCountsRates() {
        val ui = program(
            """{"programId":7,"bankId":3,"rateBank":9,"rateVeltario":0,"payBank":900,"shortDescription":"Семейная",
               "interestRates":[{"fixedRate":9},{"fixedRate":10}]}"""
        ).toUi(resources, "₽")

        assertEquals(7L, ui.programId)
        // Our rate of 0 is not shown, so usBet is null.
        assertNull(ui.usBet)
        assertEquals("9 %", ui.bankBet)
        // A payment of 900 with "₽" becomes "900 ₽ в месяц".
        assertEquals("900 ₽ в месяц", ui.bankPayment)
        assertEquals("Семейная", ui.programName)
        assertEquals(2, ui.countOfInterestRates)
    }

    @Test
    fun lowestPercentTakesOurRateBelowTheBanksAndInfoFillsAlwaysShownRows() {
        val program = program("""{"programId":7,"rateBank":9,"rateVeltario":7,"bankTitle":"Банк"}""")
        val info = program.toAdditionalDescriptionUi(resources, "₽")

        // The lower of the bank's 9 and our 7.
        assertEquals(7f, program.lowestPercent)
        assertFalse(info.isZeroPayment)
        assertEquals("7 %", info.percentUs)
        // These rows appear even though the JSON has no value for them, with "Нет" and "—" as the
        // fallbacks.
        assertEquals(listOf("Поручители" to "Нет"), info.borrowerRequirementsList.map { it.title to it.text })
        assertEquals(listOf("Минимальный взнос" to "—"), info.repaymentTermsList.map { it.title to it.text })
    }
}
