/*
 * Hosts a map of a complex's houses and a card for one selected house, described by
 * NewHouseInNewComplexUi. The injector binds the complex id and the filter flag from the arguments
 * for NewComplexMapPresenter. The presenter drives the title, map setup, markers and framing
 * through the view methods, and cluster taps on the map flow back to it as onClusterSelected and
 * onClusterUnselected. showNewHouse and hideSelection show and hide the card.
 */
package com.veltario.objectsui.newcomplexmapold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.newhouses.NewHouseInNewComplexUi
import com.core.stuffs.di.PrimitiveWrapper
import com.quararo.map.ui.MapView
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.di.NewComplexId
import com.veltario.uikit.topbar.TopBarView
import com.yandex.mapkit.geometry.Point
import toothpick.config.Module

/**
 * The houses of a new complex on a map; a selected house shows a card whose button opens its flats.
 */
class NewComplexMapFragment : BaseMvpFragment(), NewComplexMapView {

    /**
     * requireArguments throws when no arguments are set. Missing keys read as 0 and false.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val args = requireArguments()
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(NewComplexId::class.java).toInstance(PrimitiveWrapper(args.getLong(NEW_COMPLEX_ID)))
            bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java).toInstance(PrimitiveWrapper(args.getBoolean(IS_SEARCH_BY_FILTER)))
        })
    }

    @InjectPresenter
    lateinit var presenter: NewComplexMapPresenter

    @ProvidePresenter
    fun providePresenter(): NewComplexMapPresenter = scope.getInstance(NewComplexMapPresenter::class.java)

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val map by bind<MapView>(R.id.map)
    private val infoCard by bind<View>(R.id.infoBanner)
    private val infoText by bind<TextView>(R.id.description_view)
    private val showFlats by bind<View>(R.id.buttonSelect)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_new_complex_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
        // A selection passes the selected ids and the point straight to the presenter; an
        // unselection passes nothing.
        map.setClusterSelectionListener(object : ClusterSelectionListener {
            override fun onSelected(ids: List<Long>, point: Point) = presenter.onClusterSelected(ids, point)
            override fun onUnselected() = presenter.onClusterUnselected()
        })
    }

    /**
     * The map is started after the fragment and stopped before it, so it runs only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        map.onStart()
    }

    override fun onStop() {
        map.onStop()
        super.onStop()
    }

    override fun showTitle(title: String) = topBar.setTitle(title)

    override fun initializeMap(configuration: MapConfiguration) = map.initialize(configuration)

    override fun showMarkers(marker: List<YandexMapPoint>) = map.addMarkers(marker)

    override fun fitBounds() = map.fitBoundsOfMarkers(null, false)

    override fun showNewHouse(newHouse: NewHouseInNewComplexUi, centerPoint: Point) {
        // Null name or deadline is dropped before joining. Name "Tower A" with a null deadline
        // gives the single line "Tower A", and with both set the card shows two lines.
        infoText.text = listOfNotNull(newHouse.name, newHouse.deadline).joinToString("\n")
        // Replaced on each call, so the button opens the house shown last.
        showFlats.setOnClickListener { presenter.onSelectEstateClick(newHouse) }
        infoCard.visibility = View.VISIBLE
    }

    /**
     * Hides only the card and leaves the map as it is.
     */
    override fun hideSelection() {
        infoCard.visibility = View.GONE
    }

    companion object {
        private const val NEW_COMPLEX_ID = "NEW_COMPLEX_ID"
        private const val IS_SEARCH_BY_FILTER = "IS_SEARCH_BY_FILTER"

        /**
         * Writes the two keys that the injector reads back.
         */
        fun newInstance(newComplexId: Long, isSearchByFilter: Boolean) = NewComplexMapFragment().apply {
            arguments = Bundle().apply {
                putLong(NEW_COMPLEX_ID, newComplexId)
                putBoolean(IS_SEARCH_BY_FILTER, isSearchByFilter)
            }
        }
    }
}
