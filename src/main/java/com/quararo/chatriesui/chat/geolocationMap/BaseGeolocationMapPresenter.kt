/*
 * Presenter for the geolocation map screen: it resolves a map point to an address through
 * SearchYandexAddressInteractor and renders the address, its coordinates and, in share mode only,
 * a share button. A successful loadAddress caches the address and point in currentAddress. The
 * share click reads that cache, broadcasts it under CODE and exits. showAddress renders a known
 * ViewLocation without touching the cache, so a click there sends only the analytics event.
 * retryWithPosition shows the loader before the lookup starts, and the lookup then replaces it
 * with an address list or an error.
 */
package com.quararo.chatriesui.chat.geolocationMap

import android.text.TextUtils
import com.talmetec.AnalyticsInteractor
import com.core.models.data.chat.echat.GeolocationData
import com.core.models.data.coordinates.LatLng
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.round
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElement
import com.veltario.coreandroid.recycler.screensconstructor.ScreenElementKey
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TextElement
import com.veltario.coreandroid.recycler.screensconstructor.valuetype.TextValue
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.uikit.placeholder.PlaceholderView
import com.quararo.chatriesui.R
import com.dorroro.address.business.SearchYandexAddressInteractor
import com.yandex.mapkit.geometry.Point

/** Презентер для экрана шаринга геолокации.
 * Working with geolocation.
 *
 * @property schedulers                a collection of Schedulers entries that can be used for multithreading.
 * @property fragmentRouter            utility related to Fragment navigation.
 * @property searchYandexAddressInteractor business logic regarding address searches and interactions.
 */
abstract class BaseGeolocationMapPresenter(
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val searchYandexAddressInteractor: SearchYandexAddressInteractor
) : RxMvpPresenter<BaseGeolocationMapView>(),
    ButtonDelegate.Listener,
    PlaceholderView.Listener {

    /**
     * Last resolved full address paired with the point that was looked up; null until loadAddress
     * succeeds, and a failed lookup leaves the previous value in place.
     */
    private var currentAddress: Pair<String, Point>? = null

    abstract val paramsValue: GeolocationMapParams

    /** This is shown address.
     *
     */
    protected fun showAddress(params: GeolocationMapParams.ViewLocation) {
        // LatLng holds Float coordinates, which are widened to Double for the mapkit Point.
        val point = Point(params.coordinates.latitude.toDouble(), params.coordinates.longitude.toDouble())
        viewState.showLocation(point)
        viewState.showAddress(getElements(params.addressName, point))
    }

    override fun onButtonClickListener(key: ScreenElementKey) {
        // The event is sent before the null check, so it fires even when no address has been
        // resolved.
        AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_SEND_GEO)
        currentAddress?.run {
            // The point is narrowed back to Float for LatLng; receivers listening for CODE get the
            // address text that was shown with it.
            ResultBroadcasters.sendResult(
                CODE, GeolocationData(first, LatLng(second.latitude.toFloat(), second.longitude.toFloat()))
            )
            // Exit happens only inside run, so with no cached address the screen stays open.
            onBackClick()
        }
    }

    /**
     * Both placeholder actions hand the retry back to the view.
     */
    override fun onStubErrorActionClick() {
        viewState.retryWithLocationPosition()
    }

    override fun onStubActionClick() {
        viewState.retryWithLocationPosition()
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }

    /** This is load address.
     *
     * @param point argument for load address with parameter.
     */
    fun loadAddress(point: Point, radius: Int) {
        // On success the cache is set before rendering, so a later share click sends exactly the
        // address on screen; on error only showError is called.
        bindSubscriptionAsync(
            single = searchYandexAddressInteractor.getAddressByCoordinates(point, radius),
            onSuccess = {
                currentAddress = Pair(it.fullAddress, point)
                viewState.showAddress(getElements(it.fullAddress, point))
            },
            onError = { viewState.showError() }
        )
    }

    /** This is retry with geolocation position.
     *
     * @param point argument for retry with geolocation position.
     */
    fun retryWithPosition(point: Point, radius: Int) {
        // The loader is shown first so the view has feedback until showAddress or showError
        // arrives.
        viewState.showLoader()
        loadAddress(point, radius)
    }

    /**
     * The list holds the address text capped at three lines with an end ellipsis, then a
     * "latitude, longitude" line built from Float values passed through round(6).
     */
    private fun getElements(addressName: String, point: Point): List<ScreenElement> = mutableListOf<ScreenElement>(
        TextElement(
            key = GeolocationMapKeys.Address,
            text = addressName,
            textStyleRes = R.style.Subhead,
            paddingLeft = R.dimen.spacing_l,
            paddingRight = R.dimen.spacing_m,
            bgColor = ColorDesc.bgContainer,
            maxLines = 3,
            ellipsize = TextUtils.TruncateAt.END
        ),
        TextElement(
            key = GeolocationMapKeys.Coordinates,
            text = "${point.latitude.toFloat().round(6)}, ${point.longitude.toFloat().round(6)}",
            textStyleRes = R.style.Subhead,
            paddingRight = R.dimen.offset_7,
            paddingLeft = R.dimen.offset_7,
            bgColor = ColorDesc.bgContainer
        )
    ).apply {
        // ShareLocation is a singleton object, so this equality is true only in share mode;
        // ViewLocation instances never match it and get no button.
        if (paramsValue == GeolocationMapParams.ShareLocation) {
            add(
                ButtonElement.SmallOutlineGray(
                    GeolocationMapKeys.Share,
                    textButton = TextValue.TextRes(R.string.shared_share),
                    paddingTop = R.dimen.spacing_xm,
                    paddingBottom = R.dimen.spacing_empty
                )
            )
        }
    }

    companion object {
        /**
         * Result code passed to ResultBroadcasters.sendResult; a receiver must use the same value
         * to get the GeolocationData.
         */
        const val CODE = 777
    }
}
