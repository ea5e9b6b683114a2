/*
 * Shows the detail screen for one flat and acts as the view that its presenter drives. The
 * fragment reads six launch arguments from its Bundle and binds them into a Toothpick module under
 * qualifier names, and the presenter is then resolved from that scope. The presenter calls
 * showProgress, showLoadingError, showFlat and the other view methods. Each of these switches the
 * visible area through one ViewSwitcher or fills a bound view, and user clicks are sent back to
 * presenter methods. Lifecycle hooks hide the status bar between onStart and onStop and register a
 * favorite callback between onResume and onPause.
 */
package com.veltario.client.features.detailedflat

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.estate.MiniPhoto
import com.core.models.data.flat.DetailedFlatsUi
import com.core.models.data.flat.getLayoutUrls
import com.core.models.data.newcomplex.NewComplex
import com.core.models.data.newcomplex.getAddressWithoutName
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentDetailedFlatBinding
import com.veltario.client.di.NewhouseRealtorId
import com.veltario.client.di.ShouldDisplayNewComplex
import com.core.stuffs.android.fragment.tryToShare
import com.veltario.client.stuffs.android.scrollview.OnScrollChangeNestedListener
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.glide.VeltarioImage
import com.veltario.objectsui.analytics.GroupFlatsAnalyticEvent
import com.veltario.objectsui.cardobjectheader.MiniButtonUi
import com.veltario.objectsui.di.AnalyticEventName
import com.veltario.objectsui.di.FlatId
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.groupflat.getCharacteristics
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setOnScrollChangeListeners
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUiData
import toothpick.config.Module

class DetailedFlatFragment : BaseMvpFragment(), DetailedFlatView {

    /**
     * These keys are shared by newInstance, which writes the arguments, and the lazy properties
     * below, which read them, so a key renamed in one place must be renamed in the other.
     */
    companion object {
        private const val FLAT_ID = "FLAT_ID"
        private const val SHOULD_DISPLAY_NEW_COMPLEX = "SHOULD_DISPLAY_NEW_COMPLEX"
        private const val REALTOR_ID = "REALTOR_ID"
        private const val OPEN_FROM_LINK = "OPEN_FROM_LINK"
        private const val IS_SEARCH_BY_FILTER = "IS_SEARCH_BY_FILTER"
        private const val DISPLAY_ANALYTIC_EVENT_NAME = "DISPLAY_ANALYTIC_EVENT_NAME"

        /**
         * All six values are packed into the arguments Bundle. The new-complex flag is stored with
         * putSerializable while the other booleans use putBoolean, but every value is read back
         * through the untyped get, so the Boolean? cast works either way.
         */
        fun newInstance(
            flatId: Long,
            realtorId: Long,
            shouldDisplayNewComplex: Boolean,
            openFromLink: Boolean,
            isSearchByFilter: Boolean,
            displayAnalyticEventName: String
        ) =
            DetailedFlatFragment().apply {
                arguments = Bundle().apply {
                    putLong(FLAT_ID, flatId)
                    putLong(REALTOR_ID, realtorId)
                    putSerializable(SHOULD_DISPLAY_NEW_COMPLEX, shouldDisplayNewComplex)
                    putBoolean(OPEN_FROM_LINK, openFromLink)
                    putBoolean(IS_SEARCH_BY_FILTER, isSearchByFilter)
                    putString(DISPLAY_ANALYTIC_EVENT_NAME, displayAnalyticEventName)
                }
            }
    }

    /**
     * Each argument property reads its key with arguments?.get and a nullable cast. A missing
     * Bundle or key throws NullPointerException naming the key and class on first access, which
     * happens inside the injector block. A value of another type fails the cast with
     * ClassCastException instead.
     */
    private val flatId: Long by lazy {
        arguments?.get(FLAT_ID) as Long?
            ?: throw NullPointerException("No argument for key [$FLAT_ID] in ${javaClass.simpleName}")
    }

    private val shouldDisplayNewComplex: Boolean by lazy {
        arguments?.get(SHOULD_DISPLAY_NEW_COMPLEX) as Boolean?
            ?: throw NullPointerException("No argument for key [$SHOULD_DISPLAY_NEW_COMPLEX] in ${javaClass.simpleName}")
    }

    private val realtorId: Long by lazy {
        arguments?.get(REALTOR_ID) as Long?
            ?: throw NullPointerException("No argument for key [$REALTOR_ID] in ${javaClass.simpleName}")
    }

    private val openFromLink: Boolean by lazy {
        arguments?.get(OPEN_FROM_LINK) as Boolean?
            ?: throw NullPointerException("No argument for key [$OPEN_FROM_LINK] in ${javaClass.simpleName}")
    }

