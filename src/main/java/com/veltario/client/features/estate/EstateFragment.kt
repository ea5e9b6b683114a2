/*
 * Shows one real-estate object as a passive view driven by EstatePresenter. newInstance stores the
 * object and realtor ids in the arguments, and the injector binds them for the presenter.
 * onViewCreated wires the listeners and starts the presenter. The presenter then calls the
 * EstateView methods (showProgress, showEstateObject, showBookingUi, showEGRN and others), and
 * each one sets the visibility and content of blocks in the scroll view. Click handlers only
 * forward to the presenter. The hidePriceBar flag chooses, in every method that checks it, between
 * the bottom price bar and the floating call button.
 */
package com.veltario.client.features.estate

import com.veltario.uikit.cell.CellV2ItemPlace
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.analytics.AnalyticsUi
import com.core.models.data.metro.EstateMetroStation
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.empty
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.estate.EstateMortgageType
import com.veltario.client.buisness.estate.EstateUi
import com.veltario.client.di.EstateObjectId
import com.veltario.client.di.EstateRealtorId
import com.veltario.client.features.estate.egrn.EgrnUi
import com.veltario.client.features.estate.note.Note
import com.veltario.client.features.map.search.adapter.ClientMiniEstatesAdapter
import com.core.stuffs.android.fragment.tryToShare
import com.veltario.client.stuffs.android.scrollview.OnLayoutChangeAnimateButtonListener
import com.veltario.client.stuffs.android.scrollview.OnScrollChangeAnimateButtonListener
import com.veltario.client.stuffs.android.scrollview.OnScrollChangeNestedListener
import com.veltario.client.stuffs.android.scrollview.OnScrollChangeViewDisplayedCallbackListener
import com.veltario.client.views.TicketInObjectView
import com.veltario.client.views.TwoLineHorizontalView
import com.veltario.coreandroid.statusbar.StatusBarController
import com.veltario.echat.analytics.ChatEstateEventSender
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.objectsui.RatingView
import com.veltario.objectsui.photosbar.EstatePhotosAppBarLayout
import com.veltario.objectsui.statisticsgraph.StatisticGraphView
import com.veltario.objectsui.statisticsgraph.StatisticView
import com.veltario.objectsui.views.NoteView
import com.veltario.objectsui.views.metro.MetroStationsList
import com.veltario.objectsuiclient.slider.ClientEstateMiniPreviewUi
import com.veltario.uikit.CharacteristicsView
import com.veltario.uikit.CollapsedButton
import com.veltario.uikit.DividerView
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.SingleLineView
import com.veltario.uikit.TitledReadMoreTextView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cards.action.CardActionView
import com.veltario.uikit.cards.moretext.CardMoreTextView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.hideSoftKeyboard
import com.veltario.uikit.extensions.isVisible
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setIsScrollAllowed
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.extensions.setOnScrollChangeListeners
import com.veltario.uikit.extensions.setTextColor
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.loader.LoaderView
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.overscroll.snaphelper.StartSnapHelper
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.placeholder.PlaceholderView
import com.veltario.uikit.pricebar.PriceBarView
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.quararo.map.ui.StaticMapBlockView
import com.quararo.map.view.YandexMapPoint
import com.quararo.objects.opa.viewscount.data.ObjectViewsCount
import com.dorroro.address.data.toPoint
import com.google.android.material.button.MaterialButton
import java.util.Date
import toothpick.config.Module

class EstateFragment : BaseMvpFragment(), EstateView {

    /**
     * Read from the arguments bundle on every access, not cached; newInstance stores the value
     * under ARG_ESTATE_ID as a Long, which the cast expects.
     */
    private val estateObjectId: Long
        get() = (arguments?.get(ARG_ESTATE_ID)
            ?: NullPointerException("No argument for key [$ARG_ESTATE_ID] in ${javaClass.simpleName}")) as Long

    /**
     * Same pattern as estateObjectId, for the realtor id stored by newInstance under
     * ARG_REALTOR_ID.
     */
    private val realtorId: Long
        get() = (arguments?.get(ARG_REALTOR_ID)
            ?: NullPointerException("No argument for key [$ARG_REALTOR_ID] in ${javaClass.simpleName}")) as Long

    /**
     * Assigned from outside this class; every listener and EstateView method here calls it, so it
     * must be set before onViewCreated runs.
     */
    lateinit var presenter: EstatePresenter

