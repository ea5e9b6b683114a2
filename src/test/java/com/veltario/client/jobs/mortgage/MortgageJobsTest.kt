package com.veltario.client.jobs.mortgage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.quararo.mortgageui.MortgageScreens
import com.quararo.mortgageui.banklist.BaseMortgageBankListFragment
import com.quararo.mortgageui.economycalculator.EconomyCalculatorFragment
import com.veltario.client.R
import com.veltario.client.features.bottomtabs.BottomTabs
import com.veltario.client.features.bottomtabs.BottomTabsFragment
import com.veltario.client.features.mortgage.bankwithprograms.MortgageBankWithProgramsFragment
import com.veltario.client.features.mortgage.banklist.MortgageBankListFragment
import com.veltario.client.features.mortgage.program.MortgageProgramFragment
import com.veltario.client.features.tickets.create.CreateTicketFragment
import com.veltario.client.navigation.BottomTabsScreen
import com.veltario.client.navigation.MortgageProgramInfoScreen
import com.veltario.client.navigation.MortgageProgramsListScreen
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Area 8: the mortgage catalogue (banks, programmes, the economy calculator, a consultation). */
class MortgageJobsTest : MortgageJobsBase() {

    private val program = """[{"programId":11,"description":"Семейная ипотека","bankId":7,"bankTitle":"Банк Север",
        "rateBank":9.5,"rateVeltario":8.9,"payBank":41000,"payVeltario":39000,"logoColor":"#1e88e5","interestRates":[]}]"""

    /**
     * Job 69: the banks with programmes for the filter, asked of SPACE for the filter's city, are listed
     * with their rates (the row's name cell is not enabled in item_mortgage_programs, so no name shows).
     */
    @Test
    fun banksOfTheFilterAreListed() {
        val spaceCity = relateDefaultCity()
        answer("?method=getProgramsOfBanks", """[{"id":7,"name":"Банк Север","rateBank":9.5,"rateVeltario":8.9,"payBank":41000,"payVeltario":39000}]""")
        answer("?method=getCountBanksOfPrograms", "1")

        val fragment = open<MortgageBankListFragment>(MortgageProgramsListScreen(BaseMortgageBankListFragment.Arguments()))

        val body = sent("?method=getProgramsOfBanks").single().body.readUtf8()
        assertTrue(body, body.contains("\\\"cityIds\\\":[$spaceCity]"))
        val texts = fragment.shownTexts()
        assertTrue(texts.toString(), "9,5 %" in texts && "8,9 %" in texts)
    }

    /**
     * Job 71: a bank tapped in the list shows its programmes, asked of SPACE by the ids the list gave,
     * under the bank's name and count.
     */
    @Test
    fun bankProgramsAreShown() {
        relateDefaultCity()
        answer("?method=getProgramsOfBanks", """[{"id":7,"name":"Банк Север","rateVeltario":8.9,"programsIds":[11]}]""")
        answer("?method=getCountBanksOfPrograms", "1")
        answer("?method=searchPrograms", program)
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val tabs = open<BottomTabsFragment>(BottomTabsScreen(BottomTabs.MORTGAGE, false))
        scope.getInstance(FragmentRouter::class.java).forward(MortgageProgramsListScreen(BaseMortgageBankListFragment.Arguments()))
        settle()
        val list = tabs.requireActivity().supportFragmentManager.all().let { all -> all.filterIsInstance<MortgageBankListFragment>().singleOrNull() ?: error(all.toString()) }
        list.shownTexts()

        list.requireView().findViewById<View>(R.id.bankCard).performClick()
        settle()

        val fragment = tabs.childFragmentManager.all().filterIsInstance<MortgageBankWithProgramsFragment>().single()
        val body = sent("?method=searchPrograms").single().body.readUtf8()
        assertTrue(body, body.contains("11"))
        val texts = fragment.shownTexts()
        assertTrue(texts.toString(), "Банк Север, 1 ипотечная программа" in texts)
    }

    /**
     * Job 72: a programme's conditions are shown; its economy calculator (opened by the programme, in
     * the bottom tabs, with the programme's lowest rate and payment) starts from that payment.
     */
    @Test
    fun programShowsConditionsAndEconomyCalculatorStartsFromItsPayment() {
        answer("?method=searchPrograms", program)

        val info = open<MortgageProgramFragment>(MortgageProgramInfoScreen(id = 11, filterId = 0))
        assertTrue(info.shownTexts().toString(), "Семейная ипотека" in info.shownTexts())
        val activity = info.requireActivity()
        scope.getInstance(RootFragmentRouter::class.java).newRoot(MortgageScreens.EconomyCalculatorScreen(8.9f, 0, 39000f))
        settle()
        val calculator = activity.supportFragmentManager.findFragmentById(R.id.content) as EconomyCalculatorFragment

        val texts = calculator.shownTexts()
        assertTrue(texts.toString(), texts.any { it.filter(Char::isDigit) == "39000" })
    }

    /** Job 73: a consultation asked for from a programme sends a ticket naming the programme's bank. */
    @Test
    fun consultationFromProgramSendsTicket() {
        signIn()
        answer("?method=searchPrograms", program)
        answer("v1/tickets/create-omni", """{"success":true,"message":"Заявка принята"}""")
        val fragment = open<MortgageProgramFragment>(MortgageProgramInfoScreen(id = 11, filterId = 0))

        fragment.requireView().findViewById<View>(R.id.orderCall).performClick()
        fragment.dialogShown<CreateTicketFragment>().presenter.onCreateClick("", null)
        settle()

        val ticket = sent("v1/tickets/create-omni").single()
        assertEquals("POST", ticket.method)
        val body = ticket.body.readUtf8()
        assertTrue(body, body.contains("Банк Север") && body.contains("79990001122"))
    }

    /** A call time picked 15 minutes from now is sent in the ticket's comment as "in 15 minutes" (14 if the minute turns meanwhile). */
    @Test
    fun consultationSendsCallTimeFromNow() {
        signIn()
        answer("?method=searchPrograms", program)
        answer("v1/tickets/create-omni", """{"success":true,"message":"Заявка принята"}""")
        val fragment = open<MortgageProgramFragment>(MortgageProgramInfoScreen(id = 11, filterId = 0))
        fragment.requireView().findViewById<View>(R.id.orderCall).performClick()
        val presenter = fragment.dialogShown<CreateTicketFragment>().presenter
        presenter.onSelectTimeClick()
        val time = Calendar.getInstance().apply { add(Calendar.MINUTE, 15) }
        ResultBroadcasters.sendResult(104, time[Calendar.HOUR_OF_DAY] to time[Calendar.MINUTE])
        presenter.onCreateClick("", null)
        settle()

        val body = sent("v1/tickets/create-omni").single().body.readUtf8()
        val after = { minutes: Int -> fragment.resources.getQuantityString(R.plurals.plural_call_time_after, 1, fragment.getString(R.string.ticket_minutes, minutes)) }
        assertTrue(body, body.contains(after(15)) || body.contains(after(14)))
    }
}
