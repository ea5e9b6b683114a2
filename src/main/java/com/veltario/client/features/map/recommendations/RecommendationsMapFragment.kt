/*
 * A map screen that shows estates chosen by recommendation parameters, built from a fragment
 * arguments bundle that only newInstance fills. The parameters and the filter flag are read lazily
 * from those arguments. The injector binds the parameters and maps MapFacade to
 * RecommendationsMapFacade as a singleton in its scope. So the arguments must be set before
 * injection runs. The adapter and top bar menu send their events to the presenter.
 */
package com.veltario.client.features.map.recommendations

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.estate.list.EstateListByRecommendationsParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.R
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import com.veltario.uikit.topbar.TopBarMenu
import searchmap.base.BaseMapFragment
import searchmap.implementation.MapFacade
import toothpick.config.Module

class RecommendationsMapFragment : BaseMapFragment() {

    /**
     * Read on first access. A missing key throws NullPointerException naming the key, and a value
     * of another type fails at the cast.
     */
    private val params: EstateListParametersParcelable by lazy {
        (arguments?.get(RECOMMENDATIONS_PARAMETERS)
            ?: throw NullPointerException("No argument for key [$RECOMMENDATIONS_PARAMETERS] in ${javaClass.simpleName}")) as EstateListParametersParcelable
    }

    /**
     * newInstance always stores this flag, so a false value is still present and does not throw.
     */
    private val needShowTopbarFilter: Boolean by lazy {
        (arguments?.get(NEED_SHOW_TOPBAR_FILTER)
            ?: throw NullPointerException("No argument for key [$NEED_SHOW_TOPBAR_FILTER] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * The adapter passes the bound range of positions, first and last, to presenter.onBind.
     */
    override val adapter: MiniEstatesAdapter by bind.stuff { ClientMiniEstatesAdapter(presenter, presenter, presenter) { firstPosition, lastPosition -> presenter.onBind(firstPosition, lastPosition) } }

    /**
     * The filter icon appears only when needShowTopbarFilter is true, and its click goes to
     * presenter.onFilterClick.
     */
    override val menu: TopBarMenu by bind.stuff {
        RecommendationsMapMenu(
            needShowTopbarFilter,
            onFilterClick = { presenter.onFilterClick() }
        )
    }

    /**
     * Reading params here forces the lazy argument read, so the fragment must already have its
     * arguments when the injector runs.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module()
        module.bind(EstateListParametersParcelable::class.java).toInstance(params)
        module.bind(MapFacade::class.java).to(RecommendationsMapFacade::class.java).singletonInScope()
        installModules(module)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapBinding.mapToolbar.setTitle(R.string.shared_recommendations)
        // Estate clicks are handled with the same parameters the screen was opened with.
        setOnEstateClickListener(params)
    }

    companion object {

        /**
         * Puts both keys the lazy properties require, so fragments built this way do not hit the
         * missing-argument exceptions.
         */
        fun newInstance(params: EstateListByRecommendationsParameters, needShowTopbarFilter: Boolean): RecommendationsMapFragment {
            return RecommendationsMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(RECOMMENDATIONS_PARAMETERS, params)
                    putBoolean(NEED_SHOW_TOPBAR_FILTER, needShowTopbarFilter)
                }
            }
        }
    }
}

private const val RECOMMENDATIONS_PARAMETERS = "RECOMMENDATIONS_PARAMETERS"
private const val NEED_SHOW_TOPBAR_FILTER = "NEED_SHOW_TOPBAR_FILTER"