    private val comissionContainer by bind<LinearLayout>(R.id.comission_container)
    private val commissionText by bind<TextView>(R.id.comission_text)
    private val electronicRegistrationDivider by bind<DividerView>(R.id.electronicRegistrationDivider)
    private val mortgageFrame by bind<FrameLayout>(R.id.mortgageFrame)
    private val mortgageView by bind<TwoLineHorizontalView>(R.id.mortgageContainer)
    private val electronicRegistrationView by bind<TwoLineHorizontalView>(R.id.electronicRegistration)
    private val estatePhotosAppBarLayout by bind<EstatePhotosAppBarLayout>(R.id.estate_photos)
    private val currentPrice by bind<TextView>(R.id.current_price_txt)
    private val oldPrice by bind<TextView>(R.id.old_price_txt)
    private val similarEstatesList by bind<RecyclerView>(R.id.similar_estates_list)
    private val address by bind<TextView>(R.id.estateAddress)
    private val ratingView by bind<RatingView>(R.id.rating_view)
    private val characteristics by bind<CharacteristicsView>(R.id.characteristics)
    private val description by bind<TitledReadMoreTextView>(R.id.description_txt)
    private val discountIcon by bind<ImageView>(R.id.discount_icon)
    private val discountDescriptionTitleView by bind<TextView>(R.id.discount_description_title)
    private val discountDescriptionLayout by bind<LinearLayout>(R.id.discount_description_container)
    private val ticketInObjectView by bind<TicketInObjectView>(R.id.ticket_in_object_view)
    private val mapBlock by bind<StaticMapBlockView>(R.id.map_block)
    private val mapDivider by bind<View>(R.id.map_divider)
    private val noteView by bind<NoteView>(R.id.note_view)
    private val callButton by bind<CollapsedButton>(R.id.fab_call)
    private val priceBar by bind<PriceBarView>(R.id.priceBar)
    internal val scrollView by bind<NestedScrollView>(R.id.nested_view)
    private val bottomSpace by bind<Space>(R.id.bottom_space)
    private val virtualLayoutView by bind<CellViewV2>(R.id.virtualLayoutView)
    private val virtualLayoutDivider by bind<DividerView>(R.id.virtualLayoutDivider)
    private val virtualTourView by bind<CellViewV2>(R.id.virtualTourView)
    private val virtualTourDivider by bind<DividerView>(R.id.virtualTourDivider)
    private val videoReviewView by bind<CellViewV2>(R.id.videoReviewView)
    private val videoReviewDivider by bind<DividerView>(R.id.videoReviewDivider)
    private val metroStationList by bind<MetroStationsList>(R.id.metro_station_list)
    private val bookingButtonCard by bind<CardActionView>(R.id.bookingButtonCard)
    private val bookUnavailableCard by bind<CardMoreTextView>(R.id.bookUnavailableCard)
    private val seeActiveBookingCell by bind<CellViewV2>(R.id.seeActiveBookingView)
    private val dividerBooking by bind<DividerView>(R.id.divider)
    private val egrnBlocksContainer by bind<LinearLayout>(R.id.egrnBlocks)
    private val egrnContainer by bind<LinearLayout>(R.id.egrnContainer)
    private val egrnButton by bind<ButtonView>(R.id.egrnShow)
    /**
     * Switches between the similar-estates progress and the list block by view id; it looks views
     * up through requireView, so it can only be built once the fragment view exists.
     */
    private val similarEstatesViewSwitcher by bind.stuff {
        ViewSwitcher(
            arrayOf(
                requireView().findViewById<View>(R.id.similar_estates_progress),
                requireView().findViewById<View>(R.id.similar_estates_block)
            )
        )
    }
    private val similarEstatesSpace by bind<Space>(R.id.similar_estates_space)
    private val container by bind<LinearLayout>(R.id.container)
    private val stubToolbar by bind<Toolbar>(R.id.stub_toolbar)
    private val nonDataContainer by bind<LinearLayout>(R.id.non_data_container)
    private val placeholder by bind<PlaceholderView>(R.id.placeholder)
    private val progress by bind<ProgressBar>(R.id.progress)
    private val analyticView by bind<StatisticGraphView>(R.id.analytic_block)
    private val analyticDivider by bind<View>(R.id.analytic_divider)
    private val onlineConsultant by bind<SingleLineView>(R.id.onlineConsultant)
    private val feedbackView by bind<SingleLineView>(R.id.estateFeedbackView)
    private val feedbackDivider by bind<Space>(R.id.estateFeedbackDivider)
    private val offersFromBuilders by bind<SingleLineView>(R.id.estateOffersFromBuilders)
    private val extendBottom by bind<SingleLineView>(R.id.extendBottom)
    private val mortgageOnlineExpand by bind<LinearLayout>(R.id.mortgageOnlineExpand)

    private val mortgageOnlineBlock by bind<LinearLayout>(R.id.mortgageOnlineBlock)
    private val mortgageOnlineBtn by bind<MaterialButton>(R.id.mortgageOnlineButton)
    private val mortgageAndRegistration by bind<LinearLayout>(R.id.mortgageAndRegistration)

    private val mortgageOnlineView by bind<TwoLineHorizontalView>(R.id.mortgageOnlineContainer)

    private val mortgageOnlineLoaderView by bind<LoaderView>(R.id.mortgageOnlineLoaderView)
    private val mortgageLoaderView by bind<LoaderView>(R.id.mortgageLoaderView)

    private val similarEstatesAdapter by bind.stuff {
        ClientMiniEstatesAdapter(SimilarEstateCardListener(this@EstateFragment))
    }

    /**
     * Holds the four booking views so that each booking state can show its own subset: one card
     * alone, or the unavailable card with the divider and the active-booking cell.
     */
    private val bookingViewSwitcher by bind.stuff {
        ViewSwitcher(
            arrayOf(
                bookingButtonCard,
                bookUnavailableCard,
                dividerBooking,
                seeActiveBookingCell
            )
        )
    }

    /**
     * Bottom offset in pixels that both call-button animation listeners share, so the button stops
     * at the same distance from the edge on layout and on scroll.
     */
    private val animationBottomOffset by lazy {
        resources.getDimensionPixelSize(R.dimen.spacing_h)
    }

    /**
     * Added in onResume and removed in onPause, so it reacts to scroll-view layout changes only
     * while the fragment is resumed.
     */
    private val onLayoutChangeListener by bind.stuff {
        OnLayoutChangeAnimateButtonListener(
            scrollView,
            callButton,
            animationBottomOffset
        )
    }
    private val onScrollChangeListener by bind.stuff {
        OnScrollChangeAnimateButtonListener(
            callButton,
            animationBottomOffset,
            { }
        )
    }
    /**
     * Sends chat-availability analytics once for each setSpecialist call.
     */
    private val chatEstateEventSender = ChatEstateEventSender()
    /**
     * Tracks when the view with id note_view comes into sight during scrolling, with a spacing_h
     * threshold; its callback is empty here.
     */
    private val onScrollChangeViewDisplayedCallbackListener by bind.stuff {
        OnScrollChangeViewDisplayedCallbackListener(
            R.id.note_view,
            { },
            resources.getDimension(R.dimen.spacing_h)
        )
    }