    private val isSearchByFilter: Boolean by lazy {
        arguments?.get(IS_SEARCH_BY_FILTER) as Boolean?
            ?: throw NullPointerException("No argument for key [$IS_SEARCH_BY_FILTER] in ${javaClass.simpleName}")
    }

    private val displayAnalyticEventName: String by lazy {
        arguments?.get(DISPLAY_ANALYTIC_EVENT_NAME) as String?
            ?: throw NullPointerException("No argument for key [$DISPLAY_ANALYTIC_EVENT_NAME] in ${javaClass.simpleName}")
    }

    @InjectPresenter
    lateinit var presenter: DetailedFlatPresenter

    /**
     * The presenter is taken from the Toothpick scope rather than constructed here, so it can
     * receive the named PrimitiveWrapper bindings that the injector installs.
     */
    @ProvidePresenter
    fun providePresenter(): DetailedFlatPresenter = scope.getInstance(DetailedFlatPresenter::class.java)

    /**
     * Every argument is wrapped in PrimitiveWrapper and bound under its own qualifier class, so
     * five bindings of the same type can live in one module. Reading the lazy properties here is
     * also what first validates the arguments.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        val module = Module()
        module.bind(PrimitiveWrapper::class.java).withName(FlatId::class.java).toInstance(PrimitiveWrapper(flatId))
        module.bind(PrimitiveWrapper::class.java).withName(ShouldDisplayNewComplex::class.java).toInstance(PrimitiveWrapper(shouldDisplayNewComplex))
        module.bind(PrimitiveWrapper::class.java).withName(NewhouseRealtorId::class.java).toInstance(PrimitiveWrapper(realtorId))
        module.bind(PrimitiveWrapper::class.java).withName(IsSearchByFilter::class.java).toInstance(PrimitiveWrapper(isSearchByFilter))
        module.bind(PrimitiveWrapper::class.java).withName(AnalyticEventName::class.java).toInstance(PrimitiveWrapper(displayAnalyticEventName))
        installModules(module)
    }

    /**
     * requireView() throws when the fragment has no view, so this binding and everything built
     * from it can only be used after onCreateView has returned a view.
     */
    private val detailFlatBinding by bind.stuff { FragmentDetailedFlatBinding.bind(requireView()) }

    /**
     * These six views are the areas that showFlat, showProgress and showLoadingError choose
     * between by passing a subset to displayViews.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            detailFlatBinding.photosAppBarLayout,
            detailFlatBinding.priceBar,
            detailFlatBinding.scroll,
            detailFlatBinding.nonDataContainer,
            detailFlatBinding.placeholder,
            detailFlatBinding.loader
        )
    }

    private val onNestedScrollChangeListener by bind.stuff { OnScrollChangeNestedListener() }

    /**
     * The status bar height is added both as top padding and to the layout height. The bar
     * therefore extends under the status bar while its content keeps its original height. For
     * example, a 56 px bar with a 24 px status bar becomes 80 px tall with 24 px top padding.
     */
    private fun setupTopBar() {
        detailFlatBinding.topBar.run {
            setOnNavigationClickListener { presenter.onBackPressed() }
            val statusBarHeight = StatusBarController.height
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            // This is an increment rather than an assignment, so it must run once per inflated
            // view; onViewCreated is its only caller.
            layoutParams.height += statusBarHeight
        }

        detailFlatBinding.photosAppBarLayout.run {
            setOnPhotoClickListener {
                // The presenter receives both the clicked photo and the full current list from
                // getPhotos, so it can locate the click within the gallery.
                presenter.onPhotoClick(it, getPhotos())
            }
            setOnBackClickListener {
                presenter.onBackPressed()
            }
        }
    }

