/*
 * Shows a paginated list of bonus partner companies. The list is picked by a BonusCompaniesParams
 * variant that newInstance stores in the arguments Bundle, and there is an optional search mode.
 * Both argument values are read lazily and bound into the Toothpick scope, where providePresenter
 * gets the presenter from. The presenter drives the screen through the BonusListView callbacks.
 * The progress, stub and suggestion callbacks hide the refresher, footer and map button, and
 * showBonusCompanies restores them. The company adapter sits inside a WrapperAdapter that carries
 * the footer actions view and, for welcome lists, a banner header.
 */
package com.veltario.client.features.bonus.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.android.view.inflateMenuByLocalise
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.recycler.adapter.WrapperAdapter
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.di.BonusCompaniesParam
import com.veltario.client.di.IsBonusSearch
import com.veltario.client.features.bonus.entities.BonusCompaniesAll
import com.veltario.client.features.bonus.entities.BonusCompaniesByCategory
import com.veltario.client.features.bonus.entities.BonusCompaniesInFavorite
import com.veltario.client.features.bonus.entities.BonusCompaniesParams
import com.veltario.client.features.bonus.entities.BonusCompaniesWithStock
import com.veltario.client.features.bonus.entities.BonusCompaniesWithWelcome
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.entities.BonusCompanySearchPreviewUi
import com.veltario.client.views.UserActionsView
import com.veltario.coreandroid.recycler.NoNetworkFashionStubItem
import com.veltario.coreandroid.recycler.ServiceErrorFashionStubItem
import com.veltario.coreandroid.recycler.StubFashionItem
import com.veltario.coreandroid.recycler.easypagination.EasyPaginationAdapter
import com.veltario.coreandroid.recycler.paginationadapter.StubItem
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.extensions.showSoftKeyboard
import com.veltario.uikit.promobanner.PromoBannerView
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import toothpick.config.Module

/**
 * Implements OnRefreshListener so that a pull-to-refresh reaches the presenter as a retry.
 */
class BonusCompaniesListFragment : BaseMvpFragment(), BonusListView, SwipeRefreshLayout.OnRefreshListener {

    private val toolbar by bind<Toolbar>(R.id.toolbar)

    private val refresher by bind<SwipeRefreshLayout>(R.id.refresher)
    private val recycler by bind<RecyclerView>(R.id.recycler)
    private val mapFab by bind<FloatingActionButton>(R.id.fab)

    @InjectPresenter
    lateinit var presenter: BonusCompaniesListPresenter

    @ProvidePresenter
    fun providePresenter(): BonusCompaniesListPresenter {
        return scope.getInstance(BonusCompaniesListPresenter::class.java)
    }

    /**
     * One delegate is shared by the adapter and the query listener, which updates its searchTerm
     * on each text change.
     */
    private val searchDelegate by bind.stuff { BonusSearchDelegate(requireContext(), presenter) }
    /**
     * Holds full company previews from showBonusCompanies or search suggestions from
     * showBonusCompaniesNames; replaceItems swaps one set for the other.
     */
    private val companiesListAdapter by bind.stuff {
        EasyPaginationAdapter(BonusCompanyDelegate(presenter), searchDelegate)
    }
    /**
     * A single instance is reused: configureFooterActions adds it, hideActions removes it, and
     * showBonusCompanies re-adds it.
     */
    private val footerActions by lazy {
        UserActionsView(requireContext())
    }
    /**
     * Set as the recycler's adapter; the scroll listener compares recycler.adapter against this
     * instance before it shows the map button.
     */
    private val wrapperAdapter by bind.stuff {
        WrapperAdapter<RecyclerView.ViewHolder, EasyPaginationAdapter>(companiesListAdapter)
    }
    private val toolbarItemSearch by bind.stuff {
        toolbar.menu.findItem(R.id.btn_search)
    }
    private val toolbarItemSearchView by bind.stuff {
        toolbar.menu.findItem(R.id.btn_search_view)
    }
    /**
     * Depends on menu_search having been inflated by configureToolbar; onResume, onPause and
     * setCompany all read it later than that.
     */
    private val searchView by bind.stuff {
        toolbarItemSearchView.actionView as SearchView
    }
    /**
     * The SearchView's inner text field, cast so the keyboard can be shown on it and its cursor
     * moved.
     */
    private val searchViewEditText by bind.stuff {
        searchView.findViewById<View>(R.id.search_src_text) as EditText
    }
    /**
     * Created once, so hasHeader in showWelcomeBanner can recognise it and keep it from being
     * added twice.
     */
    private val welcomeBannerHeader by bind.stuff { createWelcomeBanner() }