    private val onNestedScrollChangeListener by bind.stuff { OnScrollChangeNestedListener() }
    /**
     * Fixed at false, so every branch below that tests it takes the price-bar path rather than the
     * floating call button.
     */
    private val hidePriceBar by lazy { false }

    /**
     * Exposes the two ids to the Toothpick scope as named PrimitiveWrapper instances,
     * EstateObjectId and EstateRealtorId. Both getters read the arguments, so the bundle from
     * newInstance must already be set when these bindings are created.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java).withName(EstateObjectId::class.java)
                    .toInstance(PrimitiveWrapper(estateObjectId))
                bind(PrimitiveWrapper::class.java).withName(EstateRealtorId::class.java)
                    .toInstance(PrimitiveWrapper(realtorId))
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_estate, container, false)

    /**
     * Sets up the view once it is inflated. Feedback starts hidden until showEstateObject decides
     * on it. The similar-estates list becomes a horizontal, snapping, overscrolling carousel.
     * Header, toolbar and row clicks are routed to the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        feedbackView.setGone()
        feedbackDivider.setGone()
        similarEstatesList.adapter = similarEstatesAdapter
        similarEstatesList.layoutManager =
            LinearLayoutManager(similarEstatesList.context, LinearLayoutManager.HORIZONTAL, false)
        similarEstatesList.addItemDecoration(
            SpacingItemDecoration(
                context = requireContext(),
                viewTypes = similarEstatesAdapter.viewTypes,
                spacing = R.dimen.spacing_h,
                top = R.dimen.spacing_m,
                bottom = R.dimen.spacing_m
            )
        )
        // Snaps scrolled cards so that one card's start lines up with the list start.
        StartSnapHelper().attachToRecyclerView(similarEstatesList)
        similarEstatesList.setHorizontalOverScrollEffect()
        setupStubToolbar()
        // Ignores taps while the pager has no photos; otherwise the presenter gets the tapped item
        // together with the full current list.
        estatePhotosAppBarLayout.setOnPagerItemClickListener {
            if (estatePhotosAppBarLayout.currentList.isNotEmpty()) {
                presenter.onPhotoClick(it, estatePhotosAppBarLayout.currentList)
            }
        }
        estatePhotosAppBarLayout.setOnNavigationClickListener {
            // The map is hidden before navigating back, so the static map block is gone while the
            // screen leaves.
            mapBlock.hideMap()
            presenter.onBackClick()
        }
        estatePhotosAppBarLayout.setOnFavoriteItemClickListener {
            presenter.onFavoriteClick(it, R.id.coordinator)
        }
        estatePhotosAppBarLayout.setOnMiniPhotoClickListener {
            presenter.onMiniPhotoClickListener()
        }
        // The presenter is started only on a fresh creation. After a state restore,
        // savedInstanceState is non-null and onStart is not called again from here.
        post {
            if (savedInstanceState == null) presenter.onStart(this@EstateFragment)
        }
        feedbackView.setOnClickListener {
            presenter.onFeedbackClick()
        }
        onlineConsultant.setOnClickListener {
            presenter.onConsultantClick()
        }
        extendBottom.setOnClickListener {
            presenter.onExpandableTitleClick()
        }
    }

    /**
     * Registration here is paired with removal in onPause, so the favorite callback and the layout
     * listener are never added twice across resume cycles.
     */
    override fun onResume() {
        super.onResume()
        presenter.addFavoriteDelegateCallBack()
        scrollView.addOnLayoutChangeListener(onLayoutChangeListener)
    }

    override fun onPause() {
        super.onPause()
        presenter.removeFavoriteDelegateCallBack()
        scrollView.removeOnLayoutChangeListener(onLayoutChangeListener)
    }

    /**
     * The status bar is hidden while this screen is started and shown again in onStop, which keeps
     * the calls balanced for other screens.
     */
    override fun onStart() {
        super.onStart()
        StatusBarController.newVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        StatusBarController.newVisibility(true)
    }

    /**
     * The note view gets the same click helper in both branches. An existing note opens editing of
     * that note; an empty one shows no text and opens adding a new note.
     */
    override fun setNote(note: Note) {
        when (note) {
            is Note.Content -> {
                noteView.setNote(note.text)
                noteView.setMonkeyOnClickListener {
                    presenter.onEditNoteClick(note)
                }
            }
            is Note.Empty -> {
                noteView.setNote(null)
                noteView.setMonkeyOnClickListener {
                    presenter.onAddNoteClick()
                }
            }
        }
    }

    /**
     * Shows a marker with the estate radius and zooms to fit it when coordinates exist. Without
     * coordinates the map and its divider are hidden.
     */
    override fun showOnMap(estate: EstateUi) {
        val coords = estate.coordinates
        if (coords != null) {
            showMap()
            mapBlock.showMarker(
                YandexMapPoint(estate.id, coords.toPoint()),
                estate.radius
            )
            mapBlock.fitBounds()
            mapBlock.onMapClick {
                presenter.onMapClick()
            }
        } else {
            hideMap()
        }
    }

    override fun showMetroDescription(metroStations: List<EstateMetroStation>) {
        metroStationList.showMetroStationsRows(metroStations)
    }

