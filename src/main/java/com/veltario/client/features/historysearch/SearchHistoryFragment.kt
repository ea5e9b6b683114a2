/*
 * Shows search history as a modal dialog with a top bar and a tab layout that has one page per
 * SearchHistorySegments value. The back-button flag goes from newInstance into the arguments
 * Bundle, and then into a Toothpick module that binds it under the IsVisibleBackButton name.
 * Objects resolved from the fragment's scope, including the presenter built in providePresenter,
 * can therefore read it. onViewCreated sets the adapter's page count before it attaches the
 * adapter, and it forwards navigation clicks and page selections to the presenter.
 */
package com.veltario.client.features.historysearch

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.control.SearchHistorySegments
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSearchHistoryBinding
import com.veltario.client.di.IsVisibleBackButton
import com.veltario.uikit.layouts.TabLayoutView
import toothpick.config.Module

class SearchHistoryFragment : BaseMvpDialogFragment(), MvpView {

    companion object {

        /**
         * The key must match the one isVisibleBackButton reads, or injection fails with
         * NullPointerException.
         */
        fun newInstance(isVisibleBackButton: Boolean): SearchHistoryFragment {
            return SearchHistoryFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_VISIBLE_BACK_BUTTON", isVisibleBackButton)
                }
            }
        }
    }

    @InjectPresenter
    lateinit var presenter: SearchHistoryPresenter

    /**
     * Built from requireView(), so it may only be used after the view exists, as it is in
     * onViewCreated.
     */
    private val searchHistory by bind.stuff {
        FragmentSearchHistoryBinding.bind(requireView())
    }

    private val tabsAdapter by bind.stuff {
        SearchHistoryStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
    }

    /**
     * The module calls isVisibleBackButton(), so the arguments set by newInstance must already be
     * present when this runs.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(IsVisibleBackButton::class.java)
                .toInstance(PrimitiveWrapper(isVisibleBackButton()))
        })
    }

    @ProvidePresenter
    fun providePresenter(): SearchHistoryPresenter {
        // Resolved from the fragment's scope, so SearchHistoryPresenter$$Factory supplies that
        // scope's SchedulersProvider and DialogRouter.
        return scope.getInstance(SearchHistoryPresenter::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_search_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(searchHistory) {
            topBar.setOnNavigationClickListener {
                presenter.onBackClick()
            }
            val tabs = SearchHistorySegments.values().toList()
            // The adapter must know the page count before setAdapter, because it reports 0 pages
            // until this call.
            tabsAdapter.setItemsCount(tabs.size)
            tabLayout.run {
                setAdapter(tabsAdapter)
                setTabSegmentItems(tabs)
                // Each selected page index goes to presenter.sendEvent, which reports analytics
                // for every index except 0.
                addOnPageSelectedListener(presenter::sendEvent)
            }
        }
    }

    private fun isVisibleBackButton(): Boolean {
        // Throws NullPointerException if arguments are null or lack the key, and
        // ClassCastException if the stored value is not a Boolean.
        return (arguments?.get("IS_VISIBLE_BACK_BUTTON")
            ?: throw NullPointerException("No argument for key [IS_VISIBLE_BACK_BUTTON] in ${javaClass.simpleName}")) as Boolean
    }

}
