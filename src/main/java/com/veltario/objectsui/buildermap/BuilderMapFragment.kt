/*
 * Shows the new complexes of one builder as markers on a map, with a card for a selected complex.
 * The fragment's arguments feed its Toothpick scope, from which BuilderMapPresenter is taken. The
 * presenter then drives the view through BuilderMapView calls: title, map setup, markers, fitting
 * bounds, and showing or hiding the card. Taps on the back button, a cluster or the card button go
 * back to the presenter.
 */
package com.veltario.objectsui.buildermap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.veltario.models.data.newcomplex.builder.NewComplexesInBuilder
import com.core.stuffs.di.PrimitiveWrapper
import com.quararo.map.ui.MapView
import com.quararo.map.view.ClusterSelectionListener
import com.quararo.map.view.MapConfiguration
import com.quararo.map.view.YandexMapPoint
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.objectsui.R
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.di.BuilderId
import com.veltario.uikit.topbar.TopBarView
import com.yandex.mapkit.geometry.Point
import toothpick.config.Module

/**
 * The new complexes of a builder on a map; a selected complex shows a card whose button opens it.
 */
class BuilderMapFragment : BaseMvpFragment(), BuilderMapView {

    /**
     * requireArguments throws when the fragment has no arguments, so create it through
     * newInstance. A missing key would read as 0 or false.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val args = requireArguments()
        installModules(Module().apply {
            // Both values are bound as PrimitiveWrapper and told apart only by the BuilderId and
            // IsSearchByFilter names, so the presenter must ask for them with the same names.
            bind(PrimitiveWrapper::class.java).withName(BuilderId::class.java).toInstance(PrimitiveWrapper(args.getLong(BUILDER_ID)))
            bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java).toInstance(PrimitiveWrapper(args.getBoolean(IS_SEARCH_BY_FILTER)))
        })
    }

    @InjectPresenter
    lateinit var presenter: BuilderMapPresenter

    @ProvidePresenter
    fun providePresenter(): BuilderMapPresenter = scope.getInstance(BuilderMapPresenter::class.java)

    private val topBar by bind<TopBarView>(R.id.topBar)
    private val map by bind<MapView>(R.id.map)
    private val infoCard by bind<View>(R.id.infoBanner)
    private val infoText by bind<TextView>(R.id.description_view)
    private val showFlats by bind<View>(R.id.buttonSelect)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_builder_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener { presenter.onBackClick() }
        map.setClusterSelectionListener(object : ClusterSelectionListener {
            // The selected ids and point are passed on unchanged, and the presenter decides what
            // to show.
            override fun onSelected(ids: List<Long>, point: Point) = presenter.onClusterSelected(ids, point)
            override fun onUnselected() = presenter.onClusterUnselected()
        })
    }

    override fun onStart() {
        super.onStart()
        // The map starts after the fragment and stops before it, which keeps the map's lifecycle
        // calls inside the fragment's started state.
        map.onStart()
    }

    override fun onStop() {
        map.onStop()
        super.onStop()
    }

    override fun showTitle(title: String) = topBar.setTitle(title)

    override fun initializeMap(configuration: MapConfiguration) = map.initialize(configuration)

    override fun showMarkers(points: List<YandexMapPoint>) = map.addMarkers(points)

    override fun fitBounds() = map.fitBoundsOfMarkers(null, false)

    override fun showNewComplex(newComplex: NewComplexesInBuilder, centerPoint: Point) {
        infoText.text = newComplex.name
        // The listener is replaced on each selection, so the button always opens the complex shown
        // last.
        showFlats.setOnClickListener { presenter.onSelectEstateClick(newComplex.id) }
        infoCard.visibility = View.VISIBLE
    }

    override fun hideSelection() {
        // GONE rather than INVISIBLE, so the hidden card takes no layout space.
        infoCard.visibility = View.GONE
    }

    companion object {
        private const val BUILDER_ID = "BUILDER_ID"
        private const val IS_SEARCH_BY_FILTER = "IS_SEARCH_BY_FILTER"

        fun newInstance(builderId: Long, isSearchByFilter: Boolean) = BuilderMapFragment().apply {
            arguments = Bundle().apply {
                putLong(BUILDER_ID, builderId)
                putBoolean(IS_SEARCH_BY_FILTER, isSearchByFilter)
            }
        }
    }
}
