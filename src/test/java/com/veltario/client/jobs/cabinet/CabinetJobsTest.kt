package com.veltario.client.jobs.cabinet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veltario.client.R
import com.veltario.client.features.cabinet.CabinetFragment
import com.veltario.client.features.feedback.FeedbackFragment
import com.veltario.client.features.tickets.detail.TicketFragment
import com.veltario.client.features.tickets.detail.deal.closed.ClosedTicketFragment
import com.veltario.client.navigation.FeedbackScreen
import com.veltario.client.navigation.PreparedTicketScreen
import com.veltario.client.navigation.TicketScreen
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.EstateType
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.client.features.advert.address.CreateAdvertAddressFragment
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.features.advert.create.AdSubmissionMethod
import com.veltario.client.features.advert.create.CreateAdvertFragment
import com.veltario.client.features.advert.creationmethod.AdSubmissionMethodFragment
import com.veltario.client.features.advert.photos.AdvertUploadedPhotosFragment
import com.veltario.client.features.advert.photos.DownloadPhotoTarget
import com.veltario.client.navigation.AdvertUploadedPhotoScreen
import com.veltario.client.navigation.AdvertGenericLayoutsScreen
import com.veltario.client.navigation.TicketContractScreen
import com.veltario.client.buisness.tickets.onlinesigning.TicketContractInteractor
import com.veltario.client.features.tickets.detail.documents.signingcontract.TicketContractFragment
import com.veltario.client.features.tickets.detail.documents.signingcontract.confirmcode.ConfirmCodeContractFragment
import com.veltario.client.navigation.SalesServiceCostScreen
import com.veltario.client.navigation.ShowsScreen
import com.veltario.client.features.tickets.internal.shows.ShowsFragment
import com.veltario.client.navigation.CreateAdvertAddressScreen
import com.veltario.uikit.text.field.TextFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.Looper
import com.quararo.authorization.AuthorizationInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistRepositoryImpl
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList

/** Area 10: the cabinet, deals (tickets) and listings, run through the screens as the app joins them. */
class CabinetJobsTest : SignedInJobTest() {

    private fun ticket(id: Int, type: Int, status: String = "open", owner: Boolean = true) =
        """{"ticket_id":"$id","type_id":"$type","status":"$status","city_id":"$city","created":"2024-01-10 10:00:00",
           "updated":"2024-01-10 10:00:00","type":{"type_name":"t","type_id":"$type"},"isClentTicketOwner":$owner}"""

    /** Job 81: the dashboard of a signed-in client shows the name and the open deals. */
    @Test
    fun cabinetShowsProfileAndOpenDeals() {
        signIn()
        answer("v2/tickets/list-from-lk", "[${ticket(15, 3)}]")
        val cabinet = openCabinet() as CabinetFragment

        val tickets = cabinet.requireView().findViewById<ViewGroup>(R.id.ticketsContainer)
        assertEquals(1, tickets.childCount)
        assertTrue(texts(tickets).contains("#15"))
        assertTrue(texts(cabinet.requireView()).any { it.contains("Анна") })
        assertTrue(sent("v2/tickets/list-from-lk").single().path!!.contains("perPage=3"))
    }

    /**
     * Job 81 with job 12: the sign-in's profile names a personal manager not yet stored, the cabinet reloads and drops
     * its contacts' lookup of that manager while the store is read (made so here: the main looper runs as the lookup
     * comes up empty). No error may go to RxJava's global handler (the thread's crash handler).
     */
    @Test
    fun aSignInWhileTheCabinetLooksUpThePersonalManagerLeavesNoErrorUndelivered() {
        val undelivered = CopyOnWriteArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { undelivered += it }
        RxAndroidPlugins.setMainThreadSchedulerHandler { AndroidSchedulers.from(Looper.getMainLooper()) }
        openCabinet()
        var emptyLookups = 0
        fun <T> settlingWhenEmpty(source: Any): Callable<T> {
            @Suppress("UNCHECKED_CAST")
            val lookup = source.javaClass.getDeclaredField("callable").apply { isAccessible = true }.get(source) as Callable<T>
            if (!lookup.javaClass.name.startsWith(SpecialistRepositoryImpl::class.java.name)) return lookup
            return Callable { lookup.call().also { if (it == null && emptyLookups++ == 0) settle() } }
        }
        RxJavaPlugins.setOnSingleAssembly { if (it is SingleFromCallable<*>) SingleFromCallable(settlingWhenEmpty<Any>(it)) else it }
        RxJavaPlugins.setOnMaybeAssembly { if (it is MaybeFromCallable<*>) MaybeFromCallable(settlingWhenEmpty<Any>(it)) else it }

        answer("v2/lkuser?", """{"userdata":{"id":7,"i":"Анна","f":"Петрова","personal_manager":301,"auth_mobile":"tok7"}}""")
        scope.getInstance(AuthorizationInteractor::class.java).putAccessToken("tok7").blockingAwait()
        scope.getInstance(ProfileInteractorClient::class.java).load().blockingAwait()
        settle()

        assertTrue(emptyLookups > 0)
        assertEquals(emptyList<Throwable>(), undelivered)
    }

