/*
 * A filter screen built on BaseFilterFragment that adds an optional back button and a multi-select
 * repairs sheet. Its injector binds FilterHolder and SpaceFilterHolder to the search holders in
 * the fragment's scope. The presenters binder fills searchFilterPresenter through
 * providePresenter. That field must be set before the back click listener or the lazy presenter
 * reads it.
 */
package com.veltario.client.features.searchfilter

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.space.mnemonics.objects.Repair
import com.veltario.client.R
import com.veltario.client.buisness.searchfilter.SearchFilterHolder
import com.veltario.client.buisness.searchfilter.SpaceSearchFilterHolder
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheetSpace
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.SpaceFilterHolder
import com.veltario.filter.space.SpaceSearchFilter
import com.veltario.filterui.BaseFilterFragment
import com.veltario.filterui.BaseFilterPresenter
import toothpick.config.Module

class SearchFilterFragment : BaseFilterFragment() {

    lateinit var searchFilterPresenter: SearchFilterPresenter

    /**
     * Called by the presenters binder to create the presenter, which is resolved through the
     * fragment's Toothpick scope.
     */
    fun providePresenter(): SearchFilterPresenter = scope.getInstance(SearchFilterPresenter::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back button visibility is a required fragment argument
        val visibleBackButton = (arguments?.get("IS_VISIBLE_BACK_BUTTON")
            ?: throw NullPointerException("No argument for key [IS_VISIBLE_BACK_BUTTON] in ${javaClass.simpleName}")) as Boolean
        // A missing argument throws above, and a non-Boolean value fails the cast; when false, the
        // top bar is left unchanged.
        if (visibleBackButton) {
            topBar.setNavigationIcon(R.drawable.ic_arrow_back_ios)
            topBar.setOnNavigationClickListener { searchFilterPresenter.onBackClick() }
        }
    }

    override val presenter: BaseFilterPresenter by lazy { searchFilterPresenter }

    override val isVisibleBackButton: Boolean by lazy {
        (arguments?.get("IS_VISIBLE_BACK_BUTTON")
            ?: throw NullPointerException("No argument for key [IS_VISIBLE_BACK_BUTTON] in ${javaClass.simpleName}")) as Boolean
    }
    override val expandSearchCount = true

    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                // singletonInScope gives one holder instance per scope, shared by everything
                // resolved from that scope.
                bind(FilterHolder::class.java).to(SearchFilterHolder::class.java).singletonInScope()
                bind(SpaceFilterHolder::class.java).to(SpaceSearchFilterHolder::class.java).singletonInScope()
            }
        )
    }

    /**
     * Lists every Repair value alongside filter.repairs and forwards the chosen list to
     * presenter.onRepairsSelected.
     */
    override fun showRepairsDialogSelector(filter: SpaceSearchFilter) {
        showMultiSelectOptionsSheetSpace(
            R.string.shared_repair,
            Repair.values().toList(),
            filter.repairs
        ) { presenter.onRepairsSelected(it) }
    }

    companion object
}
