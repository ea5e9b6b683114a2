/*
 * Puts one estate on a map with its characteristic as the title. newInstance writes the id and
 * characteristic into the bundle, and the injector reads them back into an Arguments object bound
 * in this fragment's scope, where the presenter's factory picks it up. The presenter calls
 * showEstate only for estates with coordinates, so without them the map is never initialised and
 * the bar has no title. The map is started and stopped together with the fragment.
 */
package com.veltario.objectsui.estatemapold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quararo.map.ui.MapView
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.objectsui.R
import com.veltario.uikit.topbar.TopBarView
import toothpick.config.Module

/**
 * The estate on a map, titled with its characteristic.
 */
class EstateMapFragment : BaseMvpFragment(), EstateMapView {

    /**
     * The characteristic defaults to empty, so the title is blank rather than null when none is
     * given.
     */
    class Arguments(val id: Long, val estateCharacteristic: String = "")

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            // orEmpty turns an absent characteristic into an empty string, and getLong yields 0
            // when the id is absent.
            bind(Arguments::class.java).toInstance(
                Arguments(requireArguments().getLong(ESTATE_ID), requireArguments().getString(ESTATE_CHARACTERISTIC).orEmpty())
            )
        })
    }

    @InjectPresenter
    lateinit var presenter: EstateMapPresenter

    @ProvidePresenter
    fun providePresenter(): EstateMapPresenter = scope.getInstance(EstateMapPresenter::class.java)

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val map by bind<MapView>(R.id.map)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_estate_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
    }

    override fun onStart() {
        super.onStart()
        map.onStart()
    }

    override fun onStop() {
        // The map stops before super.onStop, mirroring onStart, where it starts after
        // super.onStart.
        map.onStop()
        super.onStop()
    }

    override fun showEstate(title: String, marker: YandexMapPoint) {
        topBar.setTitle(title)
        // Initialising at the marker's point at zoom 16 before adding the marker keeps the estate
        // in the centre of the view.
        map.initialize(MapConfiguration(startPoint = marker.point, startZoom = 16f))
        map.addMarkers(listOf(marker))
    }

    companion object {
        private const val ESTATE_ID = "ESTATE_ID"
        private const val ESTATE_CHARACTERISTIC = "ESTATE_CHARACTERISTIC"

        fun newInstance(arguments: Arguments) = EstateMapFragment().apply {
            this.arguments = Bundle().apply {
                putLong(ESTATE_ID, arguments.id)
                putString(ESTATE_CHARACTERISTIC, arguments.estateCharacteristic)
            }
        }
    }
}
