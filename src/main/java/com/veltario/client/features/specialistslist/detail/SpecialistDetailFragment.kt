/*
 * Shows a specialist's detail screen: avatar, name and position, an optional phone row, a chat
 * button, profile characteristics and up to two feedback entries, switching among progress,
 * content and an error placeholder. The specialist id and from-ticket flag are stored as Bundle
 * arguments by newInstance. The injector reads them into the DI scope, and providePresenter takes
 * the presenter from that scope. The presenter drives the screen through the SpecialistDetailView
 * callbacks, and each click is forwarded back to it. The binding, adapter and ViewSwitcher come
 * from bind.stuff lambdas that call requireView() or read the binding, so they need the view to
 * exist.
 */
package com.veltario.client.features.specialistslist.detail

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.talmetec.AnalyticsInteractor
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackUi
import com.core.models.data.specialist.exception.SpecialistNotFoundException
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentSpecialistDetailBinding
import com.veltario.client.di.SpecialistId
import com.veltario.client.di.SpecialistOpenFromTicket
import com.veltario.client.features.specialistslist.SpecialistProfileItemUI
import com.veltario.client.features.specialistslist.SpecialistUi
import com.veltario.client.features.specialistslist.isOnlyPersonalSpecialist
import com.veltario.client.features.specialistslist.detail.menu.SpecialistDetailMenu
import com.veltario.client.views.SpecialistInfoView
import com.veltario.echat.analytics.EChatAnalyticsEvent
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellV2ItemPlace
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.glide.VeltarioImage
import com.quararo.chat.analytic.SpecialistsAnalyticsEvents
import com.veltario.client.buisness.analytics.tickets.TicketsAnalyticsEvents
import toothpick.config.Module

class SpecialistDetailFragment : BaseMvpFragment(), SpecialistDetailView {

    /**
     * Assigned by the presenter binder's bind; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SpecialistDetailPresenter

    /**
     * Binds both Bundle arguments as PrimitiveWrapper instances named by the SpecialistId and
     * SpecialistOpenFromTicket qualifiers, so objects created from this fragment's scope can be
     * injected with them.
     */
    override val injector: ToothpickInjector = ToothpickInjector {
        installModules(Module().apply {
            val specialistId = (arguments?.get("specialist_id")
                ?: NullPointerException("No argument for key [specialist_id] in " + this@SpecialistDetailFragment.javaClass.simpleName)) as Long
            bind(PrimitiveWrapper::class.java).withName(SpecialistId::class.java)
                .toInstance(PrimitiveWrapper(specialistId))
            val fromTicket = (arguments?.get("from_ticket")
                ?: NullPointerException("No argument for key [from_ticket] in " + this@SpecialistDetailFragment.javaClass.simpleName)) as Boolean
            bind(PrimitiveWrapper::class.java).withName(SpecialistOpenFromTicket::class.java)
                .toInstance(PrimitiveWrapper(fromTicket))
        })
    }

    /**
     * Reads the same from_ticket argument as the injector, only on first access; the phone click
     * handler uses it to choose the analytics event.
     */
    private val isOpenFromTicket: Boolean by lazy {
        (arguments?.get("from_ticket")
            ?: NullPointerException("No argument for key [from_ticket] in " + javaClass.simpleName)) as Boolean
    }

    private val specialistDetail: FragmentSpecialistDetailBinding by bind.stuff {
        FragmentSpecialistDetailBinding.bind(requireView())
    }

    /**
     * Lets showChat send the chat-availability analytics event at most once per fragment instance,
     * even when showSpecialist runs several times; nothing in this class resets it.
     */
    private var isChatAvailableEventSent: Boolean = false

    /**
     * The adapter receives the presenter, so the presenter must be bound before this is first read
     * in configureRecycler.
     */
    private val specialistFeedbackAdapter: SpecialistFeedbackAdapter by bind.stuff {
        SpecialistFeedbackAdapter(presenter)
    }

