/*
 * Loads the home sales analytics for one estate and shows them through the view state, with retry
 * and back navigation. The estate is fetched first so that its currency symbol is known; only then
 * are the sales fetched and mapped to UI models. Errors from either request go to showError.
 */
package com.veltario.client.features.analytics

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.data.network.analytics.toUi
import com.veltario.client.di.EstateObjectId
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.client.stuffs.java.string.empty
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.StubView
import com.quararo.objects.estate.EstateInteractor

class HomeSalesPresenter(
    override val schedulers: SchedulersProvider,
    @EstateObjectId private val objectId: PrimitiveWrapper<Long>,
    private val fragmentRouter: FragmentRouter,
    private val estateInteractor: EstateInteractor,
    private val resourceManager: ResourceManager,
    private val stubFacade: StubFacade
) : RxMvpPresenter<HomeSalesView>(), StubView.StubViewListener {

    override fun onStubActionClick() = stubFacade.onActionClick()
    /**
     * Retrying from the stub's error action restarts the whole chain, including the estate
     * request, not just the sales request.
     */
    override fun onStubErrorActionClick() = onRetryClick()

    /**
     * Loading starts as soon as the presenter is built, with no call from the view needed.
     */
    init {
        refreshHomeSales()
    }
    fun onBackClick() {
        fragmentRouter.exit()
    }

    private fun onRetryClick() {
        refreshHomeSales()
    }

    private fun getAnalyticsHomeSales(currencySymbol: String) {
        // The symbol is never null here because refreshHomeSales swaps a missing one for an empty
        // string, so toUi always gets a string.
        val observable = estateInteractor.getAnalyticsHomeSales(objectId.value)
            .map { salesListFlat ->
                salesListFlat.map { salesFlat ->
                    salesFlat.toUi(resourceManager, currencySymbol)
                }
            }
        observable.bindSubscriptionAsync({
            viewState.showSales(it)
        }, viewState::showError)
    }

    private fun refreshHomeSales() {
        viewState.showLoader()
        // The sales are loaded once the estate's currency symbol is known
        val observable = estateInteractor.getById(objectId.value)
                .doAfterSuccess { estate ->
                    getAnalyticsHomeSales(estate.currencySymbol ?: String.empty())
                }
        // The success callback is empty because the sales request is already started in
        // doAfterSuccess; the estate itself is never shown.
        observable.bindSubscriptionAsync({}, viewState::showError)
    }
}
