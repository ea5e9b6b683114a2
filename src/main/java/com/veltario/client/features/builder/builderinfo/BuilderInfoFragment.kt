/*
 * Builds and runs a builder information screen. newInstance packs the builder id, title and filter
 * flag into the arguments Bundle, and the injector reads them back and binds each one by name in a
 * Toothpick module. providePresenter then takes the presenter from that scope, and the base class
 * reaches the presenter through basePresenter and newComplexesAdapter. Once a builder is shown,
 * the call-request button sends a consultation message carrying the builder's name.
 */
package com.veltario.client.features.builder.builderinfo

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.builder.Builder
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.client.R
import com.veltario.objectsui.builderold.BaseBuilderInfoFragment.Arguments
import com.veltario.objectsui.builderold.BaseBuilderInfoFragment
import com.veltario.objectsui.builderold.BaseBuilderInfoPresenter
import com.veltario.objectsui.builderold.BuilderInfoAdapter
import com.veltario.objectsui.di.BuilderId
import com.veltario.objectsui.di.BuilderTitle
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.uikit.extensions.setVisible
import toothpick.config.Module

class BuilderInfoFragment : BaseBuilderInfoFragment(), BuilderInfoView {
    companion object {
        fun newInstance(
                arguments: Arguments
        ): BuilderInfoFragment {
            return BuilderInfoFragment().apply {
                val bundle = Bundle()
                // These keys must match the ones the injector reads. If a key is renamed in one
                // place only, the screen throws when it is injected.
                bundle.putLong("BUILDER_ID", arguments.id)
                bundle.putString("BUILDER_TITLE", arguments.title)
                bundle.putBoolean("IS_SEARCH_BY_FILTER", arguments.isSearchByFilter)
                this.arguments = bundle
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: BuilderInfoPresenter

    override val injector: ToothpickInjector = ToothpickInjector {
        // A missing key throws a NullPointerException that names the key. A value of the wrong
        // type fails the cast with a ClassCastException.
        val builderId: Long = (arguments?.get("BUILDER_ID")
                ?: throw NullPointerException("No argument for key [BUILDER_ID] in ${BuilderInfoFragment::class.java.simpleName}")) as Long

        val builderTitle: String = (arguments?.get("BUILDER_TITLE")
                ?: throw NullPointerException("No argument for key [BUILDER_TITLE] in ${BuilderInfoFragment::class.java.simpleName}")) as String

        val isSearchByFilter: Boolean = (arguments?.get("IS_SEARCH_BY_FILTER")
                ?: throw NullPointerException("No argument for key [IS_SEARCH_BY_FILTER] in ${BuilderInfoFragment::class.java.simpleName}")) as Boolean

        installModules(
                Module().apply {
                    // Each value is bound to the same PrimitiveWrapper type, so only the
                    // annotation class given to withName tells the three bindings apart.
                    bind(PrimitiveWrapper::class.java).withName(BuilderId::class.java).toInstance(PrimitiveWrapper(builderId))
                    bind(PrimitiveWrapper::class.java).withName(BuilderTitle::class.java).toInstance(PrimitiveWrapper(builderTitle))
                    bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java).toInstance(PrimitiveWrapper(isSearchByFilter))
                }
        )
    }

    /**
     * The lazy delegate reads the lateinit presenter on first access, not while the fragment is
     * being constructed.
     */
    override val basePresenter: BaseBuilderInfoPresenter by lazy { presenter }

    override val newComplexesAdapter: BuilderInfoAdapter by bind.stuff {
        BuilderInfoAdapter(presenter)
    }

    @ProvidePresenter
    fun providePresenter(): BuilderInfoPresenter = scope.getInstance(BuilderInfoPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs again each time the view is recreated, so the consultation block is visible
        // every time.
        builderInfo.consultation.setVisible()
    }

    override fun showBuilder(builder: Builder) {
        super.showBuilder(builder)

        // Each showBuilder call replaces the earlier listener, so a click always uses the name of
        // the most recently shown builder.
        builderInfo.requestCall.setOnClickListener {
            val name = getString(R.string.builders_request_from_mobile, builder.name)
            presenter.onGetConsultationClick(name)
        }
    }
}