    fun showMap() {
        mapBlock.setVisible()
        mapDivider.setVisible()
    }

    fun hideMap() {
        mapBlock.setGone()
        mapDivider.setGone()
    }

    /**
     * Also hides mapDivider, so no dangling divider stays between the map and the missing note.
     */
    override fun hideNote() {
        mapDivider.setGone()
        noteView.setGone()
    }

    /**
     * Reverses showProgress: the bottom bar and the scroll view come back, scrolling is allowed
     * again and the non-data container with its progress and placeholder is hidden.
     */
    override fun hideProgress() {
        (if (hidePriceBar) callButton else priceBar).setVisible()
        scrollView.setIsScrollAllowed(true)
        scrollView.setVisible()
        nonDataContainer.setGone()
        estatePhotosAppBarLayout.setVisible()
    }

    /**
     * Locks the content away and shows the placeholder. Network failures get the network-error
     * variant and any other throwable the service-error one; the presenter is passed into both
     * variants.
     */
    override fun showError(error: Throwable) {
        (if (hidePriceBar) callButton else priceBar).setGone()
        scrollView.setIsScrollAllowed(false)
        estatePhotosAppBarLayout.setVisible(false)
        nonDataContainer.setVisible()
        progress.setGone()
        placeholder.setVisible()
        if (error.isNetworkError()) {
            placeholder.fill(
                PlaceholderUiData.NetworkError(
                    presenter
                )
            )
        } else {
            placeholder.fill(
                PlaceholderUiData.ServiceError(presenter)
            )
        }
    }

    /**
     * Shows every EGRN cell, including those that setEgrnData hid past the first two, adds a
     * bottom margin and removes the button, since nothing is left to expand.
     */
    override fun expandEgrnBlock() {
        egrnBlocksContainer.forEach {
            it.setVisible()
        }
        egrnBlocksContainer.applyMargins(bottom = R.dimen.spacing_xm)
        egrnButton.setGone()
    }

    /**
     * Loading state: hides the bottom bar, the scroll content and the photo header, turns off
     * scrolling and shows only the progress inside the non-data container.
     */
    override fun showProgress() {
        (if (hidePriceBar) callButton else priceBar).setGone()
        scrollView.setGone()
        nonDataContainer.setVisible()
        scrollView.setIsScrollAllowed(false)
        estatePhotosAppBarLayout.setGone()
        placeholder.setGone()
        progress.setVisible()
    }