    override fun showFlat(flat: DetailedFlatsUi) {
        with(detailFlatBinding) {
            viewSwitcher.displayViews(scroll, photosAppBarLayout)

            // A city id that is null or not numeric becomes null here, and that null is passed on
            // to both the booking and order-call handlers.
            val cityId: Long? = flat.cityId?.toLongOrNull()

            photosAppBarLayout.run {
                setTopBarTitle(flat.description)
                val layoutUrls = flat.getLayoutUrls()
                // The first picture starts selected.
                val miniPhotoList = layoutUrls.mapIndexed { index: Int, url: String ->
                    MiniPhoto(url = url, isSelected = index == 0)
                }
                setPhotos(miniPhotoList)

                // The click handler checks the link again, so onShareClick is never called with
                // null, whatever the menu shows.
                setTopBarMenu(flat.link != null, false, {
                    flat.link?.let(presenter::onShareClick)
                })
            }

            // Each key and value pair from getCharacteristics is added as a row, in the order it
            // is returned.
            flat.getCharacteristics(resources).forEach { (key, value) ->
                characteristics.addItem(key, value)
            }

            // The price bar is configured and shown only when a price exists. Otherwise it keeps
            // whatever visibility the ViewSwitcher and layout give it.
            flat.price?.let { price ->
                priceBar.apply {
                    setVisible()
                    setPrice(price)
                    flat.oldPrice?.let {
                        setOldPrice(it)
                        // The larger spacing is applied only when an old price is also shown.
                        bottomSpace.layoutParams.height = resources.getDimensionPixelSize(R.dimen.pricebar_spacing_l)
                    }
                    setOnButtonClickListener {
                        // The request text is built at click time. The ten flat fields fill the
                        // tickets_client_request resource in exactly this argument order, so the
                        // resource placeholders must match this order.
                        var text = getString(
                            R.string.tickets_client_request,
                            flat.newHouseName,
                            flat.rooms.toString(),
                            flat.square.toString(),
                            flat.ceilingHeight.toString(),
                            flat.decoration,
                            flat.windows,
                            flat.floor,
                            flat.floors,
                            flat.pricePerSquareMeter.toString()
                        )
                        // When a specialist is attached, the realtor line is appended after a
                        // comma separator. Without a specialist, the text holds only the flat
                        // details.
                        flat.specialist?.let {
                            text += ", " + getString(R.string.tickets_realtor, it.fio, it.id.toString())
                        }
                        presenter.onOrderCallClick(text, cityId, flat.isApartment)
                    }
                }
            }

            booking.decorateButton {
                setOnClickListener { presenter.onBookingClick(cityId) }
            }

            // The cost-services row is configured and made visible only when a commission is
            // present.
            if (flat.commission != null) {
                costServices.apply {
                    decorateTextSecond { setText(flat.commission) }
                    // ignores repeated clicks within two seconds
                    setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime = 0L

                        override fun onClick(view: View) {
                            // The two-second window is measured from the last accepted click, and
                            // ignored clicks do not move it. For example, a click at 10000 ms is
                            // accepted, one at 11500 ms is dropped because 1500 is less than 2000,
                            // and one at 12000 ms is accepted again.
                            if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                            lastClickTime = SystemClock.elapsedRealtime()
                            presenter.onServiceCostClick()
                        }
                    })
                    setVisible()
                }
            }

