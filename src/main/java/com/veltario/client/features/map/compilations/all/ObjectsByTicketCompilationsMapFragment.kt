/*
 * Shows a map of estates for one ticket compilation. newInstance packs the compilation parameters
 * and a top-bar filter flag into the arguments bundle, and the lazy properties read them back. The
 * injector puts those parameters and a compilation-specific MapFacade into the DI scope. The
 * adapter and menu send binds and clicks to the presenter, and onViewCreated sets the toolbar
 * title and estate click handling.
 */
package com.veltario.client.features.map.compilations.all

import android.os.Bundle
import android.view.View

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.models.data.estate.list.EstateListByTicketCompilationParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import com.veltario.objectsuiclient.menu.EstateFilterMenuClient
import com.veltario.uikit.topbar.TopBarMenu

import searchmap.base.BaseMapFragment
import searchmap.implementation.MapFacade

import toothpick.config.Module

class ObjectsByTicketCompilationsMapFragment : BaseMapFragment() {

    /**
     * Read lazily, on first use, from arguments. A missing key throws NullPointerException naming
     * the key, and a value of another type fails the cast.
     */
    private val params by lazy {
        (arguments?.get("ESTATE_LIST_PARAMETERS")
            ?: throw NullPointerException("No argument for key [ESTATE_LIST_PARAMETERS] in ${javaClass.simpleName}"))
            as EstateListParametersParcelable
    }
    private val isShowTopBarFilter by lazy {
        (arguments?.get("IS_SHOW_TOP_BAR_FILTER")
            ?: throw NullPointerException("No argument for key [IS_SHOW_TOP_BAR_FILTER] in ${javaClass.simpleName}"))
            as Boolean
    }
    /**
     * The presenter is passed three times, once for each role the adapter needs.
     */
    override val adapter: MiniEstatesAdapter by bind.stuff {
        ClientMiniEstatesAdapter(
            presenter,
            presenter,
            presenter
        ) { first, second -> presenter.onBind(first, second) }
    }

    override val menu: TopBarMenu by bind.stuff {
        EstateFilterMenuClient(isShowTopBarFilter) { presenter.onFilterClick() }
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                // Reading params here needs arguments already set, as newInstance does.
                bind(EstateListParametersParcelable::class.java).toInstance(params)
                // singletonInScope gives every injection in this scope the same facade.
                bind(MapFacade::class.java).to(ObjectsByTicketCompilationsMapFacade::class.java).singletonInScope()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title and click listener both use the parameters passed to newInstance.
        mapBinding.mapToolbar.setTitle(params.title)
        setOnEstateClickListener(params)
    }

    companion object {
        fun newInstance(
            params: EstateListByTicketCompilationParameters,
            isShowTopBarFilter: Boolean,
        ): ObjectsByTicketCompilationsMapFragment = ObjectsByTicketCompilationsMapFragment().apply {
            // These keys must match the ones the lazy properties read.
            arguments = Bundle().apply {
                putParcelable("ESTATE_LIST_PARAMETERS", params)
                putBoolean("IS_SHOW_TOP_BAR_FILTER", isShowTopBarFilter)
            }
        }
    }
}