    /**
     * Fills every block from one EstateUi. The photo header and prices come first, then
     * characteristics, description, feedback and specialist, discount and commission. After those
     * come the media rows, builder offers, mortgage and electronic registration, and last the
     * price bar or call button. Listeners capture this estate, so a later call rebinds them to the
     * new object.
     */
    override fun showEstateObject(estate: EstateUi) {
        estatePhotosAppBarLayout.setPhotosUrls(estate.photoUrls)
        estatePhotosAppBarLayout.setLayoutsUrls(estate.layoutUrls)
        estatePhotosAppBarLayout.setToolbarTitle(estate.characteristicDescription)
        estatePhotosAppBarLayout.setStatusLabelText(estate.statusLabel)
        // The share icon needs a link that is non-null, non-empty and not the literal text "NULL".
        val isShowIconShare = !estate.shareLink.isNullOrEmpty() && estate.shareLink != "NULL"
        estatePhotosAppBarLayout.setOnShareMenuItemClickListener {
            presenter.onShareClick(estate.shareLink.orEmpty())
        }
        estatePhotosAppBarLayout.setOnLayoutsButtonClickListener {
            presenter.onLayoutsClick(it)
        }
        estatePhotosAppBarLayout.setShareVisible(isShowIconShare)
        currentPrice.text = estate.currentPrice
        // Strike-through is ORed into the existing paint flags, so the old price is drawn crossed
        // out without dropping other flags.
        oldPrice.paintFlags = oldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        oldPrice.setGone(estate.oldPrice == null)
        oldPrice.text = estate.oldPrice
        address.text = estate.address
        // Rebuilt from scratch on each call so that repeated calls don't duplicate rows.
        characteristics.removeAllViews()
        estate.characteristics.forEach {
            characteristics.addItem(it.first, it.second)
            // The long-click handler is installed only when a characteristic's value is the object
            // id as text. For example, with id 123, a pair whose second value is "123" enables
            // long-click, and the presenter gets the clicked value.
            if (it.second == estateObjectId.toString()) {
                characteristics.onItemLongClick = { _, value ->
                    presenter.onObjectIdLongClick(value)
                }
            }
        }
        // The description is shown only when present, after formatDescription has put a line break
        // before each word that contains a tab.
        description.text = estate.description?.formatDescription()
        description.setGone(estate.description == null)

        // Without a status label the feedback row shows; a present one hides it and the title,
        // subtitle and call button of the ticket view.
        feedbackDivider.setVisible(estate.statusLabel == null)
        feedbackView.setVisible(estate.statusLabel == null)
        estate.statusLabel?.let {
            feedbackDivider.setGone()
            feedbackView.setGone()
            ticketInObjectView.hideTitle()
            ticketInObjectView.hideSubtitle()
            ticketInObjectView.hideCallButton()
        }
        // The ticket view is hidden when there is no specialist or the specialist's phone is null
        // or empty.
        ticketInObjectView.setGone(estate.specialist?.phone.isNullOrEmpty())
        // Only the note-visibility listener is attached here; setSpecialist and
        // showFabCallOrPriceBarButton attach it again together with the button-animation and
        // nested-scroll listeners.
        scrollView.setOnScrollChangeListener(onScrollChangeViewDisplayedCallbackListener)
        // With a specialist, the ticket view and the call handlers are filled in; without one, the
        // presenter is told no phone was found.
        estate.specialist?.let {
            setSpecialist(it, estate)
        } ?: hideSpecialist()
        // A discount end date turns on the discount icon and text and paints the current price in
        // the accent color; the date appears as day.month.two-digit-year.
        if (estate.discountEndDate != null) {
            discountIcon.setVisible(true)
            discountDescriptionLayout.setVisible(true)
            currentPrice.setTextColor(
                ColorDesc.accentNormal.create(requireContext())
            )
            discountDescriptionTitleView.text = getString(
                R.string.estate_discount,
                DateFormat.format("dd.MM.yy", estate.discountEndDate)
            )
        }
        oldPrice.paintFlags = oldPrice.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        // The commission block shows only for non-empty text. It is accent-colored when the text
        // equals the shared "free" string, and primary-colored otherwise.
        if (!estate.comission.isNullOrEmpty()) {
            comissionContainer.setVisible()
            commissionText.text = estate.comission
            if (estate.comission == requireContext().getString(R.string.shared_free)) {
                commissionText.setTextColor(ColorDesc.accentNormal)
            } else {
                commissionText.setTextColor(ColorDesc.textPrimary)
            }
        }

        description.setOnReadMoreClickListener {
            presenter.onReadMoreClick()
        }
        setLayoutButton(estate)

        // The builders-offers row is shown and made clickable only for a positive count; with zero
        // it keeps its current visibility.
        if (estate.offersFromBuildersCount > 0) {
            offersFromBuilders.setOnClickListener {
                presenter.onOffersFromBuildersClick(
                    estate.offersFromBuildersCount,
                    estate.cityId
                )
            }
            offersFromBuilders.setVisible()
        }

        // Only the two known mortgage types change the UI; any other type leaves both mortgage
        // blocks as they are.
        if (estate.hasMortgage) {
            val mortgageType = estate.mortgageType
            when {
                mortgageType == EstateMortgageType.ONLINE_MORTGAGE -> {
                    showMortgageOnline()
                }
                mortgageType == EstateMortgageType.COMMON_MORTGAGE -> {
                    showMortgage()
                }
            }
        }

        // Must run after the mortgage branch, because its hide path checks whether showMortgage
        // already made mortgageView visible.
        showElectronicRegistration(
            show = estate.isShowElectronicRegistration,
            notCommonMortgage = estate.mortgageType != EstateMortgageType.COMMON_MORTGAGE
        )

        mortgageOnlineBtn.setOnClickListener {
            presenter.onFillInTheFormButtonClick(estate.cityId)
        }

        // With the price bar, the bottom space gets the small price-bar height, and showPriceBar
        // may enlarge it further. With the call button it gets spacing_m.
        if (!hidePriceBar) {
            callButton.setGone()
            bottomSpace.layoutParams.height = resources.getDimensionPixelSize(R.dimen.pricebar_spacing_s)
            showPriceBar(estate)
        } else {
            priceBar.setGone()
            bottomSpace.layoutParams.height = resources.getDimensionPixelSize(R.dimen.spacing_m)
            callButton.setVisible()
        }
    }

    /**
     * The bottom space grows to the large price-bar spacing only when an old price is present,
     * which makes room for the extra old-price line.
     */
    private fun showPriceBar(estate: EstateUi) {
        priceBar.setVisible()
        priceBar.setPrice(estate.currentPrice)
        if (estate.oldPrice != null) {
            priceBar.setOldPrice(estate.oldPrice)
            bottomSpace.layoutParams.height = priceBar.resources.getDimensionPixelSize(R.dimen.pricebar_spacing_l)
        }
        val buttonText = getString(R.string.shared_call)
        priceBar.setButtonText(buttonText)
    }

    override fun showFavorite(isFavorite: Boolean) {
        estatePhotosAppBarLayout.setFavoriteSelected(isFavorite)
    }

    /**
     * Replaces the adapter items, passing true as the second argument, then switches from progress
     * to the list block.
     */
    override fun showSimilarEstates(estates: List<ClientEstateMiniPreviewUi>) {
        similarEstatesSpace.setVisible()
        similarEstatesAdapter.replaceItems(estates, true)
        similarEstatesViewSwitcher.display(R.id.similar_estates_block)
    }

    override fun showSimilarEstatesProgress() {
        similarEstatesViewSwitcher.display(R.id.similar_estates_progress)
    }

    /**
     * Hides both the progress and the list block together with the space above them.
     */
    override fun hideSimilarEstates() {
        similarEstatesSpace.setGone()
        similarEstatesViewSwitcher.hideAll()
    }

    override fun shareLink(link: String) {
        tryToShare(link)
    }

    override fun setViewsCount(viewsCountObject: ObjectViewsCount) {
        ratingView.viewsCount = viewsCountObject.viewsCount
    }

    /**
     * Each booking state maps to one layout of the booking views; Empty leaves them unchanged.
     */
    override fun showBookingUi(ui: BookingUi) {
        when (ui) {
            is BookingUi.Free -> {
                showBookingStandartBlock(ui.bookingPeriod, ui.isAuthorized)
            }
            is BookingUi.HasAnotherBooking -> {
                showBookingAlreadyExist(ui.objectId)
            }
            is BookingUi.CurrentBooking -> {
                showMyBooking(ui.bookingEndDate)
            }
            is BookingUi.BookingUnavailable -> {
                showBookingUnavailableBlock(ui.bookingEndDate)
            }
            is BookingUi.Empty -> Unit
        }
    }