    /**
     * Reads the parcelable put by newInstance; if newInstance got null arguments the Bundle is
     * empty and this throws, naming the missing key.
     */
    private val bonusCompaniesParams by lazy {
        (arguments?.get(BONUS_COMPANIES_PARAMS)
                ?: throw NullPointerException("No argument for key [$BONUS_COMPANIES_PARAMS] in ${javaClass.simpleName}")) as BonusCompaniesParams
    }
    /**
     * Same rule as above: a missing IS_SEARCH key throws rather than defaulting to false.
     */
    private val isSearch by lazy {
        (arguments?.get(IS_SEARCH)
                ?: throw NullPointerException("No argument for key [$IS_SEARCH] in ${javaClass.simpleName}")) as Boolean
    }

    /*Indicates visibility of FAB*/
    internal var fabVisibility: Boolean = true

    /**
     * For example, dy = -5 with three items shows the button if fabVisibility allows it. dy = 12,
     * or an empty list, hides it whatever fabVisibility is.
     */
    private val onScrollListener by bind.stuff {
        object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy <= 0 && recycler.adapter == wrapperAdapter && companiesListAdapter.itemCount > 0) {
                    if (fabVisibility) {
                        mapFab.show()
                    }
                } else {
                    mapFab.hide()
                }
            }
        }
    }

    /**
     * Wraps both argument values in PrimitiveWrapper under the BonusCompaniesParam and
     * IsBonusSearch names; building the module forces the lazy reads, so missing arguments throw
     * here.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().also { module ->
            module.bind(PrimitiveWrapper::class.java)
                    .withName(BonusCompaniesParam::class.java)
                    .toInstance(PrimitiveWrapper(bonusCompaniesParams))

            module.bind(PrimitiveWrapper::class.java)
                    .withName(IsBonusSearch::class.java)
                    .toInstance(PrimitiveWrapper(isSearch))
        })
    }

    companion object {

        private const val BONUS_COMPANIES_PARAMS = "BONUS_COMPANIES_PARAMS"
        private const val IS_SEARCH = "IS_SEARCH"

        /**
         * With non-null arguments both keys are written. With null the Bundle stays empty, and the
         * later lazy reads fail.
         */
        fun newInstance(arguments: Arguments?): BonusCompaniesListFragment {
            return BonusCompaniesListFragment().also {
                it.arguments = Bundle().also { bundle ->
                    if (arguments != null) {
                        bundle.putParcelable(BONUS_COMPANIES_PARAMS, arguments.bonusCompaniesParams)
                        bundle.putBoolean(IS_SEARCH, arguments.isSearch)
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_bonus_list, container, false)
    }

    /**
     * configureToolbar inflates the menu that every search view lookup needs; the refresh listener
     * routes swipes to onRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
        configureToolbar()
        configureFooterActions()
        refresher.setOnRefreshListener(this)
    }

    /**
     * In search mode the query listener is attached again on each resume. The window pans instead
     * of resizing, and the keyboard opens on the search field.
     */
    override fun onResume() {
        super.onResume()
        if (isSearch) {
            setOnQueryChangeListener()
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            searchViewEditText.showSoftKeyboard()
        }
    }

    /**
     * Runs in both modes: it resets the whole activity window to ADJUST_RESIZE and detaches the
     * query listener so paused text changes never reach the presenter.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        searchView.setOnQueryTextListener(null)
    }

    override fun showProgress() {
        hideActions()
        companiesListAdapter.showLoader()
    }

    /**
     * A network failure gets the no-network stub; any other throwable gets the service-error stub.
     * Both take the presenter. fabVisibility is cleared so scrolling cannot bring the button back.
     */
    override fun showErrorStub(error: Throwable) {
        hideActions()
        hideWelcomeBanner()
        fabVisibility = false
        val stubItem: StubFashionItem = if (error.isNetworkError()) {
            NoNetworkFashionStubItem(presenter)
        } else {
            ServiceErrorFashionStubItem(presenter)
        }
        companiesListAdapter.showFashionStub(stubItem)
    }

    override fun showEmptyStub() {
        hideActions()
        hideWelcomeBanner()
        fabVisibility = false

        // Branch order matters. Favorites outside search get the empty-favorites stub with a star
        // icon. Favorites in search fall to the second branch, and every other params type gets
        // the not-found-in-city stub.
        val stubItem = when {
            bonusCompaniesParams is BonusCompaniesInFavorite
                    && !isSearch -> {
                StubItem(
                        R.string.bonus_favorites_empty,
                        R.string.bonus_add_favorites,
                        icon = R.drawable.ic_round_star_border,
                        iconTint = ColorDesc.iconNormal)
            }

            bonusCompaniesParams is BonusCompaniesInFavorite -> {
                StubItem(
                        R.string.shared_nothing_found,
                        R.string.bonus_favorite_discount_by_partner_not_found,
                        icon = R.drawable.ic_round_percent,
                        iconTint = ColorDesc.iconNormal)
            }
            else -> {
                StubItem(
                        R.string.shared_nothing_found,
                        R.string.bonus_partners_by_city_not_found,
                        icon = R.drawable.ic_round_percent,
                        iconTint = ColorDesc.iconNormal)
            }
        }

        companiesListAdapter.showStub(stubItem)
    }

    override fun onRefresh() {
        presenter.onRetryClick()
    }

    /**
     * For example, BonusCompaniesAll outside search accepts the banner, while a welcome list
     * ignores it because it shows its own welcome header.
     */
    override fun setApplicationBanner(banner: ApplicationBannerItemData) {
        if (bonusCompaniesParams !is BonusCompaniesWithWelcome && !isSearch) {
            companiesListAdapter.setApplicationBanner(banner)
        }
    }

    /**
     * Undoes hideActions: refresh is enabled again and any running refresh spinner stops.
     */
    override fun showBonusCompanies(companies: List<BonusCompanyPreviewUi>) {
        fabVisibility = true

        refresher.isEnabled = true
        refresher.isRefreshing = false

        if (fabVisibility) {
            /*Re-attach the scroll listener without registering it twice*/
            recycler.removeOnScrollListener(onScrollListener)
            mapFab.show()
            recycler.addOnScrollListener(onScrollListener)
            // The listener captures this call's list, so the map always receives the ids of the
            // latest companies shown.
            mapFab.setOnClickListener {
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.LIST_OPEN_MAP)
                presenter.onMapClick(companies.map { it.id })
            }
        }

        // Removing first means the footer ends up present exactly once, whether or not hideActions
        // had already dropped it.
        wrapperAdapter.removeFooter(footerActions)
        wrapperAdapter.addFooter(footerActions)

        companiesListAdapter.replaceItems(companies)

        // Puts back the welcome header that either stub callback may have removed.
        showWelcomeBanner()
    }

    /**
     * Suggestions are shown without footer or refresher, and the scroll listener is detached so
     * scrolling cannot show the map button over them.
     */
    override fun showBonusCompaniesNames(companiesNames: List<BonusCompanySearchPreviewUi>) {
        hideActions()
        companiesListAdapter.replaceItems(companiesNames)
        recycler.removeOnScrollListener(onScrollListener)
    }

    /**
     * The query listener is detached around setQuery. Otherwise, writing the company name would
     * fire onQueryTextChange, which calls hideActions and the presenter and would undo the list
     * just shown. The cursor then moves to the start and focus is dropped.
     */
    override fun setCompany(company: BonusCompanyPreviewUi) {
        showBonusCompanies(listOf(company))
        searchView.setOnQueryTextListener(null)
        searchView.setQuery(company.name, false)
        setOnQueryChangeListener()
        searchViewEditText.setSelection(0)
        searchView.clearFocus()
    }

    /**
     * INITIALIZATION STUFFS
     */

    private fun configureRecycler() {
        recycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = wrapperAdapter
            // Spacing is applied using the paginated adapter's derivedViewTypes, with separate top
            // and bottom margins.
            addItemDecoration(SpacingItemDecoration(
                    context = requireContext(),
                    viewTypes = companiesListAdapter.derivedViewTypes,
                    spacing = R.dimen.spacing_xh,
                    top = R.dimen.spacing_m,
                    bottom = R.dimen.spacing_h
            ))
        }

        // For welcome lists outside search, the banner header is present from the first layout.
        showWelcomeBanner()
    }

    private fun configureToolbar() {
        toolbar.run {
            // A category list uses its own categoryName as the title; the other variants use fixed
            // strings.
            title = when (val params = bonusCompaniesParams) {
                is BonusCompaniesAll -> getString(R.string.bonus_all_discounts)
                is BonusCompaniesByCategory -> params.categoryName
                is BonusCompaniesWithStock -> getString(R.string.bonus_stock)
                is BonusCompaniesWithWelcome -> getString(R.string.bonus_welcome_discounts)
                is BonusCompaniesInFavorite -> getString(R.string.bonus_favorites_discounts)
            }
            setNavigationOnClickListener {
                presenter.onBackClick()
            }

            inflateMenuByLocalise(R.menu.menu_search)
            // Only btn_search triggers analytics and the presenter, but returning true consumes
            // clicks on every item.
            setOnMenuItemClickListener {
                if (it?.itemId == R.id.btn_search) {
                    AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.SEARCH_OPEN)
                    presenter.onSearchClick()
                }
                true
            }
        }

        // Search mode hides the search button, shows the expandable search view and opens it at
        // once. Collapsing the view counts as going back.
        if (isSearch) {
            searchView.apply {
                queryHint = getString(R.string.shared_search)
            }
            toolbarItemSearchView.also {
                it.isVisible = true
            }
            toolbarItemSearch.isVisible = false
            toolbarItemSearchView.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    presenter.onBackClick()
                    return true
                }
            })
            toolbarItemSearchView.expandActionView()
        }
    }

    /**
     * The footer enables review and partner actions with a top padding from bonus_offset_12, and
     * its clicks go to the presenter.
     */
    private fun configureFooterActions() {
        val padding = resources.getDimensionPixelSize(R.dimen.bonus_offset_12)
        footerActions.apply {
            enableReview = true
            enablePartner = true
            setPadding(0, padding, 0, 0)
            setListeners(presenter)
        }
        wrapperAdapter.addFooter(footerActions)
    }


    /**
     * Shared by progress, stubs, suggestions and each query change: refresh is disabled, its
     * spinner stops, and the footer and map button go away.
     */
    private fun hideActions() {
        refresher.isEnabled = false
        refresher.isRefreshing = false
        wrapperAdapter.removeFooter(footerActions)
        mapFab.hide()
    }

    /**
     * All three conditions must hold: the header is not already attached, the list is the welcome
     * variant, and the screen is not in search mode.
     */
    private fun showWelcomeBanner() {
        if (
            !wrapperAdapter.hasHeader(welcomeBannerHeader) &&
            bonusCompaniesParams is BonusCompaniesWithWelcome &&
            !isSearch
        ) {
            wrapperAdapter.addHeader(welcomeBannerHeader)
        }
    }

    private fun hideWelcomeBanner() {
        wrapperAdapter.removeHeader(welcomeBannerHeader)
    }

    /**
     * Submitting drops focus and asks the presenter to load the companies. Each text change first
     * hides the actions, then updates the delegate's term and notifies the presenter.
     */
    private fun setOnQueryChangeListener() {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                searchView.clearFocus()
                presenter.loadCompanies()
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                hideActions()
                searchDelegate.searchTerm = query
                presenter.onQueryChanged(query)
                return true
            }
        })
    }

    private fun createWelcomeBanner(): PromoBannerView {
        // The banner spans the full width at a fixed height; the first text line takes 90 percent
        // of the banner width.
        val height = getDimen(R.dimen.banner_promo_height_h)
        return PromoBannerView.Builder(requireContext(), ViewGroup.LayoutParams.MATCH_PARENT, height, R.style.PromoBanner5)
                .build {
                    setFirstLayerDrawable(DrawableDesc.Resource(R.drawable.gradient_4))
                    decorateFirstText {
                        setText(getString(R.string.bonus_welcome_discounts))
                        setTextAppearance(R.style.Title2_White)
                        this@build.setFirstTextWidthPercent(0.9f)
                    }
                    decorateSecondText {
                        setText(getString(R.string.bonus_discounts_available_text))
                        setTextAppearance(R.style.Body_White)
                    }
                    setIconDrawable(
                            DrawableDesc.Resource(R.drawable.ic_banner_discount),
                            DrawableDesc.Resource(R.drawable.gradient_icon))
                }
    }

    /**
     * isSearch defaults to false, so callers only pass it for the search screen.
     */
    class Arguments constructor(
            val bonusCompaniesParams: BonusCompaniesParams,
            val isSearch: Boolean = false
    )
}
