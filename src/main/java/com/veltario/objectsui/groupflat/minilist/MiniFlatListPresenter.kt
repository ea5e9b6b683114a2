/*
 * Shows a group's flats taken from the cache and routes taps on them. On the first view attach it
 * loads the injected ids, turns each flat into a mini preview with its city's currency, and passes
 * the list to the view state. A flat tap opens the detailed flat screen with the injected search
 * flag.
 */
package com.veltario.objectsui.groupflat.minilist

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.di.FlatsIds
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.groupflat.MiniFlatDelegate

/**
 * All flats of a group (read from the cache); a flat opens its detailed screen.
 */
@InjectViewState
class MiniFlatListPresenter(
    @FlatsIds private val flatsIds: ArrayList<Long>,
    @IsSearchByFilter private val isSearchByFilter: PrimitiveWrapper<Boolean>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val objectsNavigator: ObjectsNavigator,
    private val newHouseFlatInteractor: NewHouseFlatInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val resourceManager: ResourceManager
) : RxMvpPresenter<MiniFlatListView>(), MiniFlatDelegate.Listener {

    /**
     * Moxy calls this once per presenter, not on each reattach; a reattached view gets the list
     * from the replayed view state.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Currency is looked up only when cityId parses as a Long: "12" calls getByCityId(12),
        // while null or "abc" passes null to the preview.
        bindSubscriptionAsync(
            single = newHouseFlatInteractor.getByIdsFromCache(flatsIds).map { flats ->
                flats.map { it.toMiniPreviewUi(resourceManager, it.cityId?.toLongOrNull()?.let { id -> currencyInteractor.getByCityId(id) }) }
            },
            onSuccess = { viewState.showFlats(it) }
        )
    }

    override fun onFlatClick(flatId: Long) {
        // The detailed screen is never marked as opened from favorites from here.
        objectsNavigator.forwardToDetailedFlat(flatId, isFromSearch = isSearchByFilter.value, isFromFavorites = false)
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }
}