    /**
     * A null booking period falls back to 3, used both to choose the plural form and as its
     * number, so the subtitle reads for three days. The click tells the presenter whether the user
     * is unauthorized.
     */
    private fun showBookingStandartBlock(bookingPeriod: Int?, isAuthorized: Boolean) {
        bookingViewSwitcher.display(bookingButtonCard)
        val quantityText = resources.getQuantityString(
            R.plurals.plural_x_days,
            bookingPeriod ?: 3,
            bookingPeriod ?: 3
        )
        bookingButtonCard.setTitle(R.string.shared_free_booking)
        bookingButtonCard.setSubtitle(resources.getString(R.string.booking_this_time_price_not_change, quantityText))
        bookingButtonCard.decorateButton {
            setOnClickListener {
                presenter.onBookingClick(!isAuthorized)
            }
        }
    }

    /**
     * A null end date is shown as an empty string inside the "reserved until" title.
     */
    private fun showBookingUnavailableBlock(bookingEndDate: Date?) {
        bookingViewSwitcher.display(bookUnavailableCard)
        val formattedDate = bookingEndDate?.convertBySDF("dd.MM.yy") ?: ""
        bookUnavailableCard.setTitle(getString(R.string.booking_reserved_until_x, formattedDate))
        bookUnavailableCard.setContent(getString(R.string.booking_try_later))
    }

    /**
     * The only state that shows three booking views: the unavailable card, the divider and a cell
     * that opens the user's other booking by its object id.
     */
    private fun showBookingAlreadyExist(objectId: Long) {
        bookingViewSwitcher.displayViews(bookUnavailableCard, dividerBooking, seeActiveBookingCell)
        bookUnavailableCard.setTitle(getString(R.string.booking_you_already_booking))
        bookUnavailableCard.setContent(getString(R.string.booking_you_can_not_reserve))
        seeActiveBookingCell.setOnClickListener {
            presenter.onMyBookingClick(objectId)
        }
    }

    /**
     * Reuses the unavailable card, with the text for the user's own booking and its end date.
     */
    private fun showMyBooking(bookingEndDate: Date?) {
        bookingViewSwitcher.display(bookUnavailableCard)
        val formattedDate = bookingEndDate?.convertBySDF("dd.MM.yy") ?: ""
        bookUnavailableCard.setTitle(getString(R.string.booking_you_reserved_until_x, formattedDate))
        bookUnavailableCard.setContent(getString(R.string.booking_price_not_change))
    }

    /**
     * Clears old cells first so that repeated calls don't stack them. Unauthorized data shows all
     * its cells; authorized data and no-data share the collapsed layout; null or any other variant
     * hides the EGRN container. The button label depends only on whether the data was
     * unauthorized.
     */
    override fun showEGRN(ui: EgrnUi?) {
        egrnBlocksContainer.removeAllViews()
        val isUnauthorized = when (ui) {
            is EgrnUi.Unauthorized -> {
                showUnauthorizedEgrnBlock(ui)
                true
            }
            is EgrnUi.Authorized, is EgrnUi.NoData -> {
                setEgrnData(ui)
                false
            }
            else -> {
                egrnContainer.setGone()
                false
            }
        }
        egrnButton.setOnClickListener { presenter.onEgrnClick() }
        egrnButton.setText(if (isUnauthorized) R.string.egrn_check_estate else R.string.egrn_show_all)
    }

    /**
     * Only indices 0 and 1 stay visible. For example, with 5 blocks, cells 2 to 4 are added hidden
     * until expandEgrnBlock shows them.
     */
    private fun setEgrnData(ui: EgrnUi) {
        ui.blocks.forEachIndexed { index, block ->
            val cell = createEgrnCell(
                block.icon,
                block.iconColor,
                block.getTitle(requireContext()),
                block.getDesc(requireContext()),
                block.textAppearance
            )
            if (index > 1) {
                cell.setGone()
            }
            egrnBlocksContainer.addView(cell)
        }
    }

    /**
     * Unlike setEgrnData, every cell stays visible here.
     */
    private fun showUnauthorizedEgrnBlock(ui: EgrnUi.Unauthorized) {
        ui.blocks.forEach {
            val view = createEgrnCell(
                it.icon,
                it.iconColor,
                it.getTitle(requireContext()),
                it.getDesc(requireContext()),
                it.textAppearance
            )
            egrnBlocksContainer.addView(view)
        }
    }

    /**
     * Passes the estate id along with the number to the call helper; the false flag is forwarded
     * unchanged.
     */
    override fun callToPhoneNumber(phoneNumber: String) {
        requireContext().tryToCall(phoneNumber, false, estateObjectId)
    }

    /**
     * Moves focus from the ticket view to the root container, so focus leaves the specialist
     * inputs.
     */
    override fun clearSpecialistFocus() {
        ticketInObjectView.clearFocus()
        container.requestFocus()
    }

    /**
     * A non-empty phone shows the call action and binds it to dialing that number, then attaches
     * the three scroll listeners. An empty phone hides the action; in the call-button mode it also
     * shrinks the bottom space to spacing_m.
     */
    override fun showFabCallOrPriceBarButton(phone: String) {
        if (phone.isNotEmpty()) {
            if (hidePriceBar) callButton.setVisible() else priceBar.setButtonGone(false)
            if (hidePriceBar) {
                callButton.setOnClickListener { callToPhoneNumber(phone) }
            } else {
                priceBar.setOnButtonClickListener { callToPhoneNumber(phone) }
            }
            scrollView.setOnScrollChangeListeners(
                onScrollChangeListener,
                onNestedScrollChangeListener,
                onScrollChangeViewDisplayedCallbackListener
            )
        } else {
            if (hidePriceBar) {
                callButton.setGone()
                bottomSpace.layoutParams.height = resources.getDimensionPixelSize(R.dimen.spacing_m)
            } else {
                priceBar.setButtonGone()
            }
        }
    }

