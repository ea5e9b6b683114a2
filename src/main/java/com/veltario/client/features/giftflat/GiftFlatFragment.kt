/*
 * Renders the gift-flat lottery screen as a passive view. The presenter drives it through the
 * GiftFlatView callbacks (progress, content, error stub, ticket states, notification state), and
 * user actions such as back, checking a number, toggling notifications, opening links and calling
 * support go back to the presenter or open a URL or dialer, usually after an analytics event.
 * showInfoAboutGiftFlat fills the static content and then picks the link button's text, target and
 * caption visibility by lottery state. The notification switch listener is attached only between
 * onResume and onPause, and setNotification detaches it around changes made in code, so that only
 * user taps reach the presenter.
 */
package com.veltario.client.features.giftflat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.giftflat.GiftFlatAnalyticEvent
import com.veltario.client.data.database.giftflat.GiftFlatState
import com.veltario.client.features.giftflat.ticketsview.GiftFlatTicketsView
import com.veltario.client.features.giftflat.ticketsview.stub.GiftFlatTicketState
import com.veltario.client.stuffs.android.fragments.tryToOpenUrl
import com.veltario.client.views.SupportPhoneView
import com.veltario.glide.VeltarioGlide
import com.veltario.uikit.DividerView
import com.veltario.uikit.StubView
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.fillAsNetworkError
import com.veltario.uikit.extensions.fillAsServiceError
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.google.android.material.button.MaterialButton

class GiftFlatFragment : BaseMvpFragment(), GiftFlatView {

    @InjectPresenter
    lateinit var presenter: GiftFlatPresenter

    @ProvidePresenter
    fun providePresenter(): GiftFlatPresenter = scope.getInstance(GiftFlatPresenter::class.java)

    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val content: ScrollView by bind(R.id.content)

    private val linkButton: MaterialButton by bind(R.id.link_button)
    private val notificationLayout: LinearLayout by bind(R.id.notification_layout)
    private val notificationSwitcher: SwitchCompat by bind(R.id.notification_switcher)

    private val aboutTranslationCaption: TextView by bind(R.id.about_translation_caption)
    private val aboutActionInfo: TextView by bind(R.id.about_action_info)
    private val aboutActionButton: LinearLayout by bind(R.id.about_action_button)
    private val supportPhoneView: SupportPhoneView by bind(R.id.support_phone)
    private val lotteryDateInfoView: TextView by bind(R.id.lottery_date_info)
    private val timeToLotteryView: TextView by bind(R.id.time_to_lottery)
    private val aboutActionButtonDivider: DividerView by bind(R.id.about_action_button_divider)
    private val ticketView: GiftFlatTicketsView by bind(R.id.ticket_view)
    private val actionCondition: LinearLayout by bind(R.id.action_condition)
    private val headerImageView: ImageView by bind(R.id.header_image)

