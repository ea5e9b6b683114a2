/*
 * Shows one bonus company's details in an MVP fragment. The presenter drives it through the
 * BonusDetailsView callbacks, and the fragment turns taps into presenter calls and analytics
 * events. The company and city ids come from the arguments that newInstance writes, and the
 * injector binds them as named PrimitiveWrapper values. The loading and error states go through a
 * ViewSwitcher over the progress bar and the stub, while showing a company hides both and reveals
 * the scroll content and header. The try button and the welcome and permanent discount views share
 * one use listener, and after setDiscount the views' availability decides the share link, the
 * use-discount layout and the analytics event.
 */
package com.veltario.client.features.bonus.details

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.android.view.inflateMenuByLocalise
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.bonus.BonusAnalyticsEvent
import com.veltario.client.data.network.bonus.BonusProgramType
import com.veltario.client.di.BonusCompanyId
import com.veltario.client.features.bonus.entities.BonusCompanyUI
import com.veltario.client.features.bonus.entities.Discount
import com.veltario.client.features.bonus.entities.getByType
import com.core.stuffs.android.fragment.tryToShare
import com.veltario.client.stuffs.android.intent.intentViewUri
import com.veltario.client.stuffs.android.view.setListenerToViews
import com.veltario.client.stuffs.android.view.setTextAndShowIfExists
import com.veltario.client.views.BonusDiscountView
import com.veltario.client.views.BonusTitledReadMoreLayout
import com.veltario.client.views.SupportPhoneView
import com.veltario.client.views.UserActionsView
import com.veltario.coreandroid.di.CityId
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.DividerView
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.StubView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setDrawableTint
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.quararo.map.ui.StaticMapBlockView
import com.quararo.map.view.YandexMapPoint
import com.quararo.profile.client.data.Profile
import toothpick.config.Module