    /**
     * A non-empty payment hides the loader and fills the subtitle of either the online or the
     * common row. A null or empty payment hides both loaders and clears the common row's subtitle
     * only.
     */
    override fun showMortgagePayment(payment: String?, isOnline: Boolean) {
        if (!payment.isNullOrEmpty()) {
            if (isOnline) {
                mortgageOnlineLoaderView.setGone()
                mortgageOnlineView.setSubtitle(payment)
            } else {
                mortgageLoaderView.setGone()
                mortgageView.setSubtitle(payment)
            }
        } else {
            mortgageLoaderView.setGone()
            mortgageOnlineLoaderView.setGone()
            mortgageView.setSubtitle(String.empty())
        }
    }

    /**
     * When shown, the divider above the registration row appears only with the common mortgage.
     * When hidden, the shared container stays visible only if the common mortgage row is visible.
     */
    private fun showElectronicRegistration(show: Boolean, notCommonMortgage: Boolean) {
        if (show) {
            mortgageAndRegistration.setVisible()
            electronicRegistrationDivider.setGone(notCommonMortgage)
            electronicRegistrationView.setVisible()
            electronicRegistrationView.setOnClickListener {
                presenter.onElectronicRegistrationClick()
            }
        } else {
            electronicRegistrationDivider.setGone()
            electronicRegistrationView.setGone()
            mortgageAndRegistration.setGone(!mortgageView.isVisible())
        }
    }

    /**
     * Shows the common mortgage row in the shared container and hides the online block, so the two
     * mortgage kinds never show together.
     */
    fun showMortgage() {
        mortgageAndRegistration.setVisible()
        mortgageView.setVisible()
        mortgageView.setOnClickListener {
            presenter.onMortgageClick()
        }
        mortgageOnlineBlock.setGone()
    }

    /**
     * Hides the common-mortgage loader and the registration divider. The online row's payment
     * arrives later through showMortgagePayment with isOnline true.
     */
    private fun showMortgageOnline() {
        mortgageOnlineBlock.setVisible()
        mortgageOnlineView.setOnClickListener {
            presenter.onMortgageClick()
        }
        mortgageLoaderView.setGone()
        electronicRegistrationDivider.setGone()
    }

    /**
     * Each media row and its divider are shown together only when its URL data is usable. Virtual
     * layout and tour also need API 24 (Nougat) or newer; on older devices they stay hidden even
     * with a URL.
     */
    private fun setLayoutButton(estate: EstateUi) {
        // If you are using this feature in other place, check Android SDK version in ALL places
        val hasVirtualTour = !estate.virtualTourUrl.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        // If you are using this feature in other place, check Android SDK version in ALL places
        val hasVirtualLayout = !estate.virtualLayoutUrl.isNullOrEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
        val hasVideoReview = !estate.videoUrls.isNullOrEmpty()
        estate.virtualLayoutUrl?.takeIf { it.isNotEmpty() && hasVirtualLayout }?.let { url ->
            virtualLayoutView.setVisible()
            virtualLayoutDivider.setVisible()
            virtualLayoutView.setOnClickListener {
                presenter.onVirtualLayoutClick(url, estate.id.toString())
            }
        } ?: run {
            virtualLayoutView.setGone()
            virtualLayoutDivider.setGone()
        }
        estate.virtualTourUrl?.takeIf { it.isNotEmpty() && hasVirtualTour }?.let { url ->
            virtualTourDivider.setVisible()
            virtualTourView.setVisible()
            virtualTourView.setOnClickListener {
                presenter.onVirtualTourClick(url, estate.id)
            }
        } ?: run {
            virtualTourDivider.setGone()
            virtualTourView.setGone()
        }
        estate.videoUrls?.takeIf { hasVideoReview }?.let { urls ->
            videoReviewView.setVisible()
            videoReviewDivider.setVisible()
            // The district label is used only when a district video URL exists and the list holds
            // exactly one video; two or more videos, or no district URL, give the general label.
            if (estate.videoDistrictUrl != null && urls.size == 1) {
                videoReviewView.decorateTextFirst { setText(R.string.estate_district_video_review) }
            } else {
                videoReviewView.decorateTextFirst { setText(R.string.estate_video_review) }
            }
            videoReviewView.setOnClickListener {
                presenter.onVideoReviewClick(urls)
            }
        } ?: run {
            videoReviewView.setGone()
            videoReviewDivider.setGone()
        }
    }

    /**
     * The toolbar gets the status bar height as top padding, and its height grows by the same
     * amount, so its content keeps its height below the status bar. The += means this must run
     * only once per view.
     */
    private fun setupStubToolbar() {
        stubToolbar.setNavigationOnClickListener { presenter.onBackClick() }
        val statusBarHeight = StatusBarController.height
        stubToolbar.setPadding(
            stubToolbar.paddingLeft,
            statusBarHeight,
            stubToolbar.paddingRight,
            stubToolbar.paddingBottom
        )
        stubToolbar.layoutParams.height += statusBarHeight
    }

    /**
     * The graph is sized to the full display width in pixels, read from the default display
     * metrics.
     */
    override fun showAnalytic(analytics: AnalyticsUi) {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        analyticView.init(analytics, metrics.widthPixels, presenter)
    }

