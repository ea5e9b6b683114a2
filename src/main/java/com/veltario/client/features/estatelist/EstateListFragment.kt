/*
 * Shows a paged list of estate objects for one search context and passes user actions to
 * EstateListPresenter, which drives the screen back through the EstateListView callbacks. The
 * parameters parcelable, the show-buttons flag and the from-map flag come from the fragment
 * arguments. The subtype of the parameters decides which filter holder the Toothpick scope binds
 * and which analytics event is sent on back. A ViewSwitcher moves between the list, a lottie
 * progress, a plain loader and a placeholder, while paging progress and page errors appear as
 * adapter rows. Most state callbacks end by choosing between the double filter button and the
 * single map button.
 */
package com.veltario.client.features.estatelist

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.talmetec.AnalyticsInteractor
import com.core.models.data.estate.list.CottageVillagesByObjectParameters
import com.core.models.data.estate.list.DefaultEstateListParameters
import com.core.models.data.estate.list.EstateListByDemandParameters
import com.core.models.data.estate.list.EstateListByRecommendationsParameters
import com.core.models.data.estate.list.EstateListByTicketCompilationParameters
import com.core.models.data.estate.list.EstateListParametersParcelable
import com.core.models.data.objectssearch.EstateSearchButtonType
import com.core.models.data.objectssearch.SearchSubtitle
import com.core.models.data.objectssearch.buildCountText
import com.core.models.mnemonics.filterOptions.FilterOption
import com.core.models.mnemonics.filterOptions.estatelist.EstateListOptionItem
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.recycler.PagingListener
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.helpers.HideScrollListener
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.estate.EstateAnalyticEvents
import com.veltario.client.buisness.searchfilter.CottageVillagesByObjectSearchFilterHolder
import com.veltario.client.buisness.searchfilter.SearchFilterHolder
import com.veltario.client.buisness.tickets.DemandFilterHolder
import com.veltario.client.data.banner.EstateListBannerType
import com.veltario.client.databinding.FragmentEstateListBinding
import com.veltario.client.di.EstateListParameters
import com.veltario.client.di.IsFromMap
import com.veltario.client.features.estatelist.cottagevillages.CottageVillageDelegate
import com.veltario.client.features.estatelist.nhflats.NewHouseFlatDelegate
import com.veltario.client.features.newcomplexlist.NewComplexDelegate
import com.veltario.client.features.searchfilter.EstateFilterChangeAndExtendHolder
import com.veltario.coreandroid.recycler.paginationadapter.OtherViewDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorDelegate
import com.veltario.coreandroid.recycler.paginationadapter.PageLoadingErrorItem
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.coreandroid.sheets.showSingleSelectOptionsSheet
import com.veltario.filter.business.FilterHolder
import com.veltario.filter.business.SearchSortingOptions
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.lottie.LottieAnim
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.promobanner.createBonusBanner
import com.veltario.uikit.promobanner.createCottageVillagesBanner
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.veltario.uikit.topbar.TopBarMenu

import toothpick.config.Module

class EstateListFragment : BaseMvpFragment(), EstateListView {

    companion object {
        private const val ESTATE_LIST_PARAMETERS = "ESTATE_LIST_PARAMETERS"
        private const val IS_SHOW_BUTTONS = "IS_SHOW_BUTTONS"
        private const val IS_FROM_MAP = "IS_FROM_MAP"

        /**
         * The only way this file fills the three argument keys; the lazy readers below throw a
         * NullPointerException naming the key if the fragment is created without them.
         */
        fun newInstance(
            parameters: EstateListParametersParcelable,
            showButtons: Boolean,
            isFromMap: Boolean
        ): EstateListFragment {
            return EstateListFragment().apply {
                setArguments(Bundle().apply {
                    putParcelable(ESTATE_LIST_PARAMETERS, parameters)
                    putBoolean(IS_SHOW_BUTTONS, showButtons)
                    putBoolean(IS_FROM_MAP, isFromMap)
                })
            }
        }
    }

