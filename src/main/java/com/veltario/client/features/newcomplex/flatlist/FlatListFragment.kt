/*
 * Flat list screen on top of BaseFlatListFragment. It reads its FlatListParamsParcelable from the
 * arguments and binds it, along with a scope-singleton RoomFilterHolder, into the Toothpick scope.
 * The presenter comes from that scope and is assigned by the generated binder, so it relies on the
 * injector's modules being installed first.
 */
package com.veltario.client.features.newcomplex.flatlist

import android.os.Bundle
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import client.veltario.com.android.toothpick.injector.bindSingletonInScope
import com.core.models.data.flat.list.FlatListParamsParcelable
import com.veltario.objectsui.di.FlatsListParamsParcelable
import com.veltario.objectsui.newcomplexold.flatlist.BaseFlatListFragment
import com.veltario.objectsui.newcomplexold.flatlist.BaseFlatListPresenter
import com.veltario.objectsui.newcomplexold.flatlist.roomfilter.RoomFilterHolder
import toothpick.config.Module

class FlatListFragment: BaseFlatListFragment() {

    lateinit var presenter: FlatListPresenter

    fun providePresenter(): FlatListPresenter {
        return scope.getInstance(FlatListPresenter::class.java)
    }

    companion object {

        fun newInstance(parameters: FlatListParamsParcelable) = FlatListFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read by parameters; if the entry is missing there, a
                // NullPointerException is thrown.
                putParcelable("FLAT_LIST_PARAMETERS", parameters)
            }
        }

    }

    override val parameters: FlatListParamsParcelable by lazy {
        (arguments?.get("FLAT_LIST_PARAMETERS")
            ?: throw NullPointerException("No argument for key [FLAT_LIST_PARAMETERS] in " + javaClass.simpleName)) as FlatListParamsParcelable
    }

    /**
     * Lazy, so presenter is read on first access; that access must come after the binder has set
     * it, or an uninitialized-property error is thrown.
     */
    override val basePresenter: BaseFlatListPresenter by lazy { presenter }

    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module().apply {
            bind(FlatListParamsParcelable::class.java).withName(FlatsListParamsParcelable::class.java)
                .toInstance(this@FlatListFragment.parameters)
            bindSingletonInScope(RoomFilterHolder::class)
        }

        installModules(module)
    }

}