    override fun showErrorLoadAnalytic(callback: StatisticView) {
        analyticView.showError(callback)
    }

    /**
     * Hides the divider together with the graph so that no empty gap remains.
     */
    override fun hideAnalytic() {
        analyticDivider.setGone()
        analyticView.setGone()
    }

    /**
     * Sends availability analytics and replaces any earlier specialist with this one. The
     * specialist call passes the estate class and deal keys, which may be null, while the bottom
     * call action goes through onFabObjectViewClick. The phone goes to the presenter last, after
     * every listener is bound.
     */
    private fun setSpecialist(specialist: SpecialistPreviewUi, estate: EstateUi) {
        chatEstateEventSender.send(
            listOf(specialist),
            EChatAnalyticsEvent.ECHAT_AVLBL_OBJECT_PM,
            EChatAnalyticsEvent.ECHAT_AVLBL_OBJECT_ASSIGNEE
        )
        ticketInObjectView.removeSpecialists()
        ticketInObjectView.addSpecialist(specialist)
        ticketInObjectView.onSpecialistCallClickListener = { _ ->
            presenter.onCallClick(
                estate.classType?.key,
                estate.dealType?.key
            )
        }
        ticketInObjectView.onSpecialistChatClickListener = { chatSpecialist ->
            presenter.onChatClick(chatSpecialist)
        }
        if (hidePriceBar) {
            callButton.setOnClickListener {
                presenter.onFabObjectViewClick()
            }
        } else {
            priceBar.setOnButtonClickListener {
                presenter.onFabObjectViewClick()
            }
        }
        scrollView.setOnScrollChangeListeners(
            onScrollChangeListener,
            onNestedScrollChangeListener,
            onScrollChangeViewDisplayedCallbackListener
        )
        ticketInObjectView.setOnOrderCallClickListener {
            // The soft keyboard is hidden before the order-call request, so it does not stay over
            // the screen.
            ticketInObjectView.hideSoftKeyboard()
            presenter.onOrderCallClick()
        }
        presenter.onSpecialistPhoneReceived(specialist.phone)
    }

    override fun showOnlineConsultant(isShown: Boolean) {
        onlineConsultant.setGone(!isShown)
    }

    override fun hideSpecialistsChatButton() {
        ticketInObjectView.hideSpecialistsChatButton()
    }

    /**
     * Resolves the presenter from this fragment's Toothpick scope, where the injector bound both
     * ids.
     */
    fun providePresenter(): EstatePresenter = scope.getInstance(EstatePresenter::class.java)

    /**
     * Tells the presenter no phone is available and switches the ticket view to its style without
     * specialists.
     */
    private fun hideSpecialist() {
        presenter.onPhoneNotFound()
        ticketInObjectView.setWithoutSpecialistsStyle()
    }

    /**
     * isExpanded true shows the mortgageOnlineExpand block with the expand-less arrow; false hides
     * it and shows the expand-more arrow.
     */
    override fun changeParametersVisibility(isExpanded: Boolean) {
        if (isExpanded) {
            collapse()
        } else {
            expand()
        }
    }

    private fun expand() {
        extendBottom.setAfterTextDrawable(R.drawable.ic_round_expand_more)
        extendBottom.setAfterTextIconColorDesc(ColorDesc.iconNormal)
        mortgageOnlineExpand.setGone(true)
    }

    private fun collapse() {
        extendBottom.setAfterTextDrawable(R.drawable.ic_round_expand_less)
        extendBottom.setAfterTextIconColorDesc(ColorDesc.iconNormal)
        mortgageOnlineExpand.setGone(false)
    }

    private fun createEgrnCell(
        icon: Int,
        iconColor: ColorDesc,
        title: CharSequence?,
        desc: CharSequence?,
        textAppearance: Int
    ): CellViewV2 {
        // Two text lines only when there is a description
        val cell = CellViewV2.make(
            requireContext(),
            if (!desc.isNullOrEmpty()) R.style.CellV2TwoTextUnits_SubheadTiny else R.style.CellV2OneTextUnit_Subhead
        ) {
            decorateItemIcon(CellV2ItemPlace.LEFT) {
                setDrawable(icon, iconColor)
            }
            decorateTextFirst {
                setText(title)
                setTextAppearance(textAppearance)
            }
            decorateTextSecond {
                setText(desc)
            }
        }
        return cell
    }

    /**
     * Arguments are keyed by these constants; the estateObjectId and realtorId getters read the
     * same keys back.
     */
    companion object {

        private const val ARG_REALTOR_ID = "REALTOR_ID"
        private const val ARG_ESTATE_ID = "ESTATE_ID"

        /**
         * The only way shown here to build the fragment with both ids in its arguments, which the
         * getters and injector need.
         */
        fun newInstance(estateObjectId: Long, realtorId: Long): EstateFragment {
            val fragment = EstateFragment()
            val args = Bundle().apply {
                putLong(ARG_ESTATE_ID, estateObjectId)
                putLong(ARG_REALTOR_ID, realtorId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Splits on single spaces and prefixes each word containing a tab with a newline. For example,
     * "a b\tc d" becomes "a \nb\tc d". Runs of spaces yield empty words that the join keeps, so
     * the spacing is preserved.
     */
    private fun String.formatDescription(): String {
        val words = ArrayList<String>()
        split(" ").forEach {
            if (it.contains("\t")) {
                words.add("\n$it")
            } else {
                words.add(it)
            }
        }
        return words.joinToString(" ")
    }
}
