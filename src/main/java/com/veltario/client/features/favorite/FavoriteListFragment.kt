/*
 * Runs the favorites screen as a Moxy view: the presenter pushes state in through the
 * FavoriteListView show, hide and update calls. User actions (back, filter, map, refresh, paging,
 * retry, banner taps) go back to that same presenter. The list adapter sits inside a
 * WrapperAdapter, which also holds a header banner and a footer bonus banner. A ViewSwitcher
 * chooses between progress, the refreshable list and the placeholder, and the map button is shown
 * or hidden to match. Several bind.stuff delegates call requireView or requireContext, so they may
 * be read only once the view exists.
 */
package com.veltario.client.features.favorite

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.core.models.data.objectssearch.SimpleSubtitle
import com.core.models.data.objectssearch.SimpleSubtitleWithError
import com.core.models.data.objectssearch.buildCountText
import com.core.models.mnemonics.filterOptions.favorite.FavoriteFilterOption
import com.core.models.mnemonics.filterOptions.favorite.FavoriteOptionItem
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.recycler.helpers.HideScrollListener
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentFavoriteListBinding
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.objectsuiclient.menu.EstateFilterMenuClient
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.banner.ApplicationBannerView
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.promobanner.createBonusBanner
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import android.view.ViewGroup.LayoutParams
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

class FavoriteListFragment : BaseMvpFragment(), FavoriteListView {

    companion object {

        fun newInstance(): FavoriteListFragment {
            return FavoriteListFragment()
        }

    }

    /**
     * Assigned by the generated PresentersBinder with the result of providePresenter; reading it
     * before then throws, since it is lateinit.
     */
    lateinit var presenter: FavoriteListPresenter

