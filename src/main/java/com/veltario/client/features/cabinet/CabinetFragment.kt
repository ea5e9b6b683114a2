/*
 * Draws the personal cabinet screen and sends its clicks back to the presenter. The presenter
 * pushes a whole CabinetState into tryRender, which compares each sub-state with the last one
 * drawn, redraws only the sections that differ, then keeps the new state. onResume redraws every
 * section from that kept state and attaches an app bar listener that fades the stories strip;
 * onPause detaches it. Most taps go through a per-listener 2000 ms debounce before reaching a
 * presenter method. The fragment also shows the add-listing sheet, starts phone calls and preloads
 * story preview images.
 */
package com.veltario.client.features.cabinet

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.android.fragment.getDimen
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.resources.DrawableDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.deal.DealAnalyticsEvent
import com.veltario.client.data.stories.Story
import com.veltario.client.data.stories.toFullUrl
import com.veltario.client.databinding.FragmentCabinetBinding
import com.veltario.client.features.cabinet.stories.StoriesAdapter
import com.veltario.coreandroid.sheets.showSingleCellSelectSheet
import com.veltario.coreandroid.sheets.selector.items.SheetSelectorParamsItem
import com.veltario.glide.VeltarioGlide
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.cards.ticket.small.CardTicketSmallView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.createRoundedDrawable
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setMonkeyOnClickListener
import com.veltario.uikit.extensions.setSelectableItemBackground
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.indicators.counter.CounterStyle
import com.veltario.uikit.overscroll.setHorizontalOverScrollEffect
import com.veltario.uikit.overscroll.snaphelper.StartSnapHelper
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration
import com.veltario.uikit.topbar.TopBarItem
import com.veltario.uikit.topbar.TopBarTitleIconType
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import timber.log.Timber

class CabinetFragment : BaseMvpFragment(R.layout.fragment_cabinet), CabinetView {

    companion object {

        /**
         * Takes no arguments and sets no Bundle, so every piece of screen data comes from the
         * presenter.
         */
        fun newInstance(): CabinetFragment {
            return CabinetFragment()
        }
    }

    @InjectPresenter
    lateinit var presenter: CabinetPresenter

    @ProvidePresenter
    fun providePresenter(): CabinetPresenter {
        // The presenter is looked up in the fragment's scope rather than built here, so its
        // dependencies come from that scope's bindings.
        return scope.getInstance(CabinetPresenter::class.java)
    }

    /**
     * The lambda calls requireView(), which throws while no view exists, so the binding must first
     * be read from onViewCreated onward.
     */
    private val cabinetBinding: FragmentCabinetBinding by bind.stuff { FragmentCabinetBinding.bind(requireView()) }

    /**
     * The adapter receives the presenter, so it must not be created before the presenter has been
     * injected.
     */
    private val storiesAdapter: StoriesAdapter by bind.stuff { StoriesAdapter(presenter) }
    /**
     * Kept so onPause removes exactly the listener that onResume added; it is null while the
     * fragment is paused.
     */
    private var storiesScrollListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * True when less than half of the stories strip has scrolled away at the last offset change;
     * onResume passes it to setExpanded to restore that side.
     */
    private var storiesExpanded = true

    /**
     * Last state drawn, starting from the default CabinetState; tryRender compares against it and
     * onResume redraws from it.
     */
    private var renderState = CabinetState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loader shows and the content stays hidden until a state reports that loading is
        // over.
        changeLoadingVisibility(true)

        cabinetBinding.storiesRecycler.configure(storiesAdapter)

