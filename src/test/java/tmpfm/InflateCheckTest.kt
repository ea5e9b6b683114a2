package tmpfm

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.veltario.client.R
import com.veltario.client.databinding.*
import com.veltario.client.testing.AppTestRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class InflateCheckTest {
    @Test
    fun inflate() {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Uikit)
        val inf = LayoutInflater.from(ctx)
        val fails = mutableListOf<String>()
        fun t(name: String, block: () -> Unit) = try { block() } catch (e: Throwable) { var c: Throwable = e; while (c.cause != null && c.cause !== c) c = c.cause!!; fails += "$name: $c @ ${c.stackTrace.take(4).joinToString(" < ")}" }
        t("online") { FragmentMortgageOnlineBinding.bind(inf.inflate(R.layout.fragment_mortgage_online, null)) }
        t("family") { FragmentMortgageOnlineFamilyStatusBinding.bind(inf.inflate(R.layout.fragment_mortgage_online_family_status, null)) }
        t("params") { FragmentMortgageParamsOnlineBinding.bind(inf.inflate(R.layout.fragment_mortgage_params_online, null)) }
        t("property") { FragmentMortgageOnlinePropertyBinding.bind(inf.inflate(R.layout.fragment_mortgage_online_property, null)) }
        t("estate") { FragmentPropertyEstateBinding.bind(inf.inflate(R.layout.fragment_property_estate, null)) }
        t("transport") { FragmentPropertyTransportBinding.bind(inf.inflate(R.layout.fragment_property_transport, null)) }
        t("career") { FragmentCareerOnlineMortgageBinding.bind(inf.inflate(R.layout.fragment_career_online_mortgage, null)) }
        t("personal") { FragmentPersonalDataOnlineMortgageBinding.bind(inf.inflate(R.layout.fragment_personal_data_online_mortgage, null)) }
        t("ticket") { FragmentMortgageTicketOnlineBinding.bind(inf.inflate(R.layout.fragment_mortgage_ticket_online, null)) }
        t("counter") { inf.inflate(R.layout.fragment_counter_transactions, null) }
        t("electronic") { inf.inflate(R.layout.fragment_electronic_registration, null) }
        t("tax") { inf.inflate(R.layout.fragment_tax_deduction, null) }
        println("INFLATE-FAILS " + fails.size); fails.forEach { println("FAIL " + it) }
    }
}
