/*
 * Drives the tax deduction screen: it looks up the office phone for the user's city and pushes it
 * to the view, and it turns each tap into an analytics event plus navigation. A consultation tap
 * opens the ticket form and registers a result listener under code 15296. That listener is dropped
 * either when a ticket result arrives or in onDestroy.
 */
package com.veltario.client.features.taxdeduction

import android.net.Uri
import com.talmetec.AnalyticsInteractor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.analytics.taxdeduction.TaxDeductionAnalyticEvents
import com.veltario.client.buisness.analytics.tickets.CreateTicketAnalyticsEvents
import com.veltario.client.data.network.tickets.CreateTicketData
import com.veltario.client.features.tickets.create.CreateTaxDeductionParams
import com.veltario.client.navigation.CreateTicketScreen
import com.veltario.client.navigation.DocumentViewerScreen
import com.veltario.client.navigation.SendCallTicketSuccessScreen
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.documentdetail.DocumentUi
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.office.OfficeInteractorImpl

class TaxDeductionPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val dialogRouter: DialogRouter,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val officeInteractor: OfficeInteractor,
    private val resourceManager: ResourceManager
) : RxMvpPresenter<TaxDeductionView>() {

    /**
     * Starts the phone lookup as soon as the presenter is built; view commands sent before a view
     * attaches are held by the view state.
     */
    init {
        getOfficePhone()
    }


    /**
     * Removes the listener so that a ticket result arriving after the screen is gone no longer
     * reaches this presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 15296: result code of the tax deduction ticket creation
        ResultBroadcasters.removeResultListener(15296)
    }

    fun onGetConsultationClick() {
        AnalyticsInteractor.sendEvent(CreateTicketAnalyticsEvents.TAX_ORDER_CALL_OPEN)

        dialogRouter.forward(
            CreateTicketScreen(
                CreateTaxDeductionParams(
                    message = resourceManager.getString(R.string.tax_deduction_comment),
                    cityId = applicationCityInteractor.getCityId()
                )
            )
        )
        // Registered after the form is opened, and the result must be a CreateTicketData or the
        // cast throws. The listener removes itself after one use, so a second result with the same
        // code is ignored.
        ResultBroadcasters.setResultListener(15296) {
            val data = it as CreateTicketData
            dialogRouter.forward(
                SendCallTicketSuccessScreen(
                    dealType = data.typeId,
                    ticketId = data.ticketId
                )
            )
            ResultBroadcasters.removeResultListener(15296)
        }
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onCallToOfficeClick(phoneNumber: String) {
        AnalyticsInteractor.sendEvent(TaxDeductionAnalyticEvents.TAX_CALL)
        viewState.tryToCallOn(phoneNumber)
    }

    fun onOpenDoc() {
        AnalyticsInteractor.sendEvent(TaxDeductionAnalyticEvents.TAX_PRICE_OPEN_DOC)
        val stupidUrl = "https://cdn.company.example/content/media/site/57/11/12cddbcd51abe40145a2ea95900d52f531156649.pdf"
        // Takes the text after the last dot, so a URL ending in .pdf yields pdf.
        val fileExtension = stupidUrl.split(".").lastOrNull() ?: "pdf"
        dialogRouter.forward(
            DocumentViewerScreen(
                DocumentUi(
                    Uri.parse(stupidUrl).toString(),
                    resourceManager.getString(R.string.tax_deduction_price_list),
                    fileExtension,
                    null
                )
            )
        )
    }

    private fun getOfficePhone() {
        // Fetches the city first, then the offices for that city id; a failure in either step goes
        // to the error branch.
        applicationCityInteractor.singleGet().flatMap { applicationCity ->
            officeInteractor.getByCityId(applicationCity.id)
        }.let { single ->
            single.bindSubscriptionAsync(
                { offices ->
                    viewState.showPhone(officePhone = OfficeInteractorImpl.getOfficePhoneOrDefault(offices))
                },
                {
                    // Even on error the view still gets a phone, the default one.
                    viewState.showPhone(officePhone = OfficeInteractorImpl.getDefaultPhone())
                }
            )
        }
    }
}
