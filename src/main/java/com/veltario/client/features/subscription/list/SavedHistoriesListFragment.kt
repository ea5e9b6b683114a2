/*
 * Shows the user's saved searches as a paged list whose presenter is taken from the fragment's
 * scope and injected through the Moxy annotations. onViewCreated wires the toolbar back button,
 * the adapter, a spacing decoration and a scroll listener, and that listener tells the presenter
 * when the end of the list is reached. The presenter then drives the screen through the
 * SavedHistoriesListView methods, each of which hands off to the one adapter to replace items or
 * to show or hide a loader, placeholder, page loader, page error or full-screen stub. The
 * presenter is also passed to the adapter and to the stubs as their delegate or listener, so their
 * callbacks go back to it.
 */
package com.veltario.client.features.subscription.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSavedHistoriesListBinding
import com.veltario.coreandroid.recycler.NoNetworkFashionStubItem
import com.veltario.coreandroid.recycler.ServiceErrorFashionStubItem
import com.veltario.coreandroid.recycler.paginationadapter.OtherViewDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

/**
 * Экран списка сохраненных поисков
 */
class SavedHistoriesListFragment : BaseMvpFragment(), SavedHistoriesListView {

    companion object {

        /**
         * Создание экземпляра фрагмента
         *
         * @return экземпляра фрагмента
         */
        fun newInstance(): SavedHistoriesListFragment = SavedHistoriesListFragment()
    }

    /** Презентер фрагмента */
    @InjectPresenter
    lateinit var presenter: SavedHistoriesListPresenter

    /** Адаптер сохраненных поисков */
    private val searchHistoriesAdapter: SavedHistoriesListAdapter by bind.stuff {
        // The presenter is read inside this block, so the block must not run before Moxy injects
        // it, or the lateinit access throws.
        SavedHistoriesListAdapter(delegate = presenter)
    }

    /** ViewBinding фрагмента */
    private val savedHistoriesListBinding: FragmentSavedHistoriesListBinding by bind.stuff {
        // requireView() throws while the fragment has no view, so this binding may only be read
        // first after onCreateView has returned the inflated layout.
        FragmentSavedHistoriesListBinding.bind(requireView())
    }

    /** Слушатель скрола списка */
    private val scrollListener: PagingListener by bind.stuff {
        // Shares the same adapter instance as the list and reports reaching the end to
        // presenter.onEndReached, with the threshold passed as 15.
        PagingListener(threshold = 15, adapter = searchHistoriesAdapter) { presenter.onEndReached() }
    }

    /**
     * Обработчик создания презентера
     *
     * @return экземпляр презентера
     */
    @ProvidePresenter
    fun providePresenter(): SavedHistoriesListPresenter {
        // Called by Moxy to create the presenter, which is resolved from the fragment's scope
        // rather than built here.
        return scope.getInstance(SavedHistoriesListPresenter::class.java)
    }

    /**
     * @see [BaseMvpFragment.onCreateView]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_saved_histories_list, container, false)

    /**
     * @see [BaseMvpFragment.onViewCreated]
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedHistoriesListBinding.run {
            topBar.setOnNavigationClickListener { presenter.onBack() }
            itemsContainer.run {
                adapter = searchHistoriesAdapter
                layoutManager = LinearLayoutManager(context)
                // Only the view types that the adapter maps to these four delegate classes are
                // handed to the decoration together with the spacing_m dimension.
                addItemDecoration(
                    SpacingItemDecoration(
                        context = requireContext(),
                        viewTypes = searchHistoriesAdapter.getViewTypesByDelegateClass(
                            TwoLineCellDelegate::class,
                            PageLoadingDelegate::class,
                            PageLoadingErrorDelegate::class,
                            OtherViewDelegate::class
                        ),
                        spacing = R.dimen.spacing_m
                    )
                )
                // Added after the adapter is set, so the listener and the list work with the same
                // adapter.
                addOnScrollListener(scrollListener)
            }
        }
    }

    /**
     * @see [SavedHistoriesListView.showSearchHistory]
     */
    override fun showSearchHistory(searchHistory: List<Any>) {
        // The new list is diffed against the current items and applied asynchronously, so the
        // update may finish after this call returns.
        searchHistoriesAdapter.replaceItems(searchHistory, withDiff = true, async = true)
    }

    /**
     * @see [SavedHistoriesListView.showError]
     */
    override fun showError(error: Throwable) {
        // The stub is chosen by the kind of error: when isNetworkError() returns true the
        // no-network stub is shown, and any other throwable gets the service error stub. Both take
        // the presenter as listener.
        searchHistoriesAdapter.showFashionStub(
            if (error.isNetworkError()) {
                NoNetworkFashionStubItem(listener = presenter)
            } else {
                ServiceErrorFashionStubItem(listener = presenter)
            }
        )
    }

    override fun showLoader() {
        searchHistoriesAdapter.showLoader()
    }

    /**
     * @see [SavedHistoriesListView.showPageLoading]
     */
    override fun showPageLoading() {
        searchHistoriesAdapter.showPageLoader()
    }

    /**
     *  @see [SavedHistoriesListView.hidePageLoading]
     */
    override fun hidePageLoading() {
        searchHistoriesAdapter.hidePageLoader()
    }

    /**
     * @see [SavedHistoriesListView.showPageLoadingError]
     */
    override fun showPageLoadingError() {
        // The retry action of the page error item is bound to presenter::onPageRetryClick, and the
        // error text comes from a shared string resource.
        searchHistoriesAdapter.showPageLoadingError(
            item = PageLoadingErrorItem(
                errorText = getString(R.string.shared_error_has_occurred),
                onRetryListener = presenter::onPageRetryClick
            )
        )
    }

    /**
     * @see [SavedHistoriesListView.hidePageLoadingError]
     */
    override fun hidePageLoadingError() {
        searchHistoriesAdapter.hidePageLoadingError()
    }

    override fun showEmptyView() {
        // An empty result is shown as a placeholder inside the adapter with a nothing-found title,
        // a hint text and an image.
        searchHistoriesAdapter.showPlaceholder(
            ui = PlaceholderUi(
                titleRes = R.string.shared_nothing_found,
                textRes = R.string.search_history_need_save,
                imageRes = R.drawable.no_search_save
            )
        )
    }
}
