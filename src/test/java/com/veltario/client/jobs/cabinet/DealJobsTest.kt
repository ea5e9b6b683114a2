package com.veltario.client.jobs.cabinet

import android.Manifest
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.estate.list.EstateListByTicketCompilationParameters
import com.core.models.data.filter.Range
import com.fenritro.address.SearchAddressFilterFragment
import com.veltario.client.R
import com.veltario.client.features.cabinet.CabinetFragment
import com.veltario.client.features.cabinet.stories.story.StoryFragment
import com.veltario.client.features.mortgageticket.MortgageTicketFragment
import com.veltario.client.features.mortgageticket.documentsupload.DocumentsUploadFragment
import com.veltario.client.features.mortgageticket.bankprogram.MortgageBankProgramFragment
import com.veltario.client.features.mortgageticket.mortgageticketbank.MortgageTicketBankFragment
import com.veltario.client.features.tickets.TicketsFragment
import com.veltario.client.features.tickets.detail.deal.sales.BuyDealFragment
import com.veltario.client.features.tickets.detail.deal.sales.SellDealFragment
import com.veltario.client.features.tickets.detail.TicketFragment
import com.veltario.client.features.tickets.detail.documents.TicketDocumentsFragment
import com.veltario.client.features.tickets.detail.documents.documentviewer.DocumentViewerFragment
import com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractFragment
import com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode.ConfirmCodeContractFragment
import com.veltario.client.features.tickets.internal.demands.ClientDemandsFragment
import com.veltario.client.features.tickets.list.TicketsListFragment
import com.veltario.client.navigation.ClientDemandsScreen
import com.veltario.client.navigation.DocumentViewerScreen
import com.veltario.client.navigation.EstateListScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.TicketAnalyticScreen
import com.veltario.client.navigation.TicketContractScreen
import com.veltario.client.navigation.TicketsListScreen
import com.veltario.client.smartnavigation.FragmentScreen
import com.veltario.coreandroid.dialogs.dialog.DialogFragment as ConfirmDialog
import com.veltario.coreandroid.documentdetail.DeletableInfo
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DocumentsBlockElement
import com.veltario.uikit.layouts.TabLayoutView
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Area 10: a client's deals (tickets), from the list to each kind of deal page, as the cabinet opens them. */
class DealJobsTest : SignedInJobTest() {

    private fun ticket(id: Int, type: Int, programs: String = "[]") =
        """{"ticket_id":"$id","type_id":"$type","status":"open","city_id":"$city","object_id":"31","created":"2024-01-10 10:00:00",
           "updated":"2024-01-10 10:00:00","type":{"type_name":"t","type_id":"$type"},"isClentTicketOwner":true,"programs":$programs}"""

    /** All of a signed-in client's fragments, nested. */
    private fun all(f: Fragment = shown()): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap(::all)

    /**
     * The deal [id] opened by id as the list does (on its documents tab if [documentsTab]): loaded with
     * its [documents], then replaced by its page.
     * Answers reach the presenters through the main looper, as on a device, so the loading screen
     * replaces itself after its own transaction.
     */
    private fun openDeal(
        id: Int, type: Int, documentsTab: Boolean = false,
        documents: String = """{"need_count":0,"loaded_count":0,"loaded_documents":[],"need_documents":[]}""",
        programs: String = "[]",
    ): Fragment {
        signIn()
        answer("v2/tickets/list-from-lk", "[${ticket(id, type, programs)}]")
        answer("v1/documents/$id/ticket", documents)
        answer("v2/loyalty/company/", "[]")
        openCabinet()
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        forward(PreparedTicketScreen(id.toLong(), documentsTab, needToRefresh = true))
        settle()
        return shown()
    }