class BonusDetailsFragment : BaseMvpFragment(), BonusDetailsView,
    View.OnClickListener, Toolbar.OnMenuItemClickListener {

    @InjectPresenter
    lateinit var presenter: BonusDetailsPresenter

    /**
     * Called by the generated presenters binder, which stores the result in presenter. The
     * instance is resolved from the fragment's Toothpick scope rather than built here.
     */
    @ProvidePresenter
    fun providePresenter(): BonusDetailsPresenter = scope.getInstance(BonusDetailsPresenter::class.java)

    private val headerContainer by bind<FrameLayout>(R.id.container_header)
    private val scroll by bind<NestedScrollView>(R.id.content)
    private val progress by bind<ProgressBar>(R.id.progress)
    private val stub by bind<StubView>(R.id.bonusDetailsStub)
    private val toolbar by bind<Toolbar>(R.id.toolbar)
    private val topPic by bind<ImageView>(R.id.fld_pic)
    private val nameCompany by bind<TextView>(R.id.fld_name_company)
    private val title by bind<TextView>(R.id.fld_title)
    private val labelNew by bind<View>(R.id.fld_label_new)
    private val category by bind<TextView>(R.id.fld_category)
    private val btnTry by bind<View>(R.id.btn_try)
    private val about by bind<BonusTitledReadMoreLayout>(R.id.fld_about)
    private val howGet by bind<BonusTitledReadMoreLayout>(R.id.fld_how_get)
    private val whenTry by bind<BonusTitledReadMoreLayout>(R.id.fld_when_try)
    private val whereTry by bind<BonusTitledReadMoreLayout>(R.id.fld_where)
    private val whereLocation by bind<StaticMapBlockView>(R.id.mapBlock)
    private val whereAddress by bind<BonusTitledReadMoreLayout>(R.id.fld_address_new)
    private val wherePhone1 by bind<TextView>(R.id.fld_phone)
    private val wherePhone2 by bind<TextView>(R.id.fld_phone2)
    private val phonesDivider by bind<DividerView>(R.id.phones_divider)
    private val siteContainer by bind<View>(R.id.btn_site)
    private val site by bind<TextView>(R.id.fld_site)
    private val unauthorizedView by bind<View>(R.id.section_unauthorized)
    private val authorizationSubtitle by bind<TextView>(R.id.authorization_subtitle)
    private val loginBtn by bind<View>(R.id.btn_login)
    private val additional by bind<BonusTitledReadMoreLayout>(R.id.fld_additional)
    private val callHelpPrimary by bind<SupportPhoneView>(R.id.section_phone)
    private val containerActions by bind<UserActionsView>(R.id.container_actions)
    private val welcomeDiscount by bind<BonusDiscountView>(R.id.welcome_discount_view)
    private val permanentDiscount by bind<BonusDiscountView>(R.id.permanent_discount_view)
    private val stockDiscount by bind<BonusDiscountView>(R.id.stock_discount_view)
    private val useDiscountLayout by bind<LinearLayout>(R.id.use_discounts_layout)
    private val discountUseSubtitle by bind<TextView>(R.id.discount_use_subtitle)

    /**
     * Covers only the progress bar and the stub. Each show method hides or shows the scroll
     * content and header itself.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            arrayOf(
                progress, stub
            )
        )
    }
    /**
     * Read lazily from the arguments bundle that newInstance fills, on first access such as from
     * the injector module. Missing arguments throw NullPointerException. A stored value that is
     * not a Long throws ClassCastException at the cast.
     */
    private val companyId by lazy {
        arguments?.get(
                ARG_COMPANY_ID
            ) as Long? ?: throw NullPointerException("No argument for key [$ARG_COMPANY_ID] in ${javaClass.simpleName}")
    }
    /**
     * Same lookup and failure rules as companyId, for the city id argument.
     */
    private val cityId by lazy {
        arguments?.get(
                ARG_CITY_ID
            ) as Long? ?: throw NullPointerException("No argument for key [$ARG_CITY_ID] in ${javaClass.simpleName}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener {
            whereLocation.setVisible(false)
            presenter.onBackClick()
        }
        toolbar.inflateMenuByLocalise(R.menu.menu_bonus_details)
        // The share item gets its own item listener in setShareLink, which takes precedence, so
        // only the favorite items reach onMenuItemClick.
        toolbar.setOnMenuItemClickListener(this)
        about.setVisible()
        // The onClick below has branches only for the phone, support and site ids, so a click on
        // whereLocation that reaches it does nothing. A View holds a single click listener, so the
        // debounced listener set below replaces any loginBtn listener set here.
        setListenerToViews(callHelpPrimary, site, loginBtn, wherePhone1, wherePhone2, whereLocation)
        // Uses the same listener as the discount views, so the analytics event is chosen the same
        // way whichever control is tapped.
        btnTry.setOnClickListener {
            discountClickListener.onUseClick()
        }
        containerActions.setListeners(presenter)

        loginBtn.setOnClickListener(object : View.OnClickListener {

            // Starts at 0, so the first tap passes unless the device booted less than two seconds
            // ago.
            private var mLastClickTime: Long = 0

            override fun onClick(v: View) {
                // Ignores repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                // Only accepted taps move the window. For example, with taps at 10000 and 11500
                // ms, the second gives 1500 < 2000 and is dropped; a tap at 12100 gives 2100 and
                // goes through.
                mLastClickTime = SystemClock.elapsedRealtime()

                // Sent only for accepted taps, and before the presenter handles the login.
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_AUTH)
                presenter.onLogInClick()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bonus_details, container, false)
    }

    /**
     * Phone taps dial the text the TextView currently shows, which showWhereBlock set. Unknown ids
     * fall through with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fld_phone -> {
                call(wherePhone1.text.toString())
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_TAP_PHONE)
            }
            R.id.fld_phone2 -> {
                call(wherePhone2.text.toString())
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_TAP_PHONE)
            }
            R.id.section_phone -> {
                call(callHelpPrimary.getPhone())
                // The support number is also sent as the phone_call parameter of the event.
                AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_TAP_SUPPORT, mapOf("phone_call" to callHelpPrimary.getPhone()))
            }
            R.id.fld_site -> {
                with(requireContext()) {
                    AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_TAP_WEB)
                    // Analytics is sent before the URI is built. When intentViewUri returns null
                    // for the trimmed text, no activity starts, but the event has still been
                    // recorded.
                    intentViewUri(Uri.parse(site.text.toString().trim()))?.let { startActivity(it) }
                }
            }
        }
    }

    /**
     * Each argument equals the favorite state under which setFavorite shows that item. Every
     * click, including unknown ids, is reported as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.btn_fave -> presenter.onFavoriteClick(false)
            R.id.btn_unfave -> presenter.onFavoriteClick(true)
        }
        return true
    }

    override fun setAuthorizationVisibility(isAuthorized: Boolean) {
        unauthorizedView.setGone(!isAuthorized)
    }

    override fun showCompany(company: BonusCompanyUI) {
        showMainBlock(company)
        showAboutHowWhenAdditionalBlocks(company)
        showWhereBlock(company)
    }

    /**
     * Exactly one of the two items is visible, so a tap always carries the state that matches the
     * current favorite status.
     */
    override fun setFavorite(isFavorite: Boolean) {
        toolbar.menu.findItem(R.id.btn_fave).isVisible = !isFavorite
        toolbar.menu.findItem(R.id.btn_unfave).isVisible = isFavorite
    }

    /**
     * Initialized during construction, so it exists before onViewCreated hands it to the try
     * button. Priority: an available welcome discount gives DISCOUNT_USE_WELCOME, then an
     * available permanent or stock discount gives DISCOUNT_USE_DEAL, and with none available the
     * presenter receives null. For example, welcome unavailable and stock available gives
     * DISCOUNT_USE_DEAL.
     */
    private val discountClickListener = object : BonusDiscountView.DiscountListener {
        override fun onUseClick() {
            val hasWelcomeDiscount = welcomeDiscount.discountIsAvailable()
            val hasPermanentDiscount = permanentDiscount.discountIsAvailable()
            val hasStockDiscount = stockDiscount.discountIsAvailable()
            val useDiscountAnalyticEvent = when {
                hasWelcomeDiscount -> {
                    BonusAnalyticsEvent.DISCOUNT_USE_WELCOME
                }
                hasPermanentDiscount || hasStockDiscount -> {
                    BonusAnalyticsEvent.DISCOUNT_USE_DEAL
                }
                else -> null
            }
            presenter.onUseDiscountClick(useDiscountAnalyticEvent)
        }
    }

    /**
     * The setDiscount calls must come first, because the later steps read availability from the
     * views rather than from company: the use layout, the share link and the last-divider choice.
     */
    override fun showDiscounts(company: BonusCompanyUI, profile: Profile) {
        val discounts = company.discounts
        val isFederalCompany = company.isFederalCompany
        val hasWelcomeDiscount = company.hasWelcomeDiscount

        welcomeDiscount.setDiscount(discounts.getByType(BonusProgramType.TYPE_WELCOME), profile, isFederalCompany, listener = discountClickListener)
        permanentDiscount.setDiscount(discounts.getByType(BonusProgramType.TYPE_PERMANENT), profile, isFederalCompany, company.haveOldTickets, listener = discountClickListener)
        // The stock view gets neither the shared listener nor the old-tickets flag.
        stockDiscount.setDiscount(discounts.getByType(BonusProgramType.TYPE_EVENT), profile, isFederalCompany)

        // The flag passed is true when the welcome discount is available or the company is
        // federal.
        useDiscountLayout.setGone(welcomeDiscount.discountIsAvailable() || isFederalCompany)
        discountUseSubtitle.setGone(!profile.isAuthorized)

        // The try button is enabled only when the profile has a deal and the discount list is not
        // empty. For example, hasAnyDeal with an empty list leaves it disabled.
        val hasDeals = profile.hasAnyDeal && !discounts.isNullOrEmpty()
        btnTry.isEnabled = hasDeals
        // hasWelcomeDiscount here is the company's flag, not the welcome view's availability. With
        // a deal, the flag selects the higher-rate text or hides the subtitle. Without a deal, the
        // after-deal text is used. The middle branch overrides the visibility set just above.
        when {
            profile.hasAnyDeal && hasWelcomeDiscount -> {
                discountUseSubtitle.text = getString(R.string.bonus_higher_discount_rate)
            }
            profile.hasAnyDeal && !hasWelcomeDiscount -> {
                discountUseSubtitle.setGone()
                // With exactly one discount, the last visible discount view loses its divider.
                if (discounts.size == 1) {
                    hideDividerForLastVisibleDiscount()
                }
            }
            else -> {
                discountUseSubtitle.text = getString(R.string.bonus_discounts_for_client_after_deal)
            }
        }

        setShareLink(discounts)

        // Only for unauthorized users, and only when a welcome-type discount is in the list.
        // Otherwise authorizationSubtitle keeps the text it already had.
        if (!profile.isAuthorized) {
            setAuthorizationText(discounts.any { it.type == BonusProgramType.TYPE_WELCOME })
        }

    }

    override fun showMap(markers: List<YandexMapPoint>) {
        // Markers are set before fitting so that the bounds cover them, and the block is shown
        // only after both steps.
        whereLocation.showMarkers(markers)
        whereLocation.fitBounds(15.0f)
        whereLocation.onMapClick {
            presenter.onMapClick()
        }
        whereLocation.setVisible()
    }

    override fun showPhone(officePhone: OfficePhone) {
        callHelpPrimary.setPhone(officePhone)
        callHelpPrimary.setGone(officePhone.isEmpty())
    }

    /**
     * Network errors and other errors get different stub fillings, and both receive the presenter.
     * The content and header are hidden, so only the stub remains.
     */
    override fun showStub(error: Throwable) {
        viewSwitcher.display(stub)
        when {
            error.isNetworkError() -> stub.fillAsNetworkError(presenter)
            else -> stub.fillAsServiceError(presenter)
        }
        scroll.setVisible(false)
        headerContainer.setGone()
    }

    /**
     * Hides the content and header the same way showStub does. showMainBlock undoes this.
     */
    override fun showLoader() {
        viewSwitcher.display(progress)
        scroll.setVisible(false)
        headerContainer.setGone()
    }

    override fun scrollToTop() {
        scroll.scrollTo(0, 0)
    }

    /**
     * Unlike showStub, this sets the toolbar title, so the company name stays visible above the
     * stub.
     */
    override fun showUnavailableDiscountStub(companyName: String) {
        viewSwitcher.display(stub)
        scroll.setVisible(false)
        headerContainer.setGone()
        toolbar.title = companyName
        stub.fill(
            title = R.string.bonus_unavailable_discount,
            description = R.string.bonus_unavailable_discount_by_city,
            icon = R.drawable.fashion_bonus
        )
    }

    /**
     * Checks stock, then permanent, then welcome, and hides the divider of the first visible one
     * only. With none visible, nothing changes.
     */
    private fun hideDividerForLastVisibleDiscount() {
        when {
            stockDiscount.isVisible() -> stockDiscount.hideDivider()
            permanentDiscount.isVisible() -> permanentDiscount.hideDivider()
            welcomeDiscount.isVisible() -> welcomeDiscount.hideDivider()
        }
    }

    private fun setAuthorizationText(isExistWelcomeDiscount: Boolean) {
        if (isExistWelcomeDiscount) {
            authorizationSubtitle.setText(R.string.bonus_welcome_discount_for_client)
        }
    }

    /**
     * Hides both switcher views and reveals the content, which undoes showLoader and showStub. The
     * name goes to three places: the header text, the toolbar and the title.
     */
    private fun showMainBlock(company: BonusCompanyUI) {
        with(company) {
            loadCompanyLogotype(logo)
            nameCompany.text = name
            toolbar.title = name
            title.text = name
            labelNew.setGone(!hasNewDiscount)
            category.text = categoryName
            scroll.setVisible()
            headerContainer.setVisible()
            viewSwitcher.hideAll()
        }
    }

    /**
     * On failure, the logo view becomes INVISIBLE, so it keeps its space, and the company name
     * text is made visible. Returning true marks the failure as handled, so Glide skips the
     * target's own failure handling. Success returns false, so Glide sets the drawable with the
     * cross-fade.
     */
    private fun loadCompanyLogotype(logo: VeltarioImage?) {
        VeltarioGlide.with(this)
            .load(logo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    nameCompany.visibility = View.VISIBLE
                    topPic.visibility = View.INVISIBLE
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(topPic)
    }

    private fun showAboutHowWhenAdditionalBlocks(company: BonusCompanyUI) {
        with(company) {
            about.setTextAndShowIfExists(description)
            howGet.setTextAndShowIfExists(howGetDiscount)
            whenTry.setTextAndShowIfExists(discountTerm)
            additional.setTextAndShowIfExists(additionalDiscountParam)
        }
    }

    /**
     * whereTry is set directly, while address and phones go through the show-if-exists helper. The
     * divider is hidden only when both phones are null or blank. Nothing here shows it again, so a
     * later call that has phones leaves it hidden.
     */
    private fun showWhereBlock(company: BonusCompanyUI) {
        whereTry.text = company.discountUseLocation
        with(whereAddress) {
            setTextAndShowIfExists(company.address)
            hideTitle()
        }
        wherePhone1.setTextAndShowIfExists(company.phone1)
        wherePhone2.setTextAndShowIfExists(company.phone2)
        wherePhone1.setDrawableTint(ColorDesc.iconNormal, 0)
        if (company.phone1.isNullOrBlank() && company.phone2.isNullOrBlank()) {
            phonesDivider.setGone()
        }
    }

    /**
     * The site container is shown even when siteValue is blank. Only the text field depends on the
     * value.
     */
    override fun showSite(siteValue: String) {
        // getDrawable can return null, in which case the tint is skipped and the site gets no left
        // drawable.
        val webDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_baseline_public)?.apply {
            applyTint(ColorDesc.iconNormal, requireContext())
        }
        siteContainer.setVisible()
        site.setTextAndShowIfExists(siteValue)
        site.setCompoundDrawablesWithIntrinsicBounds(webDrawable, null, null, null)
    }

    /**
     * With no links at all, the share item is left as the menu defines it. Once made visible, a
     * later call without links does not hide it.
     */
    private fun setShareLink(discounts: List<Discount>) {
        val linkShare: String?
        val welcomeLink = discounts.getByType(BonusProgramType.TYPE_WELCOME)?.shareLink
        val permanentLink = discounts.getByType(BonusProgramType.TYPE_PERMANENT)?.shareLink
        val eventLink = discounts.getByType(BonusProgramType.TYPE_EVENT)?.shareLink

        // Prefers the link of an available discount, otherwise any existing link
        linkShare = welcomeLink?.takeIf { welcomeDiscount.discountIsAvailable() }
            ?: permanentLink?.takeIf { permanentDiscount.discountIsAvailable() }
                    ?: eventLink?.takeIf { stockDiscount.discountIsAvailable() }
                    ?: permanentLink
                    ?: welcomeLink
                    ?: eventLink
        if (linkShare != null) {
            toolbar.menu.findItem(R.id.btn_share).apply {
                isVisible = true
                // The listener captures this linkShare, so a later call replaces it with the newer
                // link.
                setOnMenuItemClickListener {
                    AnalyticsInteractor.sendEvent(BonusAnalyticsEvent.DISCOUNT_SHARE)
                    tryToShare(linkShare)
                    true
                }
            }
        }
    }

    private fun call(phone: String) {
        tryToCall(phone)
    }

    companion object {

        /**
         * Keys of the arguments bundle that companyId and cityId read.
         */
        private const val ARG_COMPANY_ID = "COMPANY_ID"
        private const val ARG_CITY_ID = "CITY_ID"

        /**
         * Puts both ids into arguments, which the lazy properties read later, and which Android
         * keeps when it recreates the fragment.
         */
        fun newInstance(companyId: Long, cityId: Long) = BonusDetailsFragment().apply {
            arguments = bundleOf(
                ARG_COMPANY_ID to companyId,
                ARG_CITY_ID to cityId
            )
        }
    }

    /**
     * Both ids are bound as PrimitiveWrapper and told apart by the BonusCompanyId and CityId
     * names, so a consumer must request the matching name. Reading companyId and cityId here
     * triggers their argument lookups, which throw when the arguments are missing.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            val companyIdWrapper =
                PrimitiveWrapper(companyId)
            bind(PrimitiveWrapper::class.java)
                .withName(BonusCompanyId::class.java)
                .toInstance(companyIdWrapper)

            val cityIdWrapper =
                PrimitiveWrapper(
                    cityId
                )
            bind(PrimitiveWrapper::class.java)
                .withName(CityId::class.java)
                .toInstance(cityIdWrapper)
        })
    }

}