    /**
     * Assigned through the presenter binder, which gets its instance from providePresenter, so it
     * must not be read before that binding has run.
     */
    lateinit var presenter: EstateListPresenter

    /**
     * Resolves the presenter from the fragment's Toothpick scope, so it can receive the filter
     * holder, parameters and from-map flag that the injector installs.
     */
    fun providePresenter(): EstateListPresenter = scope.getInstance(EstateListPresenter::class.java)

    /**
     * Reading parameters here forces the argument lookup, so injection fails with that
     * NullPointerException when the arguments are missing.
     */
    override val injector =
        ToothpickInjector {
            // Cottage-villages-by-object and by-demand lists get their own filter holder; every
            // other parameters type shares SearchFilterHolder.
            val filterHolder = when (parameters) {
                is CottageVillagesByObjectParameters -> CottageVillagesByObjectSearchFilterHolder::class.java
                is EstateListByDemandParameters -> DemandFilterHolder::class.java
                else -> SearchFilterHolder::class.java
            }
            // The filter holder is a singleton for this scope, so every object injected from it
            // shares one filter state.
            installModules(Module().apply {
                bind(FilterHolder::class.java)
                    .to(filterHolder)
                    .singletonInScope()
                bind(EstateListParametersParcelable::class.java)
                    .withName(EstateListParameters::class.java)
                    .toInstance(parameters)
                // The Boolean is wrapped in PrimitiveWrapper and bound under the IsFromMap name.
                bind(PrimitiveWrapper::class.java)
                    .withName(IsFromMap::class.java)
                    .toInstance(PrimitiveWrapper(isFromMap))
            })
        }

    /**
     * Cast from the raw argument; a null argument or a missing bundle both end in the same
     * NullPointerException.
     */
    private val parameters by lazy {
        arguments?.get(
            ESTATE_LIST_PARAMETERS
        ) as EstateListParametersParcelable? ?: throw (NullPointerException("No argument for key [$ESTATE_LIST_PARAMETERS] in ${javaClass.simpleName}"))
    }

    private val isShowButtons by lazy {
        arguments?.get(IS_SHOW_BUTTONS) as Boolean? ?: throw NullPointerException(
            "No argument for key [$IS_SHOW_BUTTONS] in ${javaClass.simpleName}"
        )
    }

    private val isFromMap by lazy {
        arguments?.get(IS_FROM_MAP) as Boolean? ?: throw NullPointerException(
            "No argument for key [$IS_FROM_MAP] in ${javaClass.simpleName}"
        )
    }

    private val estateListBinding by bind.stuff {
        FragmentEstateListBinding.bind(requireView())
    }

    private val estateListAdapter by bind.stuff {
        EstateListAdapter(
            estateListener = presenter,
            newComplexListener = presenter,
            cottageVillageListener = presenter,
            newHouseFlatListener = presenter
        )
    }

    private val scrollListener by bind.stuff {
        // Calls presenter.loadNewPage when the listener, given the adapter and a threshold of 15,
        // asks for another page.
        PagingListener(
            threshold = 15,
            adapter = estateListAdapter,
            onPageNeedToLoad = {
                presenter.loadNewPage()
            }
        )
    }
    private val switcher by bind.stuff {
        ViewSwitcher(
            estateListBinding.refreshEstatesLayout,
            estateListBinding.progressLottie,
            estateListBinding.usualLoader,
            estateListBinding.placeholderView
        )
    }

    private val bonusBanner by lazy {
        createBonusBanner(
            requireContext(), ::onBonusBannerClick, ::onCloseBonusBannerClick
        )
    }

    private val cottagesBanner by lazy {
        createCottageVillagesBanner(
            requireContext(),
            ::onCottageVillageBannerClick,
            ::onCloseCottageVillageBannerClick
        )
    }

