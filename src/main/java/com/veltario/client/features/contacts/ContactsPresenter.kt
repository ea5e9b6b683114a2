/*
 * Loads the offices of the current application city and shows them as cards and as map markers. It
 * also passes the holidays banner and its clicks on to ApplicationBannerFacade. Loading starts in
 * init and runs again on each placeholder retry. Phone and website clicks are logged to analytics
 * before the link opens.
 */
package com.veltario.client.features.contacts

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.talmetec.AnalyticsInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.analytics.contacts.ContactsAnalyticEvent
import com.veltario.client.features.applicationbanners.ApplicationBannerFacade
import com.veltario.client.features.applicationbanners.ApplicationBannerType
import com.veltario.client.navigation.ContactsMapScreen
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerListener
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.map.view.YandexMapPoint
import com.yandex.mapkit.geometry.Point

/**
 * The city's offices: their cards, their points on the map and the holidays banner.
 */
@InjectViewState
class ContactsPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val officeInteractor: OfficeInteractor,
    private val applicationCityInteractor: ApplicationCityInteractor,
    private val applicationBannerFacade: ApplicationBannerFacade
) : RxMvpPresenter<ContactsView>(), ApplicationBannerListener, PlaceholderView.Listener {

    init {
        // Sent from init, so there is one OPEN event per presenter, not one per view attach.
        AnalyticsInteractor.sendEvent(ContactsAnalyticEvent.OPEN)
        loadOffices()
        bindSubscriptionAsync(applicationBannerFacade.observe(ApplicationBannerType.HOLIDAYS)) {
            viewState.setBanner(it)
        }
    }

    private fun loadOffices() {
        viewState.showProgress()
        bindSubscriptionAsync(officeInteractor.getByCityId(applicationCityInteractor.getCityId()), { offices ->
            if (offices.isEmpty()) {
                viewState.showEmptyError()
                return@bindSubscriptionAsync
            }
            viewState.showData(offices)
            viewState.showDataContainer()
            // An office without coordinates keeps its card but gets no marker. With 3 offices and
            // one lacking coordinates, 2 markers are placed and fitBounds gets 2.
            val markers = offices.mapNotNull { office ->
                office.coordinates?.let { YandexMapPoint(office.id, Point(it.latitude.toDouble(), it.longitude.toDouble())) }
            }
            // When no office has coordinates the map is hidden rather than shown empty.
            if (markers.isEmpty()) {
                viewState.hideMap()
            } else {
                viewState.showOfficesOnMap(markers)
                viewState.fitBounds(markers.size)
            }
        }, {
            viewState.showError(it)
        })
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    fun onPhoneNumberOfficeClick(phone: String) {
        AnalyticsInteractor.sendEvent(ContactsAnalyticEvent.CONTACTS_CALL)
        // The tel: scheme turns the number into a phone URI for openUrl, so 123 becomes tel:123.
        viewState.openUrl("tel:$phone")
    }

    fun onWebsiteClick(url: String) {
        AnalyticsInteractor.sendEvent(ContactsAnalyticEvent.CONTACTS_WEB)
        viewState.openUrl(url)
    }

    fun onMapClick() {
        fragmentRouter.forward(ContactsMapScreen)
    }

    // The contacts placeholders carry only the error (retry) action.
    override fun onStubActionClick() = Unit

    /**
     * A retry runs the whole load again, progress included.
     */
    override fun onStubErrorActionClick() {
        loadOffices()
    }

    override fun onBannerShow(banner: ApplicationBanner) {
        applicationBannerFacade.onBannerShow(banner)
    }

    override fun onPositiveClick(banner: ApplicationBanner) {
        applicationBannerFacade.onPositiveClick(banner)
    }

    override fun onNegativeClick(banner: ApplicationBanner) {
        applicationBannerFacade.onNegativeClick(banner)
    }
}
