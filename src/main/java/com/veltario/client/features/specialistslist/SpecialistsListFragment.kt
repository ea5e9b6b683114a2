/*
 * Shows a paged, searchable list of specialists with two filter segments, and swaps it for a
 * loader or for one of several placeholder stubs. The presenter, bound by the MVP library and
 * taken from the DI scope, drives the screen through the SpecialistsListView callbacks. User
 * actions flow back to it: search text, segment taps, back, retry, sign-in and paging. Lazy
 * helpers share one view binding, so they are only usable once the view exists. setData shows
 * content and attaches the paging listener, and every stub path ends in hideList, which empties
 * the adapter and detaches that listener.
 */
package com.veltario.client.features.specialistslist

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.control.SearchSpecialistSegments
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.text.EmptyTextWatcher
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSpecialistsListBinding
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarMode
import com.veltario.uikit.topbar.TopBarView

class SpecialistsListFragment : BaseMvpFragment(),
        SpecialistsListView {

    @InjectPresenter
    lateinit var presenter: SpecialistsListPresenter

    /**
     * The adapter receives the presenter, so it must only be touched after the presenter has been
     * injected.
     */
    private val specialistsListAdapter by bind.stuff {
        SpecialistsListAdapter(presenter)
    }
    /**
     * requireView throws until onCreateView has returned a view, so every helper that reads this
     * binding is usable only from onViewCreated onward.
     */
    private val specialistsList by bind.stuff { FragmentSpecialistsListBinding.bind(requireView()) }

    private var bannerIsVisible: Boolean = false

    /**
     * Switches between the loader and the placeholder, starting with both hidden so neither
     * appears before the presenter reports a state.
     */
    private val stubsViewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(
            specialistsList.loader, specialistsList.placeholder
        ).also {
            it.hideAll()
        }
    }

    /**
     * Asks the presenter for the next page while the list scrolls. showList is its only attach
     * point and hideList removes it, so no paging happens while a stub is shown.
     */
    private val scrollListener by bind.stuff {
        PagingListener(
            MIN_ELEMENTS_COUNT,
            specialistsListAdapter
        ) {
            presenter.loadNewPage()
        }
    }

    companion object {
        /**
         * Passed to PagingListener together with the adapter when the paging listener is built.
         */
        private const val MIN_ELEMENTS_COUNT = 15

        fun newInstance() = SpecialistsListFragment()
    }

    /**
     * Подготавливает и настраивает топ бар.
     */
    fun configureToolbar(): TopBarView {
        return specialistsList.topBar.apply {
            setSearchNavigationIcon(
                R.drawable.ic_arrow_back_ios,
                ColorDesc.iconTool
            )
            setOnSearchNavigationClickListener {
                // In search mode the back arrow only returns the bar to casual mode, while the
                // plain navigation click goes to the presenter as a back action.
                changeMode(TopBarMode.CASUAL)
            }
            setOnNavigationClickListener {
                presenter.onBackClick()
            }
            setItems(TopBarItem.SearchIcon())

            search.hint = getString(R.string.specialists_placeholder_search)
            // The dimension is divided by display density before being set as the text size; for
            // example, 36 at density 3 yields 12.
            search.textSize = getDimen(R.dimen.text_size_xh) / resources.displayMetrics.density
            search.addTextChangedListener(object : EmptyTextWatcher() {

                override fun afterTextChanged(editable: Editable?) {
                    // An empty query drops all search-bar items and a non-empty one shows a clear
                    // icon. Either way the text is then forwarded, so emptying the field also
                    // sends an empty query.
                    if (editable.toString().isEmpty()) {
                        setSearchItems()
                    } else {
                        setSearchItems(
                            TopBarItem.ClearSearchIcon { presenter.onQueryChanged("") }
                        )
                    }
                    presenter.onQueryChanged(editable.toString())
                }
            })
        }
    }

    @ProvidePresenter
    fun providePresenter(): SpecialistsListPresenter {
        // Called by the binder's providePresenter, so the instance comes from the fragment's DI
        // scope rather than from a constructor call.
        return scope.getInstance(SpecialistsListPresenter::class.java)
    }

    private fun configureSwitcher() {
        // Tabs stay hidden until setData or a filter stub shows them, and ALL_EXPERTS is selected
        // as the starting segment.
        hideTabs()
        specialistsList.action.setItems(SearchSpecialistSegments.values().toList())
        specialistsList.action.setSelect(SearchSpecialistSegments.ALL_EXPERTS, true)
    }

    private fun configureRecycler() {
        with(specialistsList.list) {
            adapter = specialistsListAdapter
            // Spacing applies only to view types produced by SpecialistsListDelegate, so other row
            // types in the adapter get no spacing from this decoration.
            addItemDecoration(
                SpacingItemDecoration(
                    requireContext(),
                    specialistsListAdapter.getViewTypesByDelegateClass(
                        SpecialistsListDelegate::class
                    ),
                    horizontal = R.dimen.spacing_m,
                    bottom = R.dimen.spacing_m
                )
            )
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_specialists_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onCreated()
        configureToolbar()
        configureSwitcher()
        configureRecycler()
    }

    override fun onResume() {
        super.onResume()
        with(specialistsList) {
            // The listener is set again on every resume. Only selections are forwarded; deselect
            // events fall to the else branch and do nothing.
            action.setOnSegmentClickListener { item, isSelect ->
                when {
                    isSelect && item == SearchSpecialistSegments.ALL_EXPERTS -> {
                        presenter.onSpecialistFilterChanged(
                            SpecialistsFilterOption.ALL_SPECIALISTS
                        )
                    }
                    isSelect && item == SearchSpecialistSegments.MY_SPECIALISTS -> {
                        presenter.onSpecialistFilterChanged(
                            SpecialistsFilterOption.MY_SPECIALISTS
                        )
                    }
                    else -> Unit
                }
            }
            // Drops focus from the search field each time the screen resumes.
            topBar.search.clearFocus()
        }
    }

    /**
     * Marks the matching segment and notifies the presenter with the same option. It then tells
     * the adapter whether MY_SPECIALISTS is the active option.
     */
    override fun updateFilterOption(filterOption: SpecialistsFilterOption) {
        when (filterOption) {
            SpecialistsFilterOption.ALL_SPECIALISTS -> {
                specialistsList.action.setSelect(SearchSpecialistSegments.ALL_EXPERTS, true)
                presenter.onSpecialistFilterChanged(SpecialistsFilterOption.ALL_SPECIALISTS)
            }
            SpecialistsFilterOption.MY_SPECIALISTS -> {
                specialistsList.action.setSelect(SearchSpecialistSegments.MY_SPECIALISTS, true)
                presenter.onSpecialistFilterChanged(SpecialistsFilterOption.MY_SPECIALISTS)
            }
        }

        specialistsListAdapter.setMySpecialists(filterOption == SpecialistsFilterOption.MY_SPECIALISTS)
    }

    override fun setData(specialists: List<SpecialistPreviewUi>) {
        specialistsList.list.setVisible()
        specialistsListAdapter.replaceItems(specialists)
        // Search is offered only once data exists, and the stub paths clear these items again.
        specialistsList.topBar.setItems(
            TopBarItem.SearchIcon { presenter.onSearchClick() }
        )
        showTabs()
        stubsViewSwitcher.hideAll()
        // showList reattaches the paging listener, which an earlier hideList may have removed.
        showList()
    }

    override fun showPageLoadingProgress() {
        specialistsListAdapter.showPageLoader()
    }

    override fun hidePageLoadingProgress() {
        specialistsListAdapter.hidePageLoader()
    }

    override fun showPageLoadingError(error: Throwable) {
        specialistsListAdapter.showPageLoadingError(
            PageLoadingErrorItem(getString(R.string.shared_error_has_occurred)) {
                presenter.loadNewPage()
            }
        )
    }

    override fun hidePageLoadingError() {
        specialistsListAdapter.hidePageLoadingError()
    }

    override fun showLoader() {
        stubsViewSwitcher.display(specialistsList.loader)
        // Emptying the list and removing its paging listener keeps a scroll from requesting pages
        // while the loader is shown.
        hideList()
    }

    override fun hideLoader() {
        stubsViewSwitcher.hideAll()
    }

    override fun tryToCall(phone: String) {
        requireContext().tryToCall(phone)
    }

    override fun hideEmptyError() {
        stubsViewSwitcher.hideAll()
    }

    override fun showErrorStub(error: Throwable) {
        specialistsList.list.setGone()
        // Network failures get the network-error placeholder and all other errors the
        // service-error one. The presenter itself is the placeholder's listener, so its actions go
        // straight back to it.
        if (error.isNetworkError()) {
            specialistsList.placeholder.fill(
                PlaceholderUiData.NetworkError(listener = presenter)
            )
        } else {
            specialistsList.placeholder.fill(
                PlaceholderUiData.ServiceError(listener = presenter)
            )
        }

        // Tabs and top-bar items are removed, so neither filter switching nor search is available
        // from the error state.
        hideTabs()
        specialistsList.topBar.setItems()
        stubsViewSwitcher.display(specialistsList.placeholder)

        hideList()
    }

    override fun showAuthStub() {
        // Unlike the filter stubs, this path does not call showTabs, so the tabs keep whatever
        // visibility they already had.
        specialistsList.list.setVisible()
        specialistsList.placeholder.fill(
            PlaceholderUi(
                titleRes = R.string.specialists_not_found,
                textRes = R.string.specialists_auth_registration,
                imageRes = R.drawable.fashion_specialist,
                centerButtonTextRes = R.string.shared_sign_in,
                onCenterButtonClick = { presenter.onSignInClickListener() }
            )
        )
        specialistsList.topBar.setItems()
        stubsViewSwitcher.display(specialistsList.placeholder)

        hideList()
    }

    override fun showMySpecialistStub() {
        specialistsList.list.setVisible()
        // Leaves search mode but keeps the tabs visible, so the user can switch filters from this
        // empty state.
        specialistsList.topBar.changeMode(TopBarMode.CASUAL)
        showTabs()
        specialistsList.placeholder.fill(
            PlaceholderUi(
                titleRes = R.string.specialists_not_found,
                textRes = R.string.specialists_contacts,
                imageRes = R.drawable.fashion_specialist
            )
        )
        specialistsList.topBar.setItems()
        stubsViewSwitcher.display(specialistsList.placeholder)

        hideList()
    }

    override fun showAllSpecialistsStub() {
        specialistsList.list.setVisible()
        // Same steps as showMySpecialistStub; only the message text differs.
        specialistsList.topBar.changeMode(TopBarMode.CASUAL)
        showTabs()
        specialistsList.placeholder.fill(
            PlaceholderUi(
                titleRes = R.string.specialists_not_found,
                textRes = R.string.specialists_by_estate_not_found,
                imageRes = R.drawable.fashion_specialist
            )
        )
        specialistsList.topBar.setItems()
        stubsViewSwitcher.display(specialistsList.placeholder)

        hideList()
    }

    override fun showEmptySearchResult() {
        // Search mode and top-bar items are left untouched, so the query that found nothing stays
        // editable.
        specialistsList.list.setVisible()
        showTabs()
        specialistsList.placeholder.fill(
            PlaceholderUi(
                titleRes = R.string.shared_nothing_found,
                textRes = R.string.errors_empty_request,
                imageRes = R.drawable.nothing_found
            )
        )
        stubsViewSwitcher.display(specialistsList.placeholder)
        hideList()
    }

    override fun setApplicationBanner(bannerItemData: ApplicationBannerItemData) {
        // Only the visibility flag is kept here, while the adapter receives the full banner data.
        bannerIsVisible = bannerItemData.banner.visibility
        specialistsListAdapter.setApplicationBanner(bannerItemData)
    }

    fun hideList() {
        // Every stub and the loader end here. Emptying the adapter and dropping all scroll
        // listeners leaves nothing to page behind the placeholder, and overscroll is turned off
        // for the empty list.
        specialistsListAdapter.replaceItems(emptyList())
        specialistsList.list.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            clearOnScrollListeners()
        }
    }

    private fun hideTabs() {
        specialistsList.tabsContainer.setGone()
    }

    private fun showTabs() {
        specialistsList.tabsContainer.setVisible()
    }

    private fun showList() {
        showTabs()
        specialistsList.list.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_ALWAYS
            // Clearing first stops repeated setData calls from stacking several paging listeners,
            // each of which would request a page.
            clearOnScrollListeners()
            addOnScrollListener(scrollListener)
        }
    }
}