    /** Job 84, its check: a link without a deal id asks nothing and says the deal was not found. */
    @Test
    fun dealWithoutIdIsNotFound() {
        openCabinet()
        val screen = forward(PreparedTicketScreen(null))

        assertTrue(texts(screen.requireView()).any { it.startsWith(app.getString(R.string.ticket_contract_sure_that_number)) })
        assertTrue(sent("v2/tickets").isEmpty())
    }

    /** Job 87: a closed deal, whatever its type, shows the closed page. */
    @Test
    fun closedDealShowsTheClosedPage() {
        signIn()
        answer("v2/tickets/list-from-lk", "[${ticket(17, 3, "closed")}]")
        openCabinet()
        val screen = forward(TicketScreen(TicketFragment.Arguments(17, "3", 0, true), true, false))
        settle()

        assertTrue(screen.childFragmentManager.fragments.any { it is ClosedTicketFragment })
    }

    /** Job 90: a deal's showings are asked as upcoming first, then as past when the user picks past ones. */
    @Test
    fun showingsAreAskedUpcomingThenPast() {
        answer("v2/shows/15/count", """{"future":1,"past":1}""")
        answer("v2/shows/15/", "[]")
        openCabinet()
        val shows = forward(ShowsScreen(15)) as ShowsFragment
        shows.presenter.onShowTypeSelected(app.getString(R.string.tickets_past))
        settle()

        assertEquals(listOf("count", "future", "past"), sent("v2/shows/15/").map { it.path!!.substringAfter("15/").substringBefore("?") })
    }

    /** Job 92: the agency's sale-service cost of a deal is shown, one row a price range. */
    @Test
    fun saleServiceCostIsShown() {
        answer("v2/object-commission/15", """{"city":[{"id":"3","city_id":"1","active":"1","percent":"2.5","min_cost":"1000000",
            "max_cost":"5000000"}],"not_city":[]}""")
        openCabinet()
        val cost = forward(SalesServiceCostScreen(15))

        settle()
        assertTrue(texts(cost.requireView()).toString(), texts(cost.requireView()).any { it.contains("2.5") || it.contains("2,5") })
    }

    /** Job 94: signing a deal's contract, once both consents are ticked, sends the SMS code and asks for it. */
    @Test
    fun signingAContractSendsTheCode() {
        signIn()
        answer("v2/tickets/list-from-lk", "[${ticket(15, 3)}]")
        answer("v1/online-contract/get-online-contracts/15", """[{"contractId":5,"contractName":"Договор","clientToken":"ct-5",
            "fileContent":"<p>Договор</p>","isContractActive":true}]""")
        answer("v1/online-contract/send-signing-code", """{"success":true}""")
        scope.getInstance(TicketContractInteractor::class.java).getContractFromNetwork(15).blockingGet()
        openCabinet()
        val contract = forward(TicketContractScreen(5, 15)) as TicketContractFragment
        contract.presenter.onTermClick(true)
        contract.presenter.onDataClick(true)
        contract.presenter.onSignClick()
        settle()

        assertTrue(dialog() is ConfirmCodeContractFragment)
        val body = sent("v1/online-contract/send-signing-code").single().body.readUtf8()
        assertTrue(body, body.contains("ct-5") && body.contains("\"5\""))
    }

    /** A deal's contract first loaded without members, then reloaded with one, shows the member's card. */
    @Test
    fun contractMembersShowAfterAReload() {
        signIn()
        answer("v2/tickets/list-from-lk", "[${ticket(15, 3)}]")
        val contracts = { members: String -> """[{"contractId":5,"contractName":"Договор","clientToken":"ct-5",
            "fileContent":"<p>Договор</p>","isContractActive":true,"membersInfo":[$members]}]""" }
        answer("v1/online-contract/get-online-contracts/15", contracts(""))
        val interactor = scope.getInstance(TicketContractInteractor::class.java)
        interactor.getContractFromNetwork(15).blockingGet()
        openCabinet()
        val contract = forward(TicketContractScreen(5, 15)) as TicketContractFragment
        answer("v1/online-contract/get-online-contracts/15", contracts("""{"isSigned":"0","fullName":"Иван Петров","type":"buy","photo":""}"""))
        interactor.getContractFromNetwork(15).blockingGet()
        contract.presenter.onStubErrorActionClick()
        settle()

        assertTrue(texts(contract.requireView()).toString(), texts(contract.requireView()).contains("Иван Петров"))
    }

