package com.veltario.objectsui.estatemapold

import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.estate.EstateInteractor
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.toPoint

/**
 * The estate on the map: one marker at its coordinates (none when it has no coordinates), titled with
 * the characteristic the estate screen handed on.
 */
@InjectViewState
class EstateMapPresenter(
    private val arguments: EstateMapFragment.Arguments,
    override val schedulers: SchedulersProvider,
    private val fragmentRouter: FragmentRouter,
    private val estateInteractor: EstateInteractor
) : RxMvpPresenter<EstateMapView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        bindSubscriptionAsync(single = estateInteractor.getById(arguments.id), onSuccess = { estate ->
            estate.coordinates?.let { viewState.showEstate(arguments.estateCharacteristic, YandexMapPoint(estate.id, it.toPoint())) }
        })
    }

    fun onBackClick() {
        fragmentRouter.exit()
    }
}