        cabinetBinding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared right after asking the presenter to refresh, so it never
            // stays on screen while the reload runs.
            presenter.onRefresh()
            cabinetBinding.swipeRefreshLayout.isRefreshing = false
        }
        cabinetBinding.swipeRefreshLayout.setColorSchemeColors(ColorDesc.primaryNormal.create(requireContext()))
        cabinetBinding.swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ColorDesc.bgContainer.create(requireContext()))

        // Only the corner radius is derived here, from spacing_xm converted to a float.
        cabinetBinding.mainContainer.background = requireContext().createRoundedDrawable(
            ColorDesc.bgContainer,
            getDimen(R.dimen.spacing_xm).toFloat(),
            0f
        )

        // Each cell gets its own debounced listener, so the 2000 ms window is per cell and quick
        // taps on two different cells both run.
        cabinetBinding.cellTickets.setOnClickListener(debouncedClickListener(delay = 2000) {
            presenter.onTicketsClick()
        })
        cabinetBinding.cellFavorites.setOnClickListener(debouncedClickListener(delay = 2000) {
            presenter.onFavoritesClick()
        })
        cabinetBinding.cellObjectComparison.setOnClickListener(debouncedClickListener(delay = 2000) {
            presenter.onObjectCompareClick()
        })
        cabinetBinding.cellSavedSearches.setOnClickListener(debouncedClickListener(delay = 2000) {
            presenter.onSavedHistoriesClick()
        })
        cabinetBinding.cellRecommendations.setOnClickListener(debouncedClickListener(delay = 2000) {
            presenter.onRecommendationsClick()
        })

        cabinetBinding.buttonPostAd.setOnClickListener(debouncedClickListener(delay = 2000) {
            presenter.onAddDealClick()
        })

        // The icons only get their round highlight here; their click handlers are attached later
        // in renderContacts.
        cabinetBinding.cardPersonalManager.run {
            decorateFirstIcon {
                it.setClickable(true, DrawableDesc.Resource(R.drawable.highlight_round_48x48))
            }
            decorateSecondIcon {
                it.setClickable(true, DrawableDesc.Resource(R.drawable.highlight_round_48x48))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        storiesScrollListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val storiesHeight = cabinetBinding.storiesRecycler.height
            // Worked example with a 200 px strip: offset 0 gives (0+200)/200 = 1, offset -50 gives
            // 0.5, and offset -100 gives 0. Larger offsets are clamped to 0, so the strip fades
            // out over the first half of its height.
            val alpha = ((verticalOffset.toFloat() * 2f + storiesHeight.toFloat()) / storiesHeight.toFloat()).coerceIn(0f, 1f)
            cabinetBinding.storiesRecycler.alpha = alpha
            // With a 200 px strip, offsets from 0 to -99 count as expanded and -100 or beyond as
            // collapsed.
            storiesExpanded = abs(verticalOffset) < storiesHeight / 2
        }
        // A new listener is created on every resume and paired with the removal in onPause.
        cabinetBinding.appBarLayout.addOnOffsetChangedListener(storiesScrollListener)
        // Unlike tryRender, every section is redrawn here without any comparison, using the last
        // state received.
        renderProfile(renderState.profileState)
        renderStories(renderState.storiesState)
        renderContacts(renderState.contactsState, renderState.messagesCount)
        renderTickets(renderState.ticketsState)
        renderCounters(renderState.countersState)
        // Runs after the listener is attached, so the strip's alpha is recomputed for the restored
        // offset.
        cabinetBinding.appBarLayout.setExpanded(storiesExpanded)
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed before the reference is dropped; nulling it first would pass
        // null and leave the old listener attached.
        cabinetBinding.appBarLayout.removeOnOffsetChangedListener(storiesScrollListener)
        storiesScrollListener = null
    }

    /**
     * Visibility of the loader is applied on every call. Each section is redrawn only when its
     * sub-state differs by equals from the stored one.
     */
    override fun tryRender(state: CabinetState) {
        changeLoadingVisibility(state.isLoading())
        if (renderState.profileState != state.profileState) {
            renderProfile(state.profileState)
        }
        if (renderState.storiesState != state.storiesState) {
            renderStories(state.storiesState)
        }
        // Contacts also depend on the message count because the chat icon badge is driven by it.
        if (renderState.contactsState != state.contactsState || renderState.messagesCount != state.messagesCount) {
            renderContacts(state.contactsState, state.messagesCount)
        }
        if (renderState.ticketsState != state.ticketsState) {
            renderTickets(state.ticketsState)
        }
        if (renderState.countersState != state.countersState) {
            renderCounters(state.countersState)
        }
        renderState = state
    }

    override fun fillAlert(ui: AlertUi) {
        post {
            cabinetBinding.alert.fill(ui)
        }
    }

    override fun showBottomSheetDialog() {
        showSingleCellSelectSheet(
            R.string.menu_add_listing,
            listOf(
                SheetSelectorParamsItem(
                    textRes = R.string.estate_type_flat,
                    leftIcon = R.drawable.ic_newbuilding,
                    leftIconColor = ColorDesc.iconNormal
                ),
                SheetSelectorParamsItem(
                    textRes = R.string.shared_house_plot,
                    leftIcon = R.drawable.ic_country_house,
                    leftIconColor = ColorDesc.iconNormal
                ),
            )
        ) {
            // The index follows the list order above: 0 is flats and 1 is cottages. Any other
            // index does nothing, and the analytics event is sent before the presenter call.
            when (it) {
                0 -> {
                    AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_FLAT)
                    presenter.onAddAdClick(EstateClass.FLATS)
                }
                1 -> {
                    AnalyticsInteractor.sendEvent(DealAnalyticsEvent.ADD_ADVERT_COTTAGE)
                    presenter.onAddAdClick(EstateClass.COTTAGES)
                }
            }
        }
    }

    override fun call(phone: String) {
        tryToCall(phone)
    }

    override fun preloadStories(stories: List<Story>) {
        // Previews are fetched one after another, and each fetch blocks until its download
        // finishes before the next begins.
        stories.forEach { preloadImage(it.previewImageUrl.toFullUrl()) }
    }

    private fun changeLoadingVisibility(isLoading: Boolean) {
        // setGone(true) hides a view, so the top bar and content are hidden together while the
        // loader shows, and the reverse when not loading.
        cabinetBinding.topbar.setGone(isLoading)
        cabinetBinding.coordinatorLayout.setGone(isLoading)
        cabinetBinding.loader.setGone(!isLoading)
    }

    private fun renderStories(storiesState: StoriesState) {
        when (storiesState) {
            is StoriesState.Unknown,
            StoriesState.Empty -> {
                storiesAdapter.replaceItems(emptyList())
                cabinetBinding.storiesRecycler.setGone()
            }
            is StoriesState.Content -> {
                storiesAdapter.replaceItems(storiesState.stories)
                cabinetBinding.storiesRecycler.setVisible()
            }
        }
    }

    private fun renderProfile(profileState: ProfileState) {
        when (profileState) {
            is ProfileState.Unknown -> {}
            is ProfileState.Unauthorized -> {
                cabinetBinding.topbar.run {
                    setTitle(R.string.shared_hello)
                    setTitleIconType(TopBarTitleIconType.ICON)
                    setTitleIcon(R.drawable.emoji_waving_hand)
                    setTitleIconSize(R.dimen.offset_18)
                    setItems(
                        TopBarItem.TextButtonRes(
                            textRes = R.string.shared_log_in,
                            onClickListener = {
                                presenter.onSignInClick()
                            }
                        )
                    )
                    // Replaces any profile-opening listener left from the authorized state with a
                    // debounced no-op.
                    setOnClickListener(debouncedClickListener(delay = 2000) {})
                }
            }
            is ProfileState.Authorized -> {
                cabinetBinding.topbar.run {
                    // Uses the string form of fio both for the title and for the avatar.
                    setTitle(profileState.profile.fio.toString())
                    removeTitleIcon()
                    setItems(
                        TopBarItem.Avatar(
                            profileState.profile.photoUrl?.forSize(VeltarioImage.Size.W160H160),
                            fio = profileState.profile.fio.toString(),
                            onClickListener = {
                                presenter.onProfileClick()
                            }
                        )
                    )
                    setOnClickListener(debouncedClickListener(delay = 2000) {
                        presenter.onProfileClick()
                    })
                }
            }
        }
    }

    private fun renderContacts(
        state: ContactsState,
        messages: Int
    ) {
        // Office and personal manager views are exclusive: each branch hides the other one, and
        // Unknown hides both.
        when (state) {
            is ContactsState.Unknown -> {
                cabinetBinding.containerPersonalManager.setGone()
                cabinetBinding.cellOffice.setGone()
            }
            is ContactsState.Office -> {
                cabinetBinding.containerPersonalManager.setGone()
                cabinetBinding.cellOffice.run {
                    decorateTextSecond {
                        setText(state.phone.phoneString)
                    }
                    // A fresh listener is set on every render, so the click always uses the phone
                    // number from the latest state.
                    setOnClickListener(debouncedClickListener(delay = 2000) {
                        presenter.onOfficeClick(state.phone)
                    })
                    setVisible()
                }
            }
            is ContactsState.PersonalManager -> {
                val specialist = state.specialist
                cabinetBinding.cardPersonalManager.run {
                    decorateAvatar {
                        it.loadAvatar(
                            AvatarParams.x40(
                                specialist.avatar.forSize(VeltarioImage.Size.W160H160),
                                fio = specialist.fio
                            )
                        )
                    }
                    decorateFirstText {
                        it.setText(specialist.fio)
                    }
                    decorateSecondText {
                        it.setText(specialist.position)
                    }
                    setOnClickListener(debouncedClickListener(delay = 2000) {
                        presenter.onSpecialistCardClick(specialist.id)
                    })
                    decorateFirstIcon {
                        // The call icon uses setMonkeyOnClickListener rather than the 2000 ms
                        // debounce used by the card itself.
                        it.setMonkeyOnClickListener {
                            presenter.onSpecialistPhoneClick(specialist.phone)
                        }
                    }
                    decorateSecondIcon {
                        // The chat icon shows only when chat info is present and available and the
                        // specialist is available; a null chatInfo hides it.
                        it.setVisible(specialist.chatInfo?.isAvailable == true && specialist.isAvailable)
                        // The badge appears for any positive count, so 0 hides it.
                        it.setNotificationVisibility(messages > 0)
                        it.setMonkeyOnClickListener {
                            presenter.onSpecialistChatClick(specialist)
                        }
                    }
                }
                cabinetBinding.containerPersonalManager.setVisible()
                cabinetBinding.cellOffice.setGone()
            }
        }
    }

    private fun renderTickets(ticketsState: TicketsState) {
        when (ticketsState) {
            is TicketsState.Unknown -> {}
            is TicketsState.ErrorLoading -> changeCellTicketToActive(R.style.Subhead)
            is TicketsState.Unauthorized -> {
                // Unauthorized uses the disabled text style and removes the ripple background, yet
                // the cell is still left clickable.
                changeCellTicketToActive(R.style.Subhead_Disable, true)
            }
            is TicketsState.Empty -> changeCellTicketToActive(R.style.Subhead)
            is TicketsState.Content -> {
                changeCellTicketToTicketsList(ticketsState)
            }
        }
    }

    private fun renderCounters(countersState: CountersState) {
        // Only a null count clears the right item to None; zero still produces a counter. The same
        // rule holds for the two cells below.
        cabinetBinding.cellFavorites.setItemRightFirst(
            countersState.favoritesCount?.let { count ->
                CellV2Item.Counter(
                    count = count.toInt(),
                    style = CounterStyle.Normal24NoBg
                )
            } ?: CellV2Item.None
        )
        cabinetBinding.cellObjectComparison.setItemRightFirst(
            countersState.objectCompareCount?.let { count ->
                CellV2Item.Counter(
                    count = count.toInt(),
                    style = CounterStyle.Normal24NoBg
                )
            } ?: CellV2Item.None
        )
        cabinetBinding.cellSavedSearches.setItemRightFirst(
            countersState.savedSearchesCount?.let { count ->
                CellV2Item.Counter(
                    count = count.toInt(),
                    style = CounterStyle.Normal24NoBg
                )
            } ?: CellV2Item.None
        )
    }

    /**
     * The try expression yields the bitmap or Unit, and the caller ignores the result. A failure
     * is logged and swallowed so one bad image does not stop the remaining previews.
     * DiskCacheStrategy.ALL keeps both the source and the decoded image in Glide's disk cache.
     */
    private fun preloadImage(url: String) = try {
        VeltarioGlide
            .with(requireContext())
            .asBitmap()
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .submit()
            .get()
    } catch (e: Exception) {
        Timber.e(e)
    }

    /**
     * Each call adds another spacing decoration and snap helper, so it is called once, from
     * onViewCreated.
     */
    private fun RecyclerView.configure(adapter: StoriesAdapter): RecyclerView {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
        addItemDecoration(
            SpacingItemDecoration(
                context = requireContext(),
                viewTypes = adapter.getViewTypes(),
                spacing = R.dimen.spacing_m
            )
        )
        // Attaches StartSnapHelper to this list.
        StartSnapHelper().attachToRecyclerView(this)
        setHorizontalOverScrollEffect()
        return this
    }

    /**
     * Turns the tickets cell back into a plain row with a chevron. Taps reach onTicketsClick
     * through the cell's own listener from onViewCreated and through the chevron. Any ticket cards
     * are removed and their container hidden.
     */
    private fun changeCellTicketToActive(
        @StyleRes titleAppearanceRes: Int,
        withoutBg: Boolean = false
    ) {
        cabinetBinding.cellTickets.apply {
            isClickable = true
            // withoutBg drops the ripple entirely; otherwise the selectable background is restored
            // after a Content render had cleared it.
            if (withoutBg) background = null
            else setSelectableItemBackground()
            decorateTextFirst {
                setTextAppearance(titleAppearanceRes)
            }
            setItemRightSecond(
                CellV2Item.IconRes(
                    res = R.drawable.ic_chevron_right,
                    color = ColorDesc.iconNormal
                )
            )
            setItemsRightMargin(R.dimen.spacing_h)
            decorateItemIcon(CellV2ItemPlace.RIGHT_SECOND) {
                setMonkeyOnClickListener {
                    presenter.onTicketsClick()
                }
            }
            // The divider is turned on here and off in the Content layout.
            setDividerEnabled(true)
        }
        cabinetBinding.ticketsContainer.run {
            setGone()
            removeAllViews()
        }
    }

    private fun changeCellTicketToTicketsList(
        state: TicketsState.Content
    ) {
        // With tickets, the cell becomes a non-clickable header, and only the "everything" button
        // opens the list.
        cabinetBinding.cellTickets.apply {
            isClickable = false
            background = null
            decorateTextFirst { setTextAppearance(R.style.Headline) }
            setItemRightSecond(
                CellV2Item.Button(
                    text = resources.getString(R.string.shared_everything),
                    style = ButtonStyle.TextIcon,
                    drawableDesc = DrawableDesc.Resource(R.drawable.ic_chevron_right),
                    tintDesc = ColorDesc.accentNormal
                )
            )
            setItemsRightMargin(R.dimen.spacing_empty)
            decorateItemButton(CellV2ItemPlace.RIGHT_SECOND) {
                setMonkeyOnClickListener { presenter.onTicketsClick() }
            }
            setDividerEnabled(false)
        }
        // The container is emptied before refilling, so repeated Content renders do not duplicate
        // cards.
        cabinetBinding.ticketsContainer.run {
            setVisible()
            removeAllViews()
        }
        fillTickets(cabinetBinding.ticketsContainer, state.tickets)
    }

    private fun fillTickets(
        container: ViewGroup,
        tickets: List<CabinetTicketPreviewUi>
    ) {
        // The first card gets no top margin and the others get spacing_l, so three tickets get
        // empty, l and l.
        tickets.forEachIndexed { i, ui ->
            val ticket = makeTicketCell(ui)
            container.addView(ticket)
            // Margins are set after addView, so the card already has the layout params that the
            // container assigns when it is added.
            ticket.applyMargins(
                top = if (i != 0) R.dimen.spacing_l else R.dimen.spacing_empty
            )
        }
    }

    private fun makeTicketCell(data: CabinetTicketPreviewUi): CardTicketSmallView =
        CardTicketSmallView.make(requireContext(), R.style.CardTicketStyle) {
            // The id is shown with a leading "#".
            setTicketIdText("#" + data.ticketId)
            setTicketNameText(resources.getString(data.ticketName.stringRes))
            // Each card has its own debounce window, separate from those of the other cards.
            setOnClickListener(debouncedClickListener(delay = 2000) {
                presenter.onTicketClick(data.ticketId)
            })
        }

    // Drops clicks that come less than [delay] ms after the last handled one
    private fun debouncedClickListener(delay: Long, action: () -> Unit) = object : View.OnClickListener {
        // Starting at 0 lets the first click through once the device has been up longer than
        // delay.
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // Example: clicks at 10000, 11500 and 12100 ms. The 11500 click is dropped because
            // 1500 < 2000, and the 12100 click runs because 2100 >= 2000. A dropped click does not
            // reset the timer, and elapsedRealtime is not affected by wall-clock changes.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) return
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    }
}
