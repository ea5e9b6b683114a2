/*
 * Fetches the village by the injected id when the first view attaches and turns it into one
 * showVillage call. Back taps end in fragmentRouter.exit.
 */
package com.veltario.objectsui.cottagevillage.map

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.toPoint

/**
 * The cottage village on the map: one marker at its coordinates (none when it has no coordinates).
 */
@InjectViewState
class CottageVillageMapPresenter(
    @CottageVillageId private val cottageVillageId: PrimitiveWrapper<Long>,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val cottageVillageRepository: CottageVillageRepository
) : RxMvpPresenter<CottageVillageMapView>() {

    /**
     * This runs only for the first attached view; later views get showVillage replayed from the
     * view state, so the village is not fetched again.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // With null coordinates nothing is sent, so in CottageVillageMapFragment the title stays
        // unset and the map is never configured. Otherwise the marker is keyed by the village id.
        bindSubscriptionAsync(single = cottageVillageRepository.getById(cottageVillageId.value), onSuccess = { village ->
            village.coordinates?.let { viewState.showVillage(village.name, YandexMapPoint(village.id, it.toPoint())) }
        })
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }
}