    /**
     * Switches among the content, progress and placeholder views; showLoader, showContent and
     * showError pick which one is displayed.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            specialistDetail.content,
            specialistDetail.progress,
            specialistDetail.placeholder,
        )
    }

    /**
     * Called from the presenter binder's providePresenter; resolves the presenter from the scope
     * where the injector's module has bound the specialist id and the ticket flag.
     */
    fun providePresenter(): SpecialistDetailPresenter {
        return scope.getInstance(SpecialistDetailPresenter::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_specialist_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back navigation and the report menu item only notify the presenter; the screen does not
        // change itself here.
        specialistDetail.topBar.setOnNavigationClickListener { presenter.onBackClick() }
        specialistDetail.topBar.setMenu(
            SpecialistDetailMenu { presenter.onSpecialistReportClick() },
        )

        // Runs here because the recycler and the adapter both need the view, which exists only
        // from this point.
        configureRecycler()
    }

    override fun onDestroyView() {
        with(specialistDetail) {
            // Removes the phone listener, an anonymous object that refers to this fragment, before
            // the view is released.
            phone.setOnClickListener(null)
        }
        super.onDestroyView()
    }

    override fun call(phone: String) = tryToCall(phone)

    override fun showFeedback(itemsFeedback: List<SpecialistFeedbackUi>) {
        with(specialistDetail) {
            // With no feedback, the title and the list are hidden and the action card is pushed
            // down by spacing_m instead.
            if (itemsFeedback.size.isNullOrZero()) {
                feedbackSpecialistTitle.setGone()
                feedbackSpecialistRecycler.setGone()
                actionCard.applyMargins(top = R.dimen.spacing_m)
            } else {

                // When feedback exists, the action card's title and subtitle are blanked and its
                // top padding grows to spacing_h.
                actionCard.setTitle("")
                actionCard.setSubtitle("")
                actionCard.applyPadding(top = R.dimen.spacing_h)

                // With five items, the title gets an all-reviews button that calls onViewAllClick,
                // and the list shows the first two. With exactly two items, no button is added and
                // both are shown.
                if (itemsFeedback.size > 2) {
                    feedbackSpecialistTitle.setItemRightFirst(
                        CellV2Item.Button(
                            text = feedbackSpecialistTitle.resources.getString(
                                R.string.shared_all_reviews
                            ),
                            style = ButtonStyle.TextSquare
                        )
                    )

                    feedbackSpecialistTitle.decorateItemButton(CellV2ItemPlace.RIGHT_FIRST) {
                        setOnClickListener { presenter.onViewAllClick() }
                    }
                }
                specialistFeedbackAdapter.replaceItems(itemsFeedback.take(2))
            }
        }
    }

    /**
     * Fills every section from one SpecialistUi. Each optional block (personal-specialist icon,
     * phone, chat, characteristics) is either filled or hidden, depending on that object's fields.
     */
    override fun showSpecialist(specialist: SpecialistUi) {
        with(specialistDetail) {
            specialistView.decorateAvatar {
                // The avatar loads the 160x160 image variant, while a click passes the larger
                // 640x480 variant to the presenter.
                it.loadAvatar(
                    AvatarParams.x40(
                        url = specialist.avatar.forSize(VeltarioImage.Size.W160H160),
                        fio = specialist.fio
                    )
                )

                it.setOnClickListener {
                    presenter.onPhotoClick(specialist.avatar.forSize(VeltarioImage.Size.W640H480))
                }

                specialistView.decorateFirstText { it.setText(specialist.fio) }
                specialistView.decorateSecondText { it.setText(specialist.position) }
            }

            actionCard.decorateButton {
                setOnClickListener {
                    presenter.onLeaveFeedbackClick(specialist)
                }
            }

            // Must run after the position text is set, because showMyPersonalSpecialist overwrites
            // that text with the personal-manager label. Otherwise the help icon slot is cleared
            // to None.
            if (specialist.isOnlyPersonalSpecialist()) {
                showMyPersonalSpecialist(specialist)
            } else {
                specialistView.setItemRightSecond(CellV2Item.None)
            }

            // A blank phone hides both the phone row and the divider under the specialist cell.
            if (specialist.phone.isNotBlank()) {
                showPhone(specialist)
                specialistView.setDividerBottom()
            } else {
                specialistDetail.phone.setGone()
                specialistView.setDividerBottom(isVisible = false)
            }

            // Кнопка отображается, только если есть данные об активности специалиста
            if (specialist.chatInfo?.isAvailable == true && !specialist.isNeedHideChatButton)
                // showChat checks chatInfo again itself and hides the button if it is null or
                // unavailable.
                showChat(specialist)
            else {
                // When the chat button is hidden, the content gets bottom padding of spacing_h.
                chatButton.setGone()

                content.applyPadding(bottom = R.dimen.spacing_h)
            }

            if (specialist.profile.isNotEmpty()) {
                showCharacterList(specialist)
            } else {
                detailInfoCharacteristics.setGone()
            }
        }
    }

    /**
     * The chat button is hidden separately from the ViewSwitcher while loading, and again in
     * showError.
     */
    override fun showLoader() {
        viewSwitcher.display(specialistDetail.progress)
        specialistDetail.chatButton.setGone()
    }

    override fun showContent() {
        viewSwitcher.display(specialistDetail.content)
    }

    /**
     * Chooses the placeholder by error kind, in this order: network errors first, then a missing
     * specialist, then a service error for any other throwable. The network and service presets
     * take the presenter; the not-found stub has a call button routed to onStubActionClick.
     */
    override fun showError(throwable: Throwable) {

        with(specialistDetail) {
            if (throwable.isNetworkError()) {
                placeholder.fill(PlaceholderUiData.NetworkError(presenter))
            } else if (throwable is SpecialistNotFoundException) {
                placeholder.fill(
                    PlaceholderUi(
                        titleRes = R.string.specialists_is_unavailable,
                        textRes = R.string.specialists_is_inactive,
                        imageRes = R.drawable.fashion_specialist_out,
                        centerButtonTextRes = R.string.shared_call,
                        onCenterButtonClick = { presenter.onStubActionClick() }
                    ),
                )
            } else {
                placeholder.fill(PlaceholderUiData.ServiceError(presenter))
            }

            viewSwitcher.display(placeholder)
            chatButton.setGone()
        }

    }

    /**
     * This is the adapter's first read, so the presenter must already be bound. The divider
     * decoration is built from the adapter's derivedViewTypes.
     */
    private fun configureRecycler() {
        with(specialistDetail.feedbackSpecialistRecycler) {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)
            adapter = this@SpecialistDetailFragment.specialistFeedbackAdapter

            // Dividers are drawn only for the view types the adapter reports.
            addItemDecoration(
                CustomDividerItemDecoration(
                    context = requireContext(),
                    viewTypes = specialistFeedbackAdapter.derivedViewTypes,
                )
            )
        }
    }

