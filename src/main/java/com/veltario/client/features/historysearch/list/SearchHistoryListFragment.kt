/*
 * Shows a paged list of search histories, either saved or not depending on a Boolean fragment
 * argument. The argument flows into the Toothpick scope, and the presenter is resolved from that
 * scope. Moxy's binder sets the presenter property. Scrolling near the end calls the presenter for
 * more items. The view callbacks then swap items, loaders, error rows and placeholders in a single
 * adapter. That adapter also routes cell, retry and placeholder actions back to the presenter.
 */
package com.veltario.client.features.historysearch.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.di.IsSavedSearchHistory
import com.veltario.client.features.subscription.list.SavedHistoriesListAdapter
import com.veltario.client.features.subscription.list.TwoLineCellDelegate
import com.veltario.coreandroid.recycler.paginationadapter.OtherViewDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import toothpick.config.Module

class SearchHistoryListFragment : BaseMvpFragment(), SearchHistoryListView {

    companion object {
        /**
         * Passing the flag this way is required, because isSaved throws when the argument is
         * absent.
         */
        fun newInstance(isSaved: Boolean) = SearchHistoryListFragment().apply {
            arguments = bundleOf(KEY_IS_SAVED to isSaved)
        }

        private const val KEY_IS_SAVED = "IS_SAVED"
    }

    /**
     * Installing this module reads isSaved, so the arguments must already be set before injection
     * runs. The value is exposed under the IsSavedSearchHistory name for whatever the scope
     * builds.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java).withName(IsSavedSearchHistory::class.java)
                    .toInstance(PrimitiveWrapper(isSaved))
            }
        )
    }

    /**
     * Assigned by the generated presenters binder, so it must not be read before Moxy has bound
     * the presenter.
     */
    lateinit var presenter: SearchHistoryListPresenter

    /**
     * Called only by the binder; the presenter comes from the scope configured by the injector
     * above.
     */
    fun providePresenter(): SearchHistoryListPresenter =
        scope.getInstance(SearchHistoryListPresenter::class.java)

    // Read lazily from the fragment arguments; a missing argument is an error
    private val isSaved: Boolean by lazy {
        (arguments?.get(KEY_IS_SAVED)
            ?: throw NullPointerException("No argument for key [$KEY_IS_SAVED] in ${javaClass.simpleName}")) as Boolean
    }

    private val itemsContainer: RecyclerView by bind(R.id.itemsContainer)

    /**
     * Built on first use with the presenter as its listener, so the presenter must already be
     * bound by then.
     */
    private val searchHistoriesAdapter by bind.stuff {
        val delegates = SavedHistoriesListAdapter(presenter)
        delegates
    }

    /**
     * The presenter's onEndReached is passed as the callback that requests the next page; the
     * listener also receives the adapter and the value 15.
     */
    private val scrollListener by bind.stuff {
        PagingListener(
            15,
            searchHistoriesAdapter,
            { presenter.onEndReached() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_search_history_list, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before its view types are queried for the spacing decoration.
        itemsContainer.adapter = searchHistoriesAdapter
        itemsContainer.layoutManager = LinearLayoutManager(itemsContainer.context)

        // Only rows of these delegate types get the spacing_m spacing from the decoration.
        val viewTypes = searchHistoriesAdapter.getViewTypesByDelegateClass(
            TwoLineCellDelegate::class,
            PageLoadingDelegate::class,
            PageLoadingErrorDelegate::class,
            OtherViewDelegate::class
        )

        itemsContainer.addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                viewTypes,
                R.dimen.spacing_m
            )
        )

        itemsContainer.addOnScrollListener(
            scrollListener
        )
    }

    override fun showSearchHistory(
        searchHistory: List<*>
    ) {
        // Null entries are dropped, because the list parameter is typed List<*>.
        searchHistoriesAdapter.replaceItems(
            searchHistory.filterNotNull(),
            true,
            true
        )
    }

    /**
     * Network failures get the network placeholder, and every other failure gets the service
     * placeholder; both take the presenter.
     */
    override fun showError(error: Throwable) {
        searchHistoriesAdapter.showPlaceholder(
            if (error.isNetworkError) {
                PlaceholderUiData.NetworkError(presenter).ui
            } else {
                PlaceholderUiData.ServiceError(presenter).ui
            }
        )
    }

    override fun showLoader() {
        searchHistoriesAdapter.showLoader()
    }

    override fun showPageLoading() {
        searchHistoriesAdapter.showPageLoader()
    }

    override fun hidePageLoading() {
        searchHistoriesAdapter.hidePageLoader()
    }

    /**
     * The error row's retry action is bound to presenter::onPageRetryClick.
     */
    override fun showPageLoadingError() {
        searchHistoriesAdapter.showPageLoadingError(
            PageLoadingErrorItem(
                getString(R.string.shared_error_has_occurred),
                presenter::onPageRetryClick
            )
        )
    }

    override fun hidePageLoadingError() {
        searchHistoriesAdapter.hidePageLoadingError()
    }

    /**
     * Both variants use the same title and image, and only the body text depends on isSaved.
     */
    override fun showEmptyView() {
        searchHistoriesAdapter.showPlaceholder(
            if (isSaved) {
                PlaceholderUi(
                    titleRes = R.string.shared_nothing_found,
                    textRes = R.string.search_history_need_save,
                    imageRes = R.drawable.nothing_found
                )
            } else {
                PlaceholderUi(
                    titleRes = R.string.shared_nothing_found,
                    textRes = R.string.search_history_is_empty,
                    imageRes = R.drawable.nothing_found
                )
            }
        )
    }
}