    /** Job 96: "write to us" sends the message as a ticket, with the client's confirmed phone. */
    @Test
    fun feedbackSendsATicket() {
        signIn()
        answer("v1/tickets/create-omni", """{"success":true,"message":"ok"}""")
        openCabinet()
        val screen = forward(FeedbackScreen()) as FeedbackFragment
        val view = screen.requireView()
        view.findViewById<TextFieldView>(R.id.feedbackMessage).setText("Не вижу заявку")
        view.findViewById<View>(R.id.send).performClick()
        settle()

        val body = sent("v1/tickets/create-omni").single().body.readUtf8()
        assertTrue(body, body.contains("Не вижу заявку") && body.contains("79990001122"))
    }

    /** Job 97: "post an ad" in the cabinet asks how to submit, then opens the ad form for the chosen way. */
    @Test
    fun postingAnAdOpensTheFormForTheChosenWay() {
        val cabinet = openCabinet() as CabinetFragment
        cabinet.presenter.onAddAdClick(EstateClass.FLATS)
        settle()
        val method = shown() as AdSubmissionMethodFragment

        method.presenter.openCreateAdvert(AdSubmissionMethod.THROUGH_SPECIALIST)
        settle()

        assertTrue(dialog() is CreateAdvertFragment)
    }

    /** Job 97, its check: an empty ad form is not sent, and stays open. */
    @Test
    fun emptyAdFormIsNotSent() {
        openCabinet()
        val form = forward(com.veltario.client.navigation.AddObjectTicketScreen(EstateClass.FLATS)) as CreateAdvertFragment
        form.requireView().findViewById<View>(R.id.publishButton).performClick()
        settle()

        assertTrue(form.isAdded)
        assertTrue(sent("v1/tickets").isEmpty())
    }

    /** Job 97: a photo download that ends after the uploaded photos dialog was closed does not crash the app. */
    @Test
    fun photoDownloadEndingAfterTheDialogClosedIsIgnored() {
        openCabinet()
        val form = forward(com.veltario.client.navigation.AddObjectTicketScreen(EstateClass.FLATS, AdSubmissionMethod.BY_YOURSELF)) as CreateAdvertFragment
        form.presenter.dialogRouter.forward(AdvertUploadedPhotoScreen)
        settle()
        val photos = dialog() as AdvertUploadedPhotosFragment
        photos.presenter.onCloseClick()
        settle()

        photos.onImageSaved()
        DownloadPhotoTarget(app, "photo", photos).onLoadFailed(null)
        assertTrue(!photos.isAdded)
    }

    /** Job 98, its check: an address without street, entrance and flat is not handed back to the ad. */
    @Test
    fun incompleteAddressIsNotSaved() {
        var saved: Any? = null
        ResultBroadcasters.setResultListener(8844) { saved = it }
        openCabinet()
        val address = forward(CreateAdvertAddressScreen(EstateType.FLAT)) as CreateAdvertAddressFragment
        address.requireView().findViewById<View>(R.id.saveButton).performClick()
        settle()

        assertEquals(null, saved)
        assertTrue(address.isAdded)
        ResultBroadcasters.removeResultListener(8844)
    }

    /** Job 99: the generic layouts of the chosen house are loaded and shown to pick from. */
    @Test
    fun genericLayoutsOfTheHouseAreShown() {
        answer("v1/objects/31/", """[{"object_id":31,"link_2d":"http://cdn.example/l1.png"},{"object_id":31,"link_2d":"http://cdn.example/l2.png"}]""")
        openCabinet()
        val layouts = forward(AdvertGenericLayoutsScreen(31))

        assertEquals(1, sent("v1/objects/31/").size)
        assertEquals(2, recycler(layouts.requireView()).adapter!!.itemCount)
    }

    /** Job 99, from the ad form: the layout row's button asks the generic layouts of the house the address found and offers them. */
    @Test
    fun layoutRowOffersTheHousesGenericLayouts() {
        answer("v1/objects/31/", """[{"object_id":31,"link_2d":"http://cdn.example/l1.png"}]""")
        openCabinet()
        val form = forward(com.veltario.client.navigation.AddObjectTicketScreen(EstateClass.FLATS, AdSubmissionMethod.BY_YOURSELF)) as CreateAdvertFragment
        form.injector.scope.getInstance(AdvertHolder::class.java).modifyCurrentAdvert { copy(addressData = addressData.copy(houseId = 31)) }
        settle()
        val list = form.requireView().findViewById<RecyclerView>(R.id.recycler)
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 20000)
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val row = (0 until list.childCount).map(list::getChildAt).single { texts(it).containsAll(listOf("Планировка", "Загрузить")) }
        (views(row).single { it is TextView && it.text.toString() == "Загрузить" }.parent as View).performClick()
        settle()

        assertEquals(1, sent("v1/objects/31/generic-layouts").size)
        assertTrue(texts(dialog().requireView()).contains(app.getString(R.string.shared_choose_ready_made_layout)))
    }

    private fun recycler(view: View): RecyclerView = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { recycler(view.getChildAt(it)) }.getOrNull() }
        else -> throw NoSuchElementException()
    }
}
