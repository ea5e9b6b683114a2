/*
 * Shows a builder's projects using the shared base fragment and supplies the feature's own
 * presenter and adapter. The builder id travels from newInstance through the fragment arguments
 * into a Toothpick module, where the presenter factory reads it. The presenter binder sets the
 * presenter field before basePresenter and the adapter read it.
 */
package com.veltario.client.features.builder.buildersprojects

import android.os.Bundle
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.objectsui.builderold.BuilderInfoAdapter
import com.veltario.objectsui.builderold.buildersprojects.BaseBuilderProjectsFragment
import com.veltario.objectsui.di.BuilderId
import toothpick.config.Module

class BuilderProjectsFragment : BaseBuilderProjectsFragment() {

    companion object {
        /**
         * Stores the id under BUILDER_ID, the same key the injector reads back.
         */
        fun newInstance(builderId: Long): BuilderProjectsFragment = BuilderProjectsFragment().apply {
            val extras = Bundle()
            extras.putLong("BUILDER_ID", builderId)
            arguments = extras
        }
    }

    /**
     * Assigned by the generated presenter binder; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: BuilderProjectsPresenter

    /**
     * Called by the presenter binder to build the presenter through the injected scope, which runs
     * the generated factory.
     */
    fun providePresenter(): BuilderProjectsPresenter = scope.getInstance(BuilderProjectsPresenter::class.java)

    /**
     * lazy defers the read of presenter until first use, after the binder has assigned it.
     */
    override val basePresenter: BuilderProjectsPresenter by lazy { presenter }
    override val newComplexesAdapter: BuilderInfoAdapter by bind.stuff { BuilderInfoAdapter(presenter) }
    override val injector: ToothpickInjector = ToothpickInjector {
        // A missing argument fails fast with the fragment's class name, and the cast to Long
        // expects the value newInstance stored.
        val builderId = arguments?.get("BUILDER_ID") ?: throw NullPointerException("No argument for key [BUILDER_ID] in ${this@BuilderProjectsFragment.javaClass.simpleName}")
        // Binds the builder id for the presenter's @BuilderId dependency
        val module = Module()
        module.bind(PrimitiveWrapper::class.java).withName(BuilderId::class.java).toInstance(PrimitiveWrapper(builderId as Long))
        installModules(module)
    }

}
