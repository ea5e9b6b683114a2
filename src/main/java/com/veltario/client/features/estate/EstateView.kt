/*
 * Declares what the estate object screen can be told to do: the object itself, similar estates,
 * the note, mortgage, map, analytics, metro, views count, booking, EGRN and several buttons. Each
 * call goes through the Moxy view state, which queues it as a command so that a view attached
 * later, or re-created, gets it replayed. Most methods use AddToEndSingleStrategy, which keeps
 * only the latest call of each method. shareLink, callToPhoneNumber and expandEgrnBlock use
 * OneExecutionStateStrategy instead, so each of those calls reaches a view once and is then
 * dropped.
 */
package com.veltario.client.features.estate

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.core.models.data.analytics.AnalyticsUi
import com.core.models.data.metro.EstateMetroStation
import com.veltario.client.buisness.estate.EstateUi
import com.veltario.client.features.estate.egrn.EgrnUi
import com.veltario.client.features.estate.note.Note
import com.veltario.objectsui.statisticsgraph.StatisticView
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount

interface EstateView : MvpView {

    //region states
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress()
    /**
     * hideProgress is a separate command from showProgress, so a later showProgress does not
     * remove it from the queue. Both are replayed in the order of their last calls, and the one
     * called last decides the restored state.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError(error: Throwable)

    //region estate ui
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEstateObject(estate: EstateUi)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSimilarEstates(estates: List<ClientEstateMiniPreviewUi>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSimilarEstatesProgress()
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSimilarEstates()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFavorite(isFavorite: Boolean)

    //region note
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNote(note: Note)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideNote()
    //endregion

    //region services
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMortgagePayment(value: String?, mortgageOnline: Boolean)
    /**
     * The phone string is stored in the queued command and replayed as is, so a re-created view
     * gets the last number passed here.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFabCallOrPriceBarButton(phone: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOnMap(estate: EstateUi)
    //endregion

    //region commands
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun shareLink(link: String)
    /**
     * If no view is attached, the command waits in the queue. The first view to apply it then
     * removes it, so a re-created screen does not dial again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun callToPhoneNumber(phoneNumber: String)
    //endregion

    //region analytic
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showAnalytic(analytics: AnalyticsUi)
    /**
     * The StatisticView passed in stays referenced by the queued command until another
     * showErrorLoadAnalytic call replaces it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorLoadAnalytic(callback: StatisticView)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideAnalytic()
    //endregion

    //region metro
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMetroDescription(metroStations: List<EstateMetroStation>)
    //endregion

    //region specialist
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearSpecialistFocus()
    //endregion

    //region views count
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setViewsCount(viewsCountObject: ObjectViewsCount)
    //endregion

    //region online consultant
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showOnlineConsultant(show: Boolean)
    //endregion

    //region parameters
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeParametersVisibility(isExpanded: Boolean)
    //endregion

    //region builder ui
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBookingUi(ui: BookingUi)
    //endregion

    //region EGRN
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun expandEgrnBlock()
    /**
     * egrnUi may be null. A null is queued and replayed like any other value, and it replaces an
     * earlier non-null call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEGRN(egrnUi: EgrnUi?)
    //endregion

    //region specialists chat
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSpecialistsChatButton()
    //endregion
}