    /**
     * The lambda reads progressLayout and errorStub, which are declared below, so it must not run
     * before those bindings can resolve the inflated views.
     */
    private val viewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(
                content,
                progressLayout,
                errorStub)
    }
    private val progressLayout: LinearLayout by bind(R.id.progress_layout)
    private val errorStub: StubView by bind(R.id.giftFlatErrorStub)

    companion object {
        fun newInstance() = GiftFlatFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_gift_flat, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigationOnClickListener { presenter.onBackClick() }

        // Whatever phone the ticket view collects is passed on unchanged; validation errors come
        // back through showErrorInvalidPhone.
        ticketView.setOnCheckNumberClick { phone ->
            presenter.onCheckNumberClick(phone)
        }

        // Hides the soft keyboard once per touch gesture on the content
        content.setOnTouchListener(object : View.OnTouchListener {

            // Worked case: ACTION_DOWN hides the keyboard and sets this flag, the following
            // ACTION_MOVE events skip the call, and ACTION_UP clears it for the next gesture.
            private var handled = false

            override fun onTouch(view: View, event: MotionEvent): Boolean {

                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE -> {
                        if (!handled) {
                            content.hideSoftKeyboard()
                            handled = true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        handled = false
                    }
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls and
                // its children still get touches.
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Because the listener is missing until now, checked-state changes made before resume,
        // such as restored view state, do not reach the presenter.
        notificationSwitcher.setOnCheckedChangeListener { buttonView, isChecked -> presenter.onNotificationChanged(isChecked) }
    }

    override fun onPause() {
        super.onPause()
        notificationSwitcher.setOnCheckedChangeListener(null)
    }

    override fun showProgress() = viewSwitcher.display(progressLayout)

    override fun showContent() = viewSwitcher.display(content)

    /**
     * The stub's contents depend on the error kind, and the presenter is passed to the fill helper
     * in both branches.
     */
    override fun showErrorStub(error: Throwable) {
        viewSwitcher.display(errorStub)
        if (error.isNetworkError())
            errorStub.fillAsNetworkError(presenter)
        else
            errorStub.fillAsServiceError(presenter)
    }

    override fun showInfoAboutGiftFlat(giftFlat: GiftFlatSimpleView) {
        VeltarioGlide.with(requireContext()).load(giftFlat.headerImageLink).centerCrop().into(headerImageView)

        // A blank description hides the whole condition block, not just the text.
        val isAboutTextInfoAvailable = !giftFlat.description.isBlank()
        if (isAboutTextInfoAvailable) {
            aboutActionInfo.text = giftFlat.description
            actionCondition.setVisible()
        } else actionCondition.setGone()

        // If this is null the view is gone, unless the ended state below sets its text and shows
        // it.
        if (giftFlat.lotteryDateInfo != null) {
            timeToLotteryView.text = giftFlat.lotteryDateInfo
            timeToLotteryView.setVisible()
        } else
            timeToLotteryView.setGone()


        // A null or blank link hides both the button and its divider; otherwise a tap logs the
        // analytics event before opening the link.
        if (giftFlat.linkOnAction == null || giftFlat.linkOnAction.isBlank()) {
            aboutActionButton.setGone()
            aboutActionButtonDivider.setGone()
        } else {
            aboutActionButton.setVisible()
            aboutActionButtonDivider.setVisible()
            aboutActionButton.setOnClickListener {
                AnalyticsInteractor.sendEvent(
                        GiftFlatAnalyticEvent.KVP_OPEN_LINK_ABOUT
                )
                this@GiftFlatFragment.tryToOpenUrl(giftFlat.linkOnAction)
            }
        }

        // Not started: the button stays disabled (null link) with the stream text and the caption
        // shown. In process: the button opens linkOnTranslation if present and the caption is
        // hidden. Ended: results text and link, and the caption shows a "soon" message only when
        // no result link exists. Any other state leaves these views as they were.
        when (giftFlat.lotteryState) {
            GiftFlatState.LOTTERY_NOT_STARTED -> {
                lotteryDateInfoView.text = resources.getString(R.string.gift_take_place)
                linkButton.applyLinkStyleOnButton(
                        null,
                        GiftFlatAnalyticEvent.KVP_WATCH_VIDEO,
                        resources.getString(R.string.gift_watch_stream)
                )
                showNotStartedLotteryScreen()
            }

            GiftFlatState.LOTTERY_IN_PROCESS -> {
                lotteryDateInfoView.text = resources.getString(R.string.gift_lottery_started)
                linkButton.applyLinkStyleOnButton(
                        giftFlat.linkOnTranslation,
                        GiftFlatAnalyticEvent.KVP_WATCH_VIDEO,
                        resources.getString(R.string.gift_watch_stream)
                )
                showLotteryInProcessScreen()
            }

            GiftFlatState.LOTTERY_ENDED -> {
                lotteryDateInfoView.text = resources.getString(R.string.gift_raffle_took_place_new)
                // This overrides the visibility and text set from lotteryDateInfo above, so in the
                // ended state the view is always shown.
                timeToLotteryView.text = giftFlat.afterLotteryDateInfo
                timeToLotteryView.setVisible()
                linkButton.applyLinkStyleOnButton(
                        giftFlat.linkOnResult,
                        GiftFlatAnalyticEvent.KVP_OPEN_LINK_WINNERS,
                        resources.getString(R.string.gift_lottery_result)
                )

                if(giftFlat.linkOnResult != null) aboutTranslationCaption.setGone()
                else {
                    aboutTranslationCaption.text = resources.getString(R.string.gift_lottery_result_will_be_available_soon)
                    aboutTranslationCaption.setVisible()
                }
            }

            else -> {
            }
        }

        // The same phone is read twice, for the analytics parameter and for the call.
        supportPhoneView.setOnClickListener {
            AnalyticsInteractor.sendEvent(
                    GiftFlatAnalyticEvent.KVP_CALL,
                    mapOf("phone_call" to supportPhoneView.getPhone())
            )
            this.tryToCall(supportPhoneView.getPhone())
        }
    }

    /**
     * Example: a null link disables the button but keeps any earlier click listener, which a
     * disabled button does not fire; a non-null link enables it and replaces the listener. The
     * text is set in both cases.
     */
    private fun MaterialButton.applyLinkStyleOnButton(link: String?, source: GiftFlatAnalyticEvent, text: String) {
        if (link != null) {
            this.isEnabled = true
            this.setOnClickListener {
                AnalyticsInteractor.sendEvent(source)
                tryToOpenUrl(link)
            }
        } else this.isEnabled = false
        this.text = text
    }

    override fun showSupportPhone(phone: OfficePhone) {
        supportPhoneView.setPhone(phone)
    }

    override fun setNotification(isEnabled: Boolean) {

        // Without detaching first, setting isChecked would fire onNotificationChanged and echo the
        // presenter's own value back to it.
        notificationSwitcher.setOnCheckedChangeListener(null)
        notificationSwitcher.isChecked = isEnabled
        notificationSwitcher.setOnCheckedChangeListener { buttonView, isChecked -> presenter.onNotificationChanged(isChecked) }

    }

    override fun showNotificationLayout() = notificationLayout.setVisible()

    override fun hideNotificationLayout() = notificationLayout.setGone()

    override fun showTicketsView(state: GiftFlatTicketState) {
        // Ticket display, stubs, phone formatting and errors are all delegated to ticketView; this
        // fragment holds no ticket state itself.
        ticketView.showData(state)
    }

    override fun showUnauthorizedStubForTickets() {
        // The stub's action goes to the presenter, which handles navigation to authorization.
        ticketView.showUnauthorizedStub {
            presenter.goToAuthorizationScreen()
        }
    }

    override fun showPhoneNotAttachedStubForTickets() {
        // Same pattern as the unauthorized stub, but it leads to the change-phone screen.
        ticketView.showPhoneNotAttachedStub {
            presenter.goToChangePhoneScreen()
        }
    }

    override fun setUserPhone(userPhone: String) {
        ticketView.setUserPhone(userPhone)
    }

    override fun showErrorInvalidPhone() {
        ticketView.showErrorInvalidPhone()
    }

    override fun setCleaningError() {
        ticketView.setCleaningError()
    }

    override fun formatPhoneNumberBy(phoneNumberFormatter: PhoneNumberFormatter) {
        ticketView.formatPhoneNumberBy(phoneNumberFormatter)
    }

    override fun hideStubForTickets() {
        ticketView.hideConditionStub()
    }

    /**
     * The caption text is not set here, so it keeps whatever text the view already has.
     */
    private fun showNotStartedLotteryScreen() {
        aboutTranslationCaption.setVisible()
    }

    /**
     * Hidden while the lottery runs, because the link button offers the stream instead.
     */
    private fun showLotteryInProcessScreen() {
        aboutTranslationCaption.setGone()
    }
}
