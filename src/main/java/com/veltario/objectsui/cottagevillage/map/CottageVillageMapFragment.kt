/*
 * newInstance stores the village id in the arguments, and the injector binds it in the Toothpick
 * scope under the CottageVillageId name, where CottageVillageMapPresenter's factory looks it up.
 * The presenter loads the village and calls showVillage, which titles the bar, configures the map
 * and places one marker. Back taps go to the presenter, and the map view is started and stopped
 * together with the fragment.
 */
package com.veltario.objectsui.cottagevillage.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.di.PrimitiveWrapper
import com.quararo.map.ui.MapView
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/**
 * The cottage village on a map, titled with its name.
 */
class CottageVillageMapFragment : BaseMvpFragment(), CottageVillageMapView {

    /**
     * requireArguments throws IllegalStateException for a fragment built without newInstance, and
     * a missing id key reads as 0.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(CottageVillageId::class.java)
                .toInstance(PrimitiveWrapper(requireArguments().getLong(COTTAGE_VILLAGE_ID)))
        })
    }

    @InjectPresenter
    lateinit var presenter: CottageVillageMapPresenter

    @ProvidePresenter
    fun providePresenter(): CottageVillageMapPresenter = scope.getInstance(CottageVillageMapPresenter::class.java)

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val map by bind<MapView>(R.id.map)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cottage_village_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
    }

    override fun onStart() {
        super.onStart()
        // The map starts after the fragment and stops before it in onStop, in mirrored order.
        map.onStart()
    }

    override fun onStop() {
        map.onStop()
        super.onStop()
    }

    override fun showVillage(title: String, marker: YandexMapPoint) {
        topBar.setTitle(title)
        // The map is configured before the marker is added, centred on the marker's point at zoom
        // 14.
        map.initialize(MapConfiguration(startPoint = marker.point, startZoom = 14f))
        map.addMarkers(listOf(marker))
    }

    companion object {
        private const val COTTAGE_VILLAGE_ID = "COTTAGE_VILLAGE_ID"

        fun newInstance(cottageVillageId: Long) = CottageVillageMapFragment().apply {
            arguments = Bundle().apply { putLong(COTTAGE_VILLAGE_ID, cottageVillageId) }
        }
    }
}
