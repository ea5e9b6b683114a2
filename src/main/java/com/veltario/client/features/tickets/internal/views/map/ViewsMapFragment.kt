/*
 * ViewsMapFragment is the map screen for ticket views, built on BaseMapFragment. newInstance
 * stores the parameters and a top-bar filter flag in the arguments, and lazy properties read them
 * back. The injector installs a module that binds those parameters and makes ViewsMapFacade the
 * MapFacade singleton of the fragment's scope. The adapter and menu route events to the presenter.
 * After the view is created, the same parameters are used for the estate click listener.
 */
package com.veltario.client.features.tickets.internal.views.map

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.estate.list.EstateListByViewsParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import com.veltario.objectsuiclient.menu.EstateFilterMenuClient
import com.veltario.uikit.topbar.TopBarMenu
import searchmap.base.BaseMapFragment
import searchmap.implementation.MapFacade
import toothpick.config.Module

class ViewsMapFragment : BaseMapFragment() {

    /**
     * This is read lazily and throws if the key is missing, so the fragment must be created
     * through newInstance.
     */
    private val parameters by lazy {
        (arguments?.get(ESTATE_LIST_PARAMETERS)
            ?: throw NullPointerException("No argument for key [$ESTATE_LIST_PARAMETERS] in ${javaClass.simpleName}"))
                as EstateListByViewsParameters
    }

    private val isShowTopBarFilter by lazy {
        (arguments?.get(IS_SHOW_TOP_BAR_FILTER)
            ?: throw NullPointerException("No argument for key [$IS_SHOW_TOP_BAR_FILTER] in ${javaClass.simpleName}"))
                as Boolean
    }

    companion object {

        private const val ESTATE_LIST_PARAMETERS = "ESTATE_LIST_PARAMETERS"
        private const val IS_SHOW_TOP_BAR_FILTER = "IS_SHOW_TOP_BAR_FILTER"

        /**
         * newInstance is the only shown code that puts both argument keys into the Bundle.
         */
        fun newInstance(
            params: EstateListByViewsParameters,
            showTopBarFilter: Boolean
        ): ViewsMapFragment {
            return ViewsMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ESTATE_LIST_PARAMETERS, params)
                    putBoolean(IS_SHOW_TOP_BAR_FILTER, showTopBarFilter)
                }
            }
        }
    }

    /**
     * parameters is first read when this module is installed, so the arguments must already be set
     * by then.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(EstateListParametersParcelable::class.java).toInstance(parameters)
            // singletonInScope means every lookup in this fragment's scope shares one facade, and
            // with it the same filter and paging state.
            bind(MapFacade::class.java).to(ViewsMapFacade::class.java).singletonInScope()
        })
    }

    override val adapter: MiniEstatesAdapter by bind.stuff {
        // presenter fills all three listener slots of the adapter, and the bind callback forwards
        // each item with its position.
        ClientMiniEstatesAdapter(presenter, presenter, presenter) { item, pos -> presenter.onBind(item, pos) }
    }

    override val menu: TopBarMenu by bind.stuff {
        // The flag decides how the filter menu is built, and a click on it is passed to
        // presenter.onFilterClick.
        EstateFilterMenuClient(isShowTopBarFilter) {
            presenter.onFilterClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so the base view setup is done before the click listener
        // is attached with these parameters.
        setOnEstateClickListener(parameters)
    }
}
