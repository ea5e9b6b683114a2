/*
 * Hosts the cottage-village map for one object. It reads the parameters stored by newInstance and
 * binds both those parameters and the facade into its Toothpick module. Once the view exists, it
 * passes the same parameters to the estate-click listener.
 */
package com.veltario.client.features.map.cottagevillages

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.veltario.objectsui.miniestate.adapter.MiniEstatesAdapter
import searchmap.base.BaseMapFragment
import searchmap.implementation.MapFacade
import toothpick.Scope
import toothpick.config.Module

class CottageVillagesByObjectMapFragment : BaseMapFragment() {

    /**
     * The presenter fills all three listener slots and also handles the binding of each item.
     */
    override val adapter: MiniEstatesAdapter by bind.stuff {
        ClientMiniEstatesAdapter(
            presenter,
            presenter, presenter,
            { c, k -> presenter.onBind(c, k) }
        )
    }

    /**
     * The parameters are read lazily from the arguments. A fragment created without them throws a
     * NullPointerException on first access.
     */
    private val params by lazy {
        (arguments?.get(ARG_PARAMETERS)
            ?: throw NullPointerException("No argument for key [$ARG_PARAMETERS] in ${this::class.java.simpleName}"))
                as EstateListParametersParcelable
    }

    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(EstateListParametersParcelable::class.java).toInstance(params)
            // singletonInScope gives the fragment's scope a single shared facade instance.
            bind(MapFacade::class.java).to(CottageVillagesByObjectMapFacade::class.java)
                .singletonInScope()
        })
    }

    @Suppress("unused")
    companion object {

        private const val ARG_PARAMETERS = "ESTATE_LIST_PARAMETERS"

        /**
         * The parameters are stored in the Bundle under ARG_PARAMETERS, which is the key that
         * params later reads back.
         */
        fun newInstance(params: CottageVillagesByObjectParameters) =
            CottageVillagesByObjectMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PARAMETERS, params)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnEstateClickListener(params)
    }
}