    /**
     * Shows an accent help icon in the second right slot and replaces the position text with the
     * personal-manager label. Taps on that icon go to onPersonalSpecialistInfoClick.
     */
    private fun showMyPersonalSpecialist(ui: SpecialistUi) {
        ui.run {
            with(specialistDetail) {
                specialistView.setItemRightSecond(
                    CellV2Item.IconRes(
                        res = R.drawable.ic_help_outline,
                        color = ColorDesc.accentNormal
                    )
                )

                specialistView.decorateSecondText {
                    it.setText(R.string.profile_personal_manager)
                }

                specialistView.decorateSecondIcon {
                    it.setOnClickListener {
                        presenter.onPersonalSpecialistInfoClick()
                    }
                }
            }
        }
    }

    private fun showPhone(ui: SpecialistUi) {
        ui.run {
            with(specialistDetail) {
                phone.decorateTextFirst { setText(this@run.phone) }
                phone.setOnClickListener(object : View.OnClickListener {
                    // Time of the last accepted click, kept per listener. It starts at 0, so the
                    // first tap passes, since elapsedRealtime counts from boot.
                    private var mLastClickTime: Long = 0L

                    override fun onClick(view: View) {
                        // Повторные нажатия в течение 1,5 секунды игнорируются
                        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500L) return
                        // Only accepted clicks update the time. If a tap at 10000 ms is handled,
                        // one at 11200 ms is ignored (1200 < 1500) and one at 11600 ms is handled.
                        mLastClickTime = SystemClock.elapsedRealtime()

                        // The ticket flag decides which analytics event is sent before dialing the
                        // number.
                        if (isOpenFromTicket)
                            AnalyticsInteractor.sendEvent(TicketsAnalyticsEvents.TICKET_SPEC_CALL)
                        else
                            AnalyticsInteractor.sendEvent(SpecialistsAnalyticsEvents.SPECIALIST_SHOW_CALL)

                        tryToCall(this@run.phone)
                    }
                })

                phone.setVisible()
            }
        }
    }

    /**
     * The button's visibility follows chatInfo.isAvailable, and a null chatInfo hides it. The
     * availability event is sent only while isChatAvailableEventSent is still false.
     */
    private fun showChat(ui: SpecialistUi) {
        ui.run {
            with(specialistDetail) {
                ui.chatInfo?.let { chatInfo ->
                    if (!isChatAvailableEventSent && chatInfo.isAvailable) {
                        AnalyticsInteractor.sendEvent(EChatAnalyticsEvent.ECHAT_AVLBL_SPECIALIST)
                        isChatAvailableEventSent = true
                    }

                    chatButton.setGone(!chatInfo.isAvailable)
                    chatButton.setOnClickListener(object : View.OnClickListener {
                        // Same 1500 ms throttle as the phone row, with its own timer for this
                        // listener.
                        private var mLastClickTime: Long = 0L

                        override fun onClick(view: View) {
                            // Повторные нажатия в течение 1,5 секунды игнорируются
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 1500L) return
                            mLastClickTime = SystemClock.elapsedRealtime()

                            // Passes the chatInfo from the showSpecialist call that installed this
                            // listener; a later call replaces the listener.
                            presenter.onOpenChatClicked(chatInfo)
                        }
                    })

                } ?: run {
                    chatButton.setGone()
                }
            }
        }
    }

    /**
     * Clears the container first, so repeated calls don't add duplicate rows. It then adds one
     * SpecialistInfoView per profile item and hides the divider on the last one: three items give
     * dividers under the first two only.
     */
    private fun showCharacterList(ui: SpecialistUi) {
        ui.run {
            with(specialistDetail) {
                detailInfoCharacteristics.removeAllViews()

                profile.forEachIndexed { pos: Int, item: SpecialistProfileItemUI ->
                    val view = SpecialistInfoView(requireContext()).apply {
                        title = item.title
                        description = item.description
                        setImage(item.image)
                        if (pos == profile.lastIndex) hideDivider()
                    }

                    detailInfoCharacteristics.addView(view)
                }
                infoBlock.setVisible()
            }
        }
    }

    companion object {
        /**
         * Stores the id and flag under the keys that the injector and isOpenFromTicket read back.
         */
        fun newInstance(specialistId: Long, isOpenFromTicket: Boolean) =
            SpecialistDetailFragment().apply {
                arguments = Bundle().apply {
                    putLong("specialist_id", specialistId)
                    putBoolean("from_ticket", isOpenFromTicket)
                }
            }

    }
}
