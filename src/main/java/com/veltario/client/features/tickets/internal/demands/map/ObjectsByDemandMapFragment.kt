/*
 * Hosts the demand map screen. newInstance stores the demand parameters in the fragment arguments,
 * and a lazy property reads them back. The Toothpick module binds those parameters, together with
 * ObjectsByDemandMapFacade as the MapFacade, for this fragment's scope. Once the view exists, the
 * toolbar title and the estate-list click handler are set from the same parameters.
 */
package com.veltario.client.features.tickets.internal.demands.map

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.estate.list.EstateListByDemandParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import searchmap.base.BaseMapFragment
import searchmap.implementation.MapFacade
import toothpick.config.Module

class ObjectsByDemandMapFragment() : BaseMapFragment() {

    companion object {
        fun newInstance(params: EstateListByDemandParameters): ObjectsByDemandMapFragment {
            return ObjectsByDemandMapFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read by params, or the lazy read throws.
                    putParcelable("ESTATE_LIST_PARAMETERS", params)
                }
            }
        }
    }

    override val adapter: MiniEstatesAdapter by bind.stuff {
        // The same presenter fills all three listener arguments, and the range callback is
        // forwarded to presenter.onBind.
        ClientMiniEstatesAdapter(presenter, presenter, presenter) { firstPosition, lastPosition -> presenter.onBind(firstPosition, lastPosition) }
    }

    /**
     * Lazy, so the arguments are read on first use. It throws NullPointerException when the
     * argument is missing and ClassCastException when it holds another type.
     */
    private val params: EstateListParametersParcelable by lazy {
        val key = "ESTATE_LIST_PARAMETERS"
        (arguments?.get(key)
            ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as EstateListParametersParcelable
    }

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(EstateListParametersParcelable::class.java).toInstance(params)
            // singletonInScope gives one facade per fragment scope, shared by every consumer of
            // MapFacade there.
            bind(MapFacade::class.java).to(ObjectsByDemandMapFacade::class.java).singletonInScope()
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mapBinding.mapToolbar.setTitle(params.title)
        setOnEstateClickListener(params)
    }
}