            // These run after the main fields are bound. showLabel reads openFromLink only when
            // the "more info" row is clicked.
            showLabel(flat)
            configureSpecialistView(flat)
            setLayoutButton(flat)
        }
    }

    /**
     * The card is filled and made visible only when the presenter supplies a complex. Its clicks
     * use the same two-second guard, keyed to the complex id captured here.
     */
    override fun showFlatNewComplexBlock(newComplex: NewComplex) {
        detailFlatBinding.cardNewComplex.apply {
            decorateTextFirst { setText(newComplex.getAddressWithoutName()) }
            decorateTextSecond { setText(newComplex.name) }
            // ignores repeated clicks within two seconds
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The guard works as in showFlat: a click within 2000 ms of the last accepted
                    // one is dropped.
                    presenter.onNewComplexClick(newComplex.id)
                }
            })
            setVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        // This registration is paired with the removal in onPause, so the presenter only receives
        // favorite callbacks while the screen is resumed.
        presenter.addFavoriteDelegateCallBack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_detailed_flat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopBar()
        // The shared listener instance is attached once per created view.
        detailFlatBinding.scroll.setOnScrollChangeListeners(onNestedScrollChangeListener)
    }

    override fun onStart() {
        super.onStart()
        // The status bar is hidden for as long as this screen is started, and onStop restores it.
        StatusBarController.newVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        StatusBarController.newVisibility(true)
    }

    override fun onPause() {
        super.onPause()
        presenter.removeFavoriteDelegateCallBack()
    }

    override fun showProgress() {
        with(detailFlatBinding) {
            viewSwitcher.displayViews(nonDataContainer, loader)
        }
    }

    /**
     * Both error kinds use the same placeholder area. Only the data passed to fill differs, chosen
     * by isNetworkError, and the presenter is handed to the placeholder data in both cases.
     */
    override fun showLoadingError(error: Throwable) {
        with(detailFlatBinding) {
            viewSwitcher.displayViews(nonDataContainer, placeholder)
            if (error.isNetworkError) {
                placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            } else {
                placeholder.fill(PlaceholderUiData.ServiceError(presenter))
            }
        }
    }

    override fun showAnotherFlats(isVisible: Boolean) {
        detailFlatBinding.anotherFlats.apply {
            // The click listener is attached even when the row is hidden, so a later call with
            // true needs no extra setup.
            setOnClickListener { presenter.goToAnotherFlats() }
            setGone(!isVisible)
        }
    }

    override fun shareLink(link: String) {
        tryToShare(link)
    }

    override fun setNotification(messagesCount: Int) {
        detailFlatBinding.specialistView.run {
            decorateFirstIcon {
                // The dot appears for a count of one or more. Zero or a negative count hides it.
                it.setNotificationVisibility(messagesCount > 0)
            }
        }
    }

    override fun setActionsSection(sectionItemList: List<DetailedFlatSectionItem>) {
        detailFlatBinding.run {
            objectSections.apply {
                setVisible()
                // Button positions are mapped back into sectionItemList by index. This relies on
                // map keeping the list's order and size, so position 2 refers to the third section
                // item.
                setValues(sectionItemList.map(DetailedFlatSectionItem::toObjectButtonItem)) {
                    presenter.onSectionClick(sectionItemList[it])
                }
            }
        }
    }

    override fun fillAlert(ui: AlertUi) {
        detailFlatBinding.alert.fill(ui)
    }

    /**
     * The specialist block is filled and shown when the flat has a specialist, and hidden
     * otherwise.
     */
    private fun configureSpecialistView(ui: DetailedFlatsUi) {
        detailFlatBinding.run {
            ui.specialist?.let { specialist ->
                specialistView.apply {
                    decorateFirstText { it.setText(specialist.fio) }
                    decorateSecondText { it.setText(specialist.position) }
                    decorateAvatar {
                        it.loadAvatar(
                            AvatarParams.x40(
                                specialist.avatar.forSize(VeltarioImage.Size.W640H480),
                                fio = specialist.fio
                            )
                        )
                    }
                    decorateFirstIcon {
                        // The chat icon is shown only when chatInfo exists and reports
                        // availability. A null chatInfo counts as unavailable.
                        it.setVisible(specialist.chatInfo?.isAvailable ?: false)
                        it.setOnClickListener {
                            presenter.onChatClick(specialist)
                        }
                    }
                    decorateSecondIcon {
                        // The call icon passes the specialist's phone to tryToCall on this
                        // fragment, whatever that phone value is.
                        it.setOnClickListener { this@DetailedFlatFragment.tryToCall(specialist.phone) }
                    }
                }
                specialistBlock.setVisible()
            } ?: run {
                specialistBlock.setGone()
            }
        }
    }

    private fun setLayoutButton(ui: DetailedFlatsUi) {
        // The 3D layout button is added only on API 24 and above. ifEmpty turns an empty URL into
        // null, so an empty string is treated like a missing one.
        if (Build.VERSION.SDK_INT >= 24) {
            ui.virtualLayoutUrl?.ifEmpty { null }?.let { url ->
                detailFlatBinding.photosAppBarLayout.setMiniButtons(
                    MiniButtonUi(
                        iconRes = R.drawable.ic_360_degrees_rounded,
                        textRes = R.string.virtual_layout_3D,
                        clickListener = { presenter.onVirtualLayoutClick(url, ui.id.toString()) }
                    )
                )
            }
        }
    }

    /**
     * "More info" is visible and clickable only for a shareholder flat with no status name. A
     * shareholder flat with a status hides the row and clears its listener. Contractor and all
     * other flats only hide the row, leaving any earlier listener in place.
     */
    private fun showLabel(ui: DetailedFlatsUi) {
        detailFlatBinding.run {
            when {
                ui.isShareHolder -> {
                    if (ui.statusName == null) {
                        changeMoreInfoVisibility(true)
                        objectMoreInfo.setOnClickListener {
                            if (openFromLink)
                                // The analytics event is sent only when the screen was opened from
                                // a link, and it is sent before the presenter handles the click.
                                AnalyticsInteractor.sendEvent(GroupFlatsAnalyticEvent.LINK_JK_FLAT_SUCCESS_DETAILS)
                            presenter.onMoreInfoClick()
                        }
                    } else {
                        changeMoreInfoVisibility(false)
                        objectMoreInfo.setOnClickListener(null)
                    }
                }
                ui.isFromContractor -> changeMoreInfoVisibility(false)
                else -> {
                    changeMoreInfoVisibility(false)
                }
            }
        }
    }

    /**
     * The row and its divider are always toggled together, so no divider is left without its row.
     */
    private fun changeMoreInfoVisibility(isVisible: Boolean) {
        detailFlatBinding.run {
            objectMoreInfo.setGone(!isVisible)
            moreInfoDivider.setGone(!isVisible)
        }
    }

}