    /** Settles the main looper until [done] (at most 20 s): a deal page loads on ObjectBox's thread, as its store emits. */
    private fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            settle()
        }
    }

    /**
     * Job 82: a story of the cabinet's row opens in the story dialog on its first slide. (Here the
     * slide's 11-second progress ends at once and the dialog closes itself, so the slide is read as
     * the dialog pauses.)
     */
    @Test
    fun storyOpensFromTheCabinet() {
        val cabinet = openCabinet("""[{"id":"4","mini_picture":"p.png","heading":"Ипотека","is_visible_app_release":"1",
            "date_start":"2024-01-01 00:00:00","date_end":"0000-00-00 00:00:00","sliders":[{"id":"9","stories_id":"4",
            "priority":"1","file":"s.png","other_site":"0","other_site_link":"","heading":"Ставка 6%","main_text":"Текст",
            "slide_template":"1"}]}]""") as CabinetFragment
        val seen = mutableListOf<String>()
        cabinet.requireActivity().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                if (f is StoryFragment) seen += texts(f.requireView())
            }
        }, true)
        cabinet.presenter.onStoryClick(4)
        settle()

        assertTrue(seen.toString(), seen.contains("Ставка 6%"))
    }

    /** Job 83: the deals list asks the open and closed counts (`count=1`), then shows the client's deals. */
    @Test
    fun dealsListShowsTheDeals() {
        signIn()
        answer("v2/tickets/list-from-lk?count=1", """{"count":"0"}""")
        answer("v2/tickets/list-from-lk?page", "[${ticket(15, 3)},${ticket(16, 2)}]")
        answer("v2/tickets/list-from-lk", "[${ticket(15, 3)},${ticket(16, 2)}]")
        answer("v2/loyalty/company/", "[]")
        openCabinet()
        val screen = forward(TicketsListScreen) as TicketsFragment
        settle()

        val list = all(screen).filterIsInstance<TicketsListFragment>().single()
        val adapter = list.requireView().findViewById<RecyclerView>(R.id.recycler).adapter!!
        // The list's own rows, without the banner header and footer the wrapper adds
        val rows = (0 until adapter.itemCount).map { adapter.getItemViewType(it) }.filter { it != Int.MAX_VALUE && it != Int.MIN_VALUE }
        assertEquals(2, rows.size)
        assertEquals(2, sent("v2/tickets/list-from-lk?count=1").size)
    }

    /**
     * Job 85: a buy deal opened by id shows the buy deal page with its stages, once the deal's search
     * preview, realtor compilations and showings are counted.
     */
    @Test
    fun buyDealShowsItsStages() {
        answer("v2/objects?count=1", """{"count":"0"}""")
        answer("v2/objects", "[]")
        answer("v2/compilations/15/count", "[]")
        answer("v2/compilations/15/objects", "[]")
        answer("v2/shows/15/count", """{"future":0,"past":0}""")
        val page = all(openDeal(15, 3)).filterIsInstance<BuyDealFragment>().single()

        val stages = page.requireView().findViewById<RecyclerView>(R.id.ticketRecycler)
        settleUntil { stages.visibility == View.VISIBLE }
        val asked = requests.map { it.path }.toString()
        assertEquals(asked, View.VISIBLE, stages.visibility)
        assertTrue(stages.adapter!!.itemCount > 0)
        assertEquals(asked, 1, sent("v2/compilations/15/count").size)
        assertEquals(asked, 1, sent("v2/shows/15/count").size)
    }

    /** Job 86: a sell deal opened by id shows the sell deal page with its stages, its showings counted. */
    @Test
    fun sellDealShowsItsStages() {
        answer("v2/shows/16/count", """{"future":0,"past":0}""")
        val page = all(openDeal(16, 2)).filterIsInstance<SellDealFragment>().single()

        val stages = page.requireView().findViewById<RecyclerView>(R.id.ticketRecycler)
        settleUntil { stages.visibility == View.VISIBLE }
        assertEquals(requests.map { it.path }.toString(), View.VISIBLE, stages.visibility)
        assertTrue(stages.adapter!!.itemCount > 0)
        assertEquals(1, sent("v2/shows/16/count").size)
    }

    /**
     * Job 93: the documents tab of a deal shows the documents section with the document loaded,
     * read back from the store where the deal's loading put them.
     */
    @Test
    fun dealDocumentsAreListed() {
        answer("v2/objects?count=1", """{"count":"0"}""")
        answer("v2/objects", "[]")
        answer("v1/online-contract/get-online-contracts/15", "[]")
        val deal = openDeal(15, 3, documentsTab = true, documents = """{"need_count":1,"loaded_count":1,
            "loaded_documents":[{"id":"40","type_id":"2","ticket_id":"15","name":"passport.pdf","ext":"pdf",
            "link":"https://cdn.docs.example/40.pdf","date_upload":"2024-01-10 10:00:00"}],
            "need_documents":[{"id":"2","name":"Паспорт","is_loaded":true}]}""")
        val tab = all(deal).filterIsInstance<TicketDocumentsFragment>().single()

        settleUntil { texts(tab.requireView()).contains("pdf") }
        val shown = texts(tab.requireView())
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.shared_documents)) && shown.contains("pdf"))
    }

    /** Job 93: upload on a documents block in mortgage-online mode opens the upload for the borrower's questionnaire. */
    @Test
    fun mortgageOnlineDocumentsUploadKeepsTheQuestionnaire() {
        signIn()
        openCabinet()
        val tab = forward(object : FragmentScreen() {
            override fun create() = TicketDocumentsFragment.newInstance(TicketDocumentsFragment.Arguments(15, isMortgageOnline = true, borrowerId = 7))
        }) as TicketDocumentsFragment

        tab.presenter.onUploadClick(DocumentsBlockElement(2, "Паспорт", false, emptyList(), true))
        settle()
        val upload = (dialog() as DocumentsUploadFragment).requireArguments()
        assertTrue(upload.getBoolean("IS_MORTGAGE_ONLINE") && upload.getLong("BORROWER_ID") == 7L)
    }

    /**
     * Job 93: a deal's image document is saved from its viewer; the JPEG goes to the Downloads collection
     * under its own MIME type, which the media store takes. (Here the copy's close then fails in Robolectric's
     * file-descriptor interceptor, so the row is read, not the toast.)
     */
    @Test
    fun dealImageDocumentIsSaved() {
        signIn()
        openCabinet()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
        val viewer = forward(DocumentViewerScreen(DocumentUi("data:image/png;base64,$png", "passport.jpg", "jpg", null)))

        (viewer as DocumentViewerFragment).presenter.saveDocument()
        settleUntil { ShadowToast.getLatestToast() != null }
        val names = app.contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns.DISPLAY_NAME),
            null, null, null)!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertEquals(listOf("passport.jpg"), names)
    }

    /** A deal document's delete confirmation cancelled (back, or a tap outside it) deletes nothing. */
    @Test
    fun cancelledDocumentDeleteDeletesNothing() {
        signIn()
        openCabinet()
        val deletable = DeletableInfo(41, 2, 15)
        val png = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII="
        val viewer = forward(DocumentViewerScreen(DocumentUi("data:image/png;base64,$png", "passport.jpg", "jpg", null, deletableInfo = deletable)))

        (viewer as DocumentViewerFragment).presenter.onDeleteClick(deletable)
        settle()
        (dialog() as ConfirmDialog).dialog!!.cancel()
        settle()
        assertEquals(requests.map { it.method + " " + it.path }.toString(), 0, sent("v1/documents/41").size)
    }

    /**
     * Job 94: a contract signed with the right code brings the deal back on its documents tab, the
     * contract reloaded and printed as signed.
     */
    @Test
    fun signedContractShowsOnTheDealsDocuments() {
        answer("v2/objects?count=1", """{"count":"0"}""")
        answer("v2/objects", "[]")
        val contracts = { signed: Boolean -> """[{"contractId":5,"contractName":"Договор","clientToken":"ct-5",
            "fileContent":"<p>Договор</p>","isBilateral":false,"isContractActive":true,"isSigned":$signed,"state":"0","membersInfo":[]}]""" }
        answer("v1/online-contract/get-online-contracts/15", contracts(false))
        answer("v1/online-contract/send-signing-code", """{"success":true}""")
        answer("v1/online-contract/verify-signing-code", """{"result":"success"}""")
        val deal = openDeal(15, 3, documentsTab = true)
        settleUntil { all(deal).filterIsInstance<TicketDocumentsFragment>().any { texts(it.requireView()).isNotEmpty() } }
        val signing = forward(TicketContractScreen(5, 15)) as TicketContractFragment
        signing.presenter.onTermClick(true)
        signing.presenter.onDataClick(true)
        signing.presenter.onSignClick()
        settleUntil { runCatching { dialog() }.getOrNull() is ConfirmCodeContractFragment }
        answer("v1/online-contract/get-online-contracts/15", contracts(true))
        (dialog() as ConfirmCodeContractFragment).presenter.onCodeCompleted("1234")
        val signed = "● " + app.getString(R.string.ticket_contract_signed)
        settleUntil { shown() is TicketFragment && texts(shown().requireView()).contains(signed) }

        assertEquals(1, shown().requireView().findViewById<TabLayoutView>(R.id.tabs).getTabIndex())
        assertTrue(texts(shown().requireView()).toString(), texts(shown().requireView()).contains(signed))
    }

    /** Job 88: the buy deal's demand edited in its dialog is saved to the deal, and the dialog closes. */
    @Test
    fun demandIsSavedToTheDeal() {
        answer("v2/tickets/15/demand", """{"success":true}""")
        openCabinet()
        val demands = forward(ClientDemandsScreen(15, "3")) as ClientDemandsFragment
        demands.presenter.onPriceChanged(Range(1000000L, 4500000L))
        demands.presenter.onSubmitClick()
        settle()

        val body = sent("v2/tickets/15/demand").single().body.readUtf8()
        assertTrue(body, body.contains("4500000"))
        assertTrue(!demands.isAdded)
    }

    /** Job 88: the demand's wall groups row opens its choice under the wall material title. */
    @Test
    fun demandWallsChoiceIsTitledWallMaterial() {
        openCabinet()
        (forward(ClientDemandsScreen(15, "3")) as ClientDemandsFragment).presenter.onWallsClick()
        settle()

        val shown = texts(dialog().requireView())
        assertTrue(shown.toString(), shown.contains(app.getString(R.string.shared_wall_material)))
    }

    /** Job 29: the demand's address opens the address filter, whose districts come from the catalog (v1/catalogs/districts/list). */
    @Test
    fun demandAddressListsTheCityDistricts() {
        answer("v1/catalogs/districts/list", """{"list":[{"id":11,"title":"Центральный"}]}""")
        openCabinet()
        (forward(ClientDemandsScreen(15, "3")) as ClientDemandsFragment).presenter.onAddressClick()
        settle()
        (dialog() as SearchAddressFilterFragment).presenter.onDistrictClick()
        settle()
        val shown = texts(dialog().requireView())
        assertTrue(shown.toString(), shown.contains("Центральный"))
    }

    /** Job 89: the realtor's compilations of a deal are listed from the deal's compilation objects. */
    @Test
    fun compilationsOfADealAreListed() {
        answer("v2/compilations/15/count", "[]")
        answer("v2/compilations/15/objects", "[$ESTATE]")
        answer("v2/loyalty/company/", "[]")
        openCabinet()
        val list = forward(EstateListScreen(EstateListByTicketCompilationParameters(15, 1, city, "Подборки")))
        settle()

        val shown = texts(list.requireView())
        assertTrue(shown.toString(), shown.any { it.contains("Республики") })
        assertEquals("15", sent("v2/compilations/15/objects").first().requestUrl!!.queryParameter("limit"))
    }

    /** Job 91: the seller's analytics of a deal show the report of the deal's object (an object with its specialist). */
    @Test
    fun sellerAnalyticsShowTheReport() {
        signIn()
        val estate = """{"id":"31","class":"flats","status":"active","rejection_price":"0","city_id":"$city","ratings":[],
            "liquidity":[],"specialist":{"id":"301","fio":"f","phone_for_mobile":"79990003344"}}"""
        answer("v2/tickets/list-from-lk", "[${ticket(16, 2).dropLast(1)},\"object_view\":$estate}]")
        answer("v1/reports/seller/31", """{"favorites":4,"views":{"site":1,"app":2},"shows":{"success":3,"planned":2},
            "similar_objects":{"active":[],"deposit":[],"sold":[]},"advert":{"by_mass_media":null,"total":6},"listings":1}""")
        openCabinet()
        val analytic = forward(TicketAnalyticScreen(16))
        settle()

        val shown = texts(analytic.requireView())
        assertTrue(shown.toString(), shown.contains("5") && shown.contains("6"))
    }

    /**
     * Job 95: a mortgage deal opened by id shows the mortgage deal page with its banks and documents tabs;
     * the banks tab's cell of a programme names its bank, rate and status, and its page its approval date.
     */
    @Test
    fun mortgageDealShowsItsTabs() {
        val deal = openDeal(18, 6, programs = """[{"id":"801","status":"approved","years":"20","credit":"3600000","approved_percent":"15.7","approved_comment":"Одобрено без условий",
            "date_approved":"2026-11-10 11:00:00","iBankProg":{"id":"11","bank_id":"1","city_id":"23","bank":{"bank_name":"Сбербанк"}}}]""")
        settleUntil { deal.view?.findViewById<View>(R.id.tabLayout)?.visibility == View.VISIBLE }

        assertTrue(deal.toString(), deal is MortgageTicketFragment)
        assertEquals(View.VISIBLE, deal.requireView().findViewById<View>(R.id.tabLayout).visibility)
        val banks = all(deal).filterIsInstance<MortgageTicketBankFragment>().single()
        val cell = app.getString(R.string.shared_bank_rate, "15.7") + " · " + app.getString(R.string.mortgage_credit_status_approved)
        settleUntil { texts(banks.requireView()).contains(cell) }
        assertTrue(texts(banks.requireView()).toString(), texts(banks.requireView()).containsAll(listOf("Сбербанк", cell)))

        banks.requireView().findViewById<ViewGroup>(R.id.creditParamsBankPrograms).getChildAt(0).performClick()
        settleUntil { shown() is MortgageBankProgramFragment }
        val page = texts(shown().requireView())
        assertTrue(page.toString(), page.containsAll(listOf("Одобрено без условий", app.getString(R.string.shared_approve_date_y, "10 ноября 2026"))))
    }

    private companion object {
        const val ESTATE = """{"id":"1001","class":"flats","type":"flat","action":"sale","status":"active","city_id":"1",
            "city":"Тюмень","district":"Центральный","street":"Республики","house":"120","rooms_count":"1","is_studio":"0",
            "mobile_price":"3950000","old_price":"0","area_flat":"38.5","area_kitchen":"9","floors_num":"3","floors_cnt":"9",
            "la":"57.148","lo":"65.56","description":"Объект 1001","link":"https://realty.example/realty/1001/",
            "photos":[],"layouts":[],"metro":[],
            "specialist":{"id":"301","fio":"Петрова Анна Сергеевна","phone_for_mobile":"79990003344","city_id":"1","work_status":"1","user_status":"active"}}"""
    }
}