    /**
     * True only for the NEW_DOUBLE button type; it picks both which button is shown and which
     * button hides on scroll.
     */
    private val isDoubleFilterButton by bind.stuff {
        parameters.buttonType == EstateSearchButtonType.NEW_DOUBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(estateListBinding) {
            estateList.layoutManager = LinearLayoutManager(estateList.context)
            // The adapter must be set before the decoration below, because the decoration asks it
            // for the view types of the listed delegates.
            estateList.adapter = estateListAdapter
            estateList.setHasFixedSize(true)
            // Adds horizontal spacing_m spacing only to rows built by the seven listed delegates.
            estateList.addItemDecoration(
                SpacingItemDecoration(
                    context = requireContext(),
                    viewTypes = estateListAdapter.getViewTypesByDelegateClass(
                        EstateDelegate::class,
                        NewComplexDelegate::class,
                        CottageVillageDelegate::class,
                        NewHouseFlatDelegate::class,
                        PageLoadingDelegate::class,
                        PageLoadingErrorDelegate::class,
                        OtherViewDelegate::class
                    ),
                    horizontal = R.dimen.spacing_m
                )
            )
            estateList.addOnScrollListener(scrollListener)

            refreshEstatesLayout.setOnRefreshListener { presenter.onSwipeToRefresh() }
            // Clicks repeated within two seconds are ignored
            onMapButton.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    // Example: a click at 10000 ms stores 10000; a click at 11500 gives 1500,
                    // under 2000, and returns; a click at 12100 gives 2100 and opens the map.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onMapClick(parameters)
                }
            })
            filterButton.setOnLeftButtonClick {
                presenter.onFilterClick()
            }
            // The right half of the double button opens the map with the same parameters as the
            // single map button.
            filterButton.setOnRightButtonClick {
                presenter.onMapClick(parameters)
            }

            // Only the button that showFilterButtonIfPossible can make visible is hidden on
            // scroll.
            if (isDoubleFilterButton) {
                estateList.addOnScrollListener(HideScrollListener(filterButton))
            } else {
                estateList.addOnScrollListener(HideScrollListener(onMapButton))
            }
            with(topBar) {
                // Falls back to the generic search title when the parameters carry no title.
                setTitle(parameters.title ?: getString(R.string.shared_search))
                setOnNavigationClickListener { presenter.onBackClick() }
            }
            refreshEstatesLayout.setColorSchemeColors(
                ColorDesc.primaryNormal.create(requireContext())
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_estate_list, container, false)

    override fun onBackPressed(): Boolean {
        // Sends one analytics event per known parameters subtype; any other subtype sends nothing
        // before the normal back handling.
        when (parameters) {
            is CottageVillagesByObjectParameters -> AnalyticsInteractor.sendEvent(
                EstateAnalyticEvents.ZAGOROD_VILLAGE_BACK
            )
            is DefaultEstateListParameters -> AnalyticsInteractor.sendEvent(
                EstateAnalyticEvents.OBJECTS_LIST_BACK
            )
            is EstateListByTicketCompilationParameters -> AnalyticsInteractor.sendEvent(
                EstateAnalyticEvents.TICKET_COMPS_BACK
            )
            is EstateListByDemandParameters -> AnalyticsInteractor.sendEvent(
                EstateAnalyticEvents.TICKET_NEED_OPEN_OBJECTS_BACK
            )
            else -> Unit
        }
        return super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The favourite callback is removed on pause and added again in onResume, so it is only
        // registered while the screen is resumed.
        presenter.removeFavoriteDelegateCallBack()
    }

    override fun onResume() {
        super.onResume()
        presenter.addFavoriteDelegateCallBack()
    }

    override fun showEmptyProgress(state: LottieAnim) {
        // Only the Search animation replaces the lottie content; any other state reuses whatever
        // animation the view already holds.
        if (state is LottieAnim.Search) {
            estateListBinding.progressLottie.setAnimation(state.getAnim(requireContext()))
        }
        switcher.display(estateListBinding.progressLottie)
        showFilterButtonIfPossible()
    }

    override fun showEmptyProgressUsual() {
        switcher.display(estateListBinding.usualLoader)
        showFilterButtonIfPossible()
    }

    override fun showEmptyView(show: Boolean) {
        // Recommendation lists show their own explanation, have no call button and hide the map
        // button; filter button visibility is left unchanged.
        if (parameters is EstateListByRecommendationsParameters) {
            estateListBinding.placeholderView.fill(
                PlaceholderUi(
                    titleRes = R.string.shared_oops_nothing_found,
                    textRes = R.string.recommendations_how_are_generated,
                    imageRes = R.drawable.fashion_no_house_found
                )
            )
            estateListBinding.onMapButton.setGone()
        } else {
            // Every other list offers a call request, which goes to presenter.onOrderCallClick.
            estateListBinding.placeholderView.fill(
                PlaceholderUi(
                    titleRes = R.string.shared_nothing_found,
                    textRes = R.string.shared_change_search_params_or_leave_number_phone,
                    imageRes = R.drawable.fashion_not_found_magnifier,
                    centerButtonTextRes = R.string.shared_request_a_call,
                    onCenterButtonClick = { presenter.onOrderCallClick() }
                )
            )
            showFilterButtonIfPossible()
        }
        switcher.display(estateListBinding.placeholderView)
    }

    override fun showSuccessOrderCall() {
        // Replaces the empty placeholder with a call-ordered confirmation.
        estateListBinding.placeholderView.fill(
            PlaceholderUi(
                titleRes = R.string.shared_call_ordered,
                textRes = R.string.shared_specialist_will_contact_soon,
                imageRes = R.drawable.fashion_call
            )
        )
        showFilterButtonIfPossible()
        switcher.display(estateListBinding.placeholderView)
    }

    override fun showEmptyError(error: Throwable) {
        switcher.display(estateListBinding.placeholderView)
        // A network failure and any other failure fill the placeholder with different data; the
        // presenter is handed to both.
        if (error.isNetworkError()) {
            estateListBinding.placeholderView.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            estateListBinding.placeholderView.fill(PlaceholderUiData.ServiceError(presenter))
        }
        showFilterButtonIfPossible()
    }

    override fun showRefreshProgress() {
        estateListBinding.refreshEstatesLayout.isRefreshing = true
    }

    override fun hideRefreshProgress() {
        estateListBinding.refreshEstatesLayout.isRefreshing = false
    }

    override fun showPageLoadingProgress() {
        estateListAdapter.showPageLoader()
    }

    override fun hidePageLoadingProgress() {
        estateListAdapter.hidePageLoader()
    }

    override fun showRefreshError(error: Throwable) {
        // A refresh failure replaces the whole list with the full-screen error, in the same way as
        // a first-load failure.
        showEmptyError(error)
    }

    override fun showPageLoadingError(error: Throwable) {
        // A page failure appears as a row at the list end, so the items already loaded stay
        // visible; the row calls presenter.onPageRetryClick.
        estateListAdapter.showPageLoadingError(
            PageLoadingErrorItem(getString(R.string.shared_error_has_occurred)) {
                presenter.onPageRetryClick()
            }
        )
    }

    override fun hidePageLoadingError() {
        estateListAdapter.hidePageLoadingError()
    }

    override fun showData(data: List<Any>) {
        with(estateListBinding) {
            // EstateFilterChangeAndExtendHolder.changed is state shared outside this fragment. The
            // scroll to the top happens only when the flag is set and the adapter is empty, and
            // the flag is cleared then. If items are already shown, the flag stays set until a
            // later call finds the adapter empty.
            if (EstateFilterChangeAndExtendHolder.changed && estateListAdapter.itemCount == 0) {
                estateList.scrollToPosition(0)
                EstateFilterChangeAndExtendHolder.changed = false
            }
            // The whole data list replaces the adapter content, so the presenter must pass every
            // loaded page and not only the newest one.
            estateListAdapter.replaceItems(data, true)
            switcher.display(refreshEstatesLayout)
            showFilterButtonIfPossible()
        }
    }

    override fun showFilterOptions(
        selected: FilterOption,
        filterOptions: List<EstateListOptionItem>
    ) {
        showSingleCellSelectSheet(
            title = R.string.shared_filter,
            options = filterOptions.map {
                SheetSelectorParamsItem(
                    text = it.key.getTitle(resources),
                    count = it.value
                )
            },
            selected = filterOptions.indexOfFirst { it.key == selected },
            onSuccess = { position -> presenter.onFilterOptionSelected(filterOptions[position]) }
        )
    }

    override fun callToSpecialist(phone: String, parentObjectId: Long?) {
        requireContext().tryToCall(phone, false, parentObjectId)
    }

    override fun showSortOptionsDialog(
        currentSelected: SearchSortingOptions,
        options: List<SearchSortingOptions>
    ) {
        val optionCodes = options.map { getString(it.stringRes) }
        // The sheet returns the chosen title text, which is mapped back to an option through its
        // index in the localized titles; if two options share one title, the first of them is
        // chosen.
        showSingleSelectOptionsSheet(
            title = R.string.shared_sort_simple,
            options = options.map { getString(it.stringRes) },
            selected = getString(currentSelected.stringRes),
            onSuccess = { selected ->
                presenter.onSortOptionSelected(options[optionCodes.indexOf(selected)])
            }
        )
    }

    override fun setApplicationBanner(banner: ApplicationBannerItemData?) {
        estateListAdapter.setApplicationBanner(banner)
    }

    override fun changeCountFilledFields(count: Int) {
        with(estateListBinding) {
            // The counter on the map button is hidden whatever the count is.
            onMapButton.setCounterVisibility(false)
            // A positive count shows the notification and zero removes it; a negative count leaves
            // the notification unchanged.
            when {
                count > 0 -> filterButton.setLeftImageNotification()
                count == 0 -> filterButton.removeLeftImageNotification()
            }
        }
    }

    override fun showBanner(bannerType: EstateListBannerType) {
        when (bannerType) {
            // Each banner view is built lazily once and reused, so showing it again re-inserts the
            // same instance; any other banner type is ignored.
            EstateListBannerType.BONUS -> estateListAdapter.setInListBanner(bonusBanner)
            EstateListBannerType.COTTAGE_VILLAGE -> estateListAdapter.setInListBanner(cottagesBanner)
            else -> {}
        }
    }

    override fun hideListBanner() {
        estateListAdapter.removeBanner()
    }

    override fun updateSubtitle(searchSubtitle: SearchSubtitle) {
        estateListBinding.topBar.setSubtitle(
            searchSubtitle.buildCountText(resources, requireContext())
        )
    }

    override fun setMenu(menu: TopBarMenu) {
        estateListBinding.topBar.setMenu(menu)
    }

    override fun fillAlert(ui: AlertUi) {
        estateListBinding.alert.fill(ui)
    }

    internal fun onBonusBannerClick() {
        presenter.goToBonusFragment()
    }

    internal fun onCloseBonusBannerClick() {
        presenter.closeBonusBanner()
    }

    internal fun onCottageVillageBannerClick() {
        presenter.onCottageVillageBannerClick()
    }

    internal fun onCloseCottageVillageBannerClick() {
        presenter.closeCottagesBanner()
    }

    /**
     * With buttons disabled both buttons are gone; otherwise NEW_DOUBLE shows only the filter
     * button and any other type shows only the map button.
     */
    private fun showFilterButtonIfPossible() {
        with(estateListBinding) {
            if (isShowButtons) {
                if (isDoubleFilterButton) {
                    filterButton.setVisible()
                    onMapButton.setGone()
                } else {
                    filterButton.setGone()
                    onMapButton.setVisible()
                }
            } else {
                filterButton.setGone()
                onMapButton.setGone()
            }
        }
    }
}
