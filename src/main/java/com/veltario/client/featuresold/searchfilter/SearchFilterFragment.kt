/*
 * Builds the old search filter screen on top of BaseFilterFragment, adding a Moxy presenter, a
 * Toothpick module and a repairs picker. The presenter comes from the fragment's injected scope,
 * and that scope binds FilterHolder to SearchFilterHolder. Callers create the fragment through
 * newInstance. The boolean arguments it stores decide in onViewCreated whether the top bar gets a
 * back arrow, whose clicks go to the presenter.
 */
package com.veltario.client.featuresold.searchfilter

import android.os.Bundle
import android.view.View
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.estate.EstateClass
import com.core.models.mnemonics.estate.Repairs
import com.core.models.mnemonics.estate.TenantAction
import com.veltario.client.R
import com.veltario.client.buisness.searchfilter.SearchFilterHolder
import com.veltario.coreandroid.sheets.showMultiSelectOptionsSheet
import com.veltario.filter.SearchFilter
import com.veltario.filter.business.FilterHolder
import com.veltario.filterui.old.BaseFilterFragment
import com.veltario.filterui.old.BaseFilterPresenter
import toothpick.config.Module

class SearchFilterFragment: BaseFilterFragment() {

    @InjectPresenter
    lateinit var searchFilterPresenter: SearchFilterPresenter

    /**
     * Moxy calls this to create the presenter, so it is taken from the injected scope with its
     * dependencies, including the FilterHolder bound below.
     */
    @ProvidePresenter
    fun providePresenter(): SearchFilterPresenter = scope.getInstance(SearchFilterPresenter::class.java)

    /**
     * The lazy delegate defers reading the injected field until the base class first uses it,
     * after Moxy has filled it in.
     */
    override val presenter: BaseFilterPresenter by lazy { searchFilterPresenter }
    /**
     * Reads the flag that newInstance stores under IS_VISIBLE_BACK_BUTTON.
     */
    override val isVisibleBackButton: Boolean by lazy {
        (arguments?.get("IS_VISIBLE_BACK_BUTTON")
            ?: NullPointerException("No argument for key [IS_VISIBLE_BACK_BUTTON] in ${javaClass.simpleName}")) as Boolean
    }

    //Показывать на кнопке поиска сколько объектов нашлось по данному фильтру
    override val expandSearchCount = true

    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module()

        // singletonInScope makes every FilterHolder request in this scope return the same
        // SearchFilterHolder instance, so all its consumers share one filter state.
        module.bind(FilterHolder::class.java).to(SearchFilterHolder::class.java).singletonInScope()

        installModules(module)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls super first so the base view setup runs before topBar is changed below.
        super.onViewCreated(view, savedInstanceState)

        // If the flag is false, the top bar is left as the base class set it; if true, a back
        // arrow is added that forwards clicks to onBackClick.
        if ((arguments?.get("IS_VISIBLE_BACK_BUTTON")
                ?: NullPointerException("No argument for key [IS_VISIBLE_BACK_BUTTON] in ${javaClass.simpleName}")) as Boolean
        ) {
            topBar.apply {

                setNavigationIcon(R.drawable.ic_arrow_back_ios)

                setOnNavigationClickListener {
                    searchFilterPresenter.onBackClick()
                }
            }
        }
    }

    /**
     * The when branches are checked in order and the first match wins. FLATS with SALE gets seven
     * options. COTTAGES gets seven whatever the action. Anything else, such as FLATS with any
     * other action, gets four. filter.repairs marks the current choice, and the callback passes
     * the new selection to onRepairsSelected.
     */
    override fun showRepairsDialogSelector(filter: SearchFilter) {
        showMultiSelectOptionsSheet(
            R.string.shared_repair,
            // Набор вариантов ремонта зависит от класса объекта и типа сделки
            when {
                filter.class_2 == EstateClass.FLATS && filter.action == TenantAction.SALE -> {
                    arrayListOf(
                        Repairs.BLACK,
                        Repairs.WELL_BLACK,
                        Repairs.FULL,
                        Repairs.PARTIAL,
                        Repairs.COSMETIC,
                        Repairs.MODERN,
                        Repairs.DESIGN_PROJECT
                    )
                }
                filter.class_2 == EstateClass.COTTAGES -> {
                    arrayListOf(
                        Repairs.RENOVATED,
                        Repairs.MODERN,
                        Repairs.NEED,
                        Repairs.WELL_BLACK,
                        Repairs.HALF_NEED,
                        Repairs.NEDO,
                        Repairs.BLACK
                    )
                }
                else -> {
                    arrayListOf(
                        Repairs.BLACK,
                        Repairs.COSMETIC,
                        Repairs.MODERN,
                        Repairs.DESIGN_PROJECT
                    )
                }
            },
            filter.repairs
        ) { presenter.onRepairsSelected(it) }
    }

    companion object {

        /**
         * Stores both flags in the arguments bundle, which Android keeps across fragment
         * recreation, so later reads still find them.
         */
        fun newInstance(
            isVisibleBackButton: Boolean,
            forwardedFromEstateSearch: Boolean
        ) = SearchFilterFragment().apply {

            arguments = Bundle().apply {
                putBoolean("IS_VISIBLE_BACK_BUTTON", isVisibleBackButton)
                putBoolean("FORWARDED_FROM_ESTATE_SEARCH", forwardedFromEstateSearch)
            }
        }
    }
}