    private val favoriteList by bind.stuff { FragmentFavoriteListBinding.bind(requireView()) }
    private val bannerView by bind.stuff { ApplicationBannerView(requireContext()) }
    private val favoriteListAdapter by bind.stuff { FavoriteListAdapter(presenter, presenter) }
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter<RecyclerView.ViewHolder, FavoriteListAdapter>(favoriteListAdapter)
    }
    /**
     * Calls presenter.loadNewPage when it decides the next page is due. It uses threshold 15 and
     * the inner favoriteListAdapter, not the wrapperAdapter set on the RecyclerView.
     */
    private val scrollListener by bind.stuff {
        PagingListener(
            threshold = 15,
            adapter = favoriteListAdapter,
            onPageNeedToLoad = { presenter.loadNewPage() }
        )
    }
    /**
     * The three views that display chooses between: loading progress, the swipe-refresh list
     * container, and the placeholder used for empty and error states.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            favoriteList.progress,
            favoriteList.refresher,
            favoriteList.placeholderView
        )
    }

    /**
     * Set only in initBonusBanner from onViewCreated; setBonusBanner reads it, so that call is
     * valid only after view creation.
     */
    private lateinit var bonusBannerContainer: FrameLayout

    /**
     * The binder calls this to get the presenter from scope.
     */
    fun providePresenter(): FavoriteListPresenter {
        return scope.getInstance(FavoriteListPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initBonusBanner()
        with(favoriteList) {
            list.setHasFixedSize(true)
            list.adapter = wrapperAdapter
            list.layoutManager = LinearLayoutManager(list.context)
            list.addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    viewTypes = favoriteListAdapter.derivedViewTypes,
                    top = R.dimen.spacing_m,
                    bottom = R.dimen.spacing_m,
                )
            )
            list.addOnScrollListener(scrollListener)
            list.addOnScrollListener(HideScrollListener(onMapButton))
            with(topBar) {
                setOnNavigationClickListener { presenter.onBackClick() }
                setMenu(EstateFilterMenuClient(isShowFilter = true) {
                    presenter.onFilterClick()
                })
            }
            // Debounces the map button: a click less than 2000 ms after the last accepted click is
            // dropped. For example, with a click accepted at 10000 ms, a click at 11500 (gap 1500)
            // is ignored and one at 12100 (gap 2100) goes through. Ignored clicks do not update
            // mLastClickTime, so the window counts only from accepted clicks.
            onMapButton.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0

                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                        return
                    }
                    mLastClickTime = SystemClock.elapsedRealtime()
                    presenter.onMapClick()
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_favorite_list, container, false)
    }

    private fun initBonusBanner() {
        bonusBannerContainer = FrameLayout(requireContext()).apply {
            layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

            applyPadding(
                top = R.dimen.spacing_m,
                bottom = R.dimen.spacing_h
            )
            addView(
                createBonusBanner(requireContext(), ::onBonusBannerClick)
            )
        }
    }

    override fun showFilterOptionsDialog(
        selected: FavoriteFilterOption,
        options: List<FavoriteOptionItem>,
    ) {
        // Each option becomes a row with its title and count. selected is the index of the option
        // whose key equals the current filter, or -1 if none matches. disabled holds the indices
        // of options with isDisabled, e.g. [A, B disabled, C] gives [1]. The picked index is
        // mapped back through options[index].key, so rows must keep the order of options.
        showSingleCellSelectSheet(
            title = R.string.shared_filter,
            options = options.map {
                SheetSelectorParamsItem(
                    text = it.key.getTitle(resources),
                    count = it.value
                )
            },
            selected = options.indexOfFirst { it.key == selected },
            disabled = options.mapIndexedNotNull { index, item ->
                if (item.isDisabled) {
                    index
                } else {
                    null
                }
            }
        ) { index ->
            presenter.onFilterOptionChanged((options[index]).key as FavoriteFilterOption)
        }
    }

    override fun updateSubtitle(subtitleWithCount: SimpleSubtitle) {
        favoriteList.topBar.setSubtitle(subtitleWithCount.buildCountText(resources, requireContext()))
    }

    override fun showData(data: List<FavoritePreview>) {
        with(favoriteList) {
            favoriteListAdapter.replaceItems(
                items = data,
            )
            viewSwitcher.display(refresher)
            // Set again on every call because showEmptyStub clears this listener to null; the
            // spinner colors come from ColorDesc for the current context.
            refresher.setOnRefreshListener { presenter.onSwipeToRefresh() }
            refresher.setColorSchemeColors(ColorDesc.primaryNormal.create(requireContext()))
            refresher.setProgressBackgroundColorSchemeColor(ColorDesc.bgContainer.create(requireContext()))
        }
        changeOnMapButtonVisible(true)
    }

    override fun showEmptyStub() {
        // Clears the rows so old items do not remain in the adapter behind the placeholder.
        favoriteListAdapter.replaceItems(emptyList())
        changeOnMapButtonVisible(false)
        viewSwitcher.display(favoriteList.placeholderView)
        favoriteList.placeholderView.fill(PlaceholderUiData.EmptySearchFavorite)
        // Turns off pull-to-refresh on the empty stub until showData sets the listener again.
        favoriteList.refresher.setOnRefreshListener(null)
    }

    override fun showEmptyProgress() {
        changeOnMapButtonVisible(false)
        viewSwitcher.display(favoriteList.progress)
    }

    override fun showEmptyError(error: Throwable) {
        viewSwitcher.display(favoriteList.placeholderView)
        // Unlike showEmptyStub and showEmptyProgress, this keeps the map button visible on the
        // error screen.
        changeOnMapButtonVisible(true)
        // Network errors get the NetworkError placeholder and any other throwable gets
        // ServiceError; both send their actions to the presenter.
        if (error.isNetworkError()) {
            favoriteList.placeholderView.fill(
                PlaceholderUiData.NetworkError(
                    listener = presenter
                )
            )
        } else {
            favoriteList.placeholderView.fill(
                PlaceholderUiData.ServiceError(
                    listener = presenter
                )
            )
        }
        // Rebuilds the top bar subtitle from the error through SimpleSubtitleWithError.
        updateSubtitle(SimpleSubtitleWithError(error))
    }

    override fun showPageLoadingProgress() {
        post { favoriteListAdapter.showPageLoader() }
    }

    override fun hidePageLoadingProgress() {
        post { favoriteListAdapter.hidePageLoader() }
    }

    /**
     * The retry action on the error row calls presenter.onPageRetryClick; the row shows the
     * generic errors_has_occurred text.
     */
    override fun showPageLoadingError(error: Throwable) {
        post {
            favoriteListAdapter.showPageLoadingError(
                PageLoadingErrorItem(
                    errorText = getString(R.string.errors_has_occurred),
                    onRetryListener = { presenter.onPageRetryClick() }
                )
            )
        }
    }

    override fun hidePageLoadingError() {
        post { favoriteListAdapter.hidePageLoadingError() }
    }

    override fun callToSpecialist(phoneNumber: String, objectId: Long?) {
        requireContext().tryToCall(phoneNumber, false, objectId)
    }

    override fun showRefreshProgress() {
        favoriteList.refresher.isRefreshing = true
    }

    override fun hideRefreshProgress() {
        favoriteList.refresher.isRefreshing = false
    }

    override fun setBonusBanner() {
        wrapperAdapter.addUniqueFooter(bonusBannerContainer)
    }

    override fun setBanner(banner: ApplicationBanner) {
        // bannerView is a single instance, so each call refreshes that same view with the new
        // banner before it is passed as the header at adapter position 0.
        bannerView.setBanner(banner, presenter)
        wrapperAdapter.addHeaderAtIfNotContains(adapterPosition = 0, header = bannerView)
    }

    override fun scrollToTop() {
        favoriteList.list.scrollToPosition(0)
    }

    private fun onBonusBannerClick() {
        presenter.goToBonusFragment()
    }

    /**
     * Called both by this fragment's own show methods and through FavoriteListView, so the
     * presenter can also toggle the button directly.
     */
    override fun changeOnMapButtonVisible(isVisible: Boolean) {
        favoriteList.onMapButton.setVisible(isVisible)
    }
}
