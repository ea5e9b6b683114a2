/*
 * Fragment for the bonus home screen. It shows a horizontal list of company previews, menu items
 * with counters, banners, and one of three states: content, error stub or progress animation. The
 * presenter drives the screen through the BonusHomeView methods. User clicks go the other way:
 * each one sends an analytics event where one is set, then calls a presenter method. The binding,
 * adapter and switcher are built on first use from the inflated view, so they are only touched
 * from onViewCreated onward.
 */
package com.veltario.client.features.bonus.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.recycler.EasyAdapter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.android.view.inflateMenuByLocalise
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.data.bonus.BonusCompaniesCounts
import com.veltario.client.databinding.FragmentBonusHomeBinding
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.stuffs.android.fragments.tryOpenUrlLink
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.lottie.LottieAnim
import com.veltario.uikit.overscroll.snaphelper.StartSnapHelper
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

class BonusHomeFragment :
    BaseMvpFragment(),
    BonusHomeView {

    companion object

    @InjectPresenter
    lateinit var presenter: BonusHomePresenter

    /**
     * The MVP library calls this to get the presenter instead of building one itself; the instance
     * comes from the fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): BonusHomePresenter =
        scope.getInstance(BonusHomePresenter::class.java)

    /**
     * Built with requireView(), so first access must come after onCreateView has returned the
     * inflated layout.
     */
    private val bonusHome by bind.stuff { FragmentBonusHomeBinding.bind(requireView()) }
    /**
     * The delegate receives the presenter, so taps on company cards reach the presenter without
     * going through this fragment.
     */
    private val bonusesAdapter by bind.stuff { EasyAdapter<Any>(BonusCompanyMiniDelegate(presenter)) }
    /**
     * Each display call names which of these three views to show; the search menu check in
     * configureToolbar reads their visibility.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            bonusHome.contentScroll,
            bonusHome.emptyErrorStub,
            bonusHome.progressLottie
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bonus_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        configureRecycler()
        setListeners()
    }

    override fun showBonusCompanies(companies: List<BonusCompanyPreviewUi>) {
        // The whole list is replaced on every call, not merged with the previous items.
        bonusesAdapter.replaceItems(companies)
    }

    override fun showProgress(state: LottieAnim) {
        // Only the Bonus state loads a new animation; any other state keeps the animation already
        // set and just switches to the progress view.
        if (state is LottieAnim.Bonus) {
            bonusHome.progressLottie.setAnimation(state.getAnim(requireContext()))
        }
        viewSwitcher.display(bonusHome.progressLottie)
    }

    override fun showContent() {
        viewSwitcher.display(bonusHome.contentScroll)
    }

    /**
     * The stub is shown first and then filled; network errors and all other errors get different
     * content, both wired to the presenter.
     */
    override fun showStub(error: Throwable) {
        viewSwitcher.display(bonusHome.emptyErrorStub)
        if (error.isNetworkError()) {
            bonusHome.emptyErrorStub.fillAsNetworkError(presenter)
        } else {
            bonusHome.emptyErrorStub.fillAsServiceError(presenter)
        }
    }

    /**
     * Welcome and promotions are hidden unless their count is above zero (welcome=0 hides it,
     * promotions=3 shows it with counter 3); categories and all always get their counter, and
     * their visibility is not changed here.
     */
    override fun updateCounts(companiesCounts: BonusCompaniesCounts) {
        if (companiesCounts.welcome > 0) {
            bonusHome.welcomeBonusesMenuItem.setCounter(companiesCounts.welcome)
            bonusHome.welcomeBonusesMenuItem.setVisible()
        } else {
            bonusHome.welcomeBonusesMenuItem.setGone()
        }
        bonusHome.bonusCategoriesMenuItem.setCounter(companiesCounts.categories)
        if (companiesCounts.promotions > 0) {
            bonusHome.promotionBonusesMenuItem.setCounter(companiesCounts.promotions)
            bonusHome.promotionBonusesMenuItem.setVisible()
        } else {
            bonusHome.promotionBonusesMenuItem.setGone()
        }
        bonusHome.allBonusesMenuItem.setCounter(companiesCounts.all)
    }

    override fun setApplicationBanner(banner: ApplicationBanner) {
        bonusHome.applicationBannerView.setBanner(banner, presenter)
    }

    override fun setFavoriteCount(count: Int) {
        bonusHome.favoriteBonusesMenuItem.setCounter(count)
    }

    override fun setBonusBanner(text: String) {
        // Only the banner's second text is replaced.
        bonusHome.mainBonusBanner.decorateSecondText { setText(text) }
    }

    /**
     * The click listener is attached only when the presenter asks, and nothing in this class hides
     * the button again.
     */
    override fun showTakeDiscount() {
        bonusHome.takeDiscount.setOnClickListener { presenter.onTakeDiscount() }
        bonusHome.takeDiscount.setVisible()
    }

    private fun configureToolbar() {
        bonusHome.toolbar.setNavigationOnClickListener { presenter.onBackClick() }
        bonusHome.toolbar.inflateMenuByLocalise(R.menu.menu_search)
        // Returning false leaves the event unhandled: for other menu items, or when search is
        // tapped while progress is showing, no analytics event is sent and the presenter is not
        // called.
        bonusHome.toolbar.setOnMenuItemClickListener { item ->
            if (item?.itemId == R.id.btn_search) {
                // Search is only available once content or the stub is shown
                if (bonusHome.contentScroll.isVisible() || bonusHome.emptyErrorStub.isVisible()) {
                    AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.SEARCH_OPEN)
                    presenter.onSearchClick()
                    return@setOnMenuItemClickListener true
                }
            }
            false
        }
    }

    private fun configureRecycler() {
        bonusHome.recycler.adapter = bonusesAdapter
        // Change animations are off, so items that update in place don't animate.
        bonusHome.recycler.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        // Spacing is applied using the adapter's own view types.
        bonusHome.recycler.addItemDecoration(
            SpacingItemDecoration(
                requireContext(),
                horizontal = R.dimen.spacing_xh,
                viewTypes = bonusesAdapter.viewTypes,
                top = R.dimen.spacing_h,
                bottom = R.dimen.spacing_h
            )
        )
        bonusHome.recycler.layoutManager =
            LinearLayoutManager(layoutInflater.context, RecyclerView.HORIZONTAL, false)
        // The snap offset is the spacing_h dimension in pixels, so a snapped item stops that far
        // from the start edge.
        StartSnapHelper(bonusHome.recycler.resources.getDimensionPixelSize(R.dimen.spacing_h))
            .attachToRecyclerView(bonusHome.recycler)
        bonusHome.recycler.setHorizontalOverScrollEffect()
    }

    private fun setListeners() {
        // Each menu item sends its analytics event before calling the presenter; promotions maps
        // to onStocksClick.
        bonusHome.welcomeBonusesMenuItem.setOnClickListener {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_MENU_OPEN_WELCOME)
            presenter.onWelcomeClick()
        }
        bonusHome.favoriteBonusesMenuItem.setOnClickListener {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_MENU_OPEN_FAV)
            presenter.onFavoritesClick()
        }
        bonusHome.bonusCategoriesMenuItem.setOnClickListener {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_MENU_OPEN_CATEGORIES)
            presenter.onCategoriesClick()
        }
        bonusHome.promotionBonusesMenuItem.setOnClickListener {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_MENU_OPEN_ACTIONS)
            presenter.onStocksClick()
        }
        bonusHome.allBonusesMenuItem.setOnClickListener {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_MENU_OPEN_ALL)
            presenter.onAllClick()
        }
        // The details link opens a fixed document address through tryOpenUrlLink after its
        // analytics event.
        bonusHome.userActions.setOnDetailsClickListener {
            AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.MAIN_ABOUT_TAP_LINK)
            requireContext().tryOpenUrlLink("https://cdn.example/content/media/bonus-terms.pdf")
        }
        // The remaining user-action callbacks go straight to the presenter.
        bonusHome.userActions.setListeners(presenter)
    }
}
