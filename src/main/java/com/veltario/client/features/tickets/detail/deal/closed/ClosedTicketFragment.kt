/*
 * Shows a closed ticket's details and switches the screen between a loader, an error placeholder
 * and content as the presenter calls showLoader, showError or showData. The presenter is created
 * by providePresenter and assigned by the binder, and every click is passed back to one of its
 * methods. showData fills four sections from one ClosedTicketData: status text, bonus cells, the
 * specialist card and the call button. The view binding and the switcher are built from
 * requireView(), so they can only be used once the fragment has a view. Most click listeners drop
 * a repeat tap that comes within two seconds of the last accepted one.
 */
package com.veltario.client.features.tickets.detail.deal.closed

import android.os.SystemClock
import android.view.View
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.models.mnemonics.estate.EstateStatus
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.fragment.tryToOpenUrl
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.date.convertBySDF
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentClosedTicketBinding
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUiData

class ClosedTicketFragment :
    BaseMvpFragment(R.layout.fragment_closed_ticket),
    ClosedTicketView {

    /**
     * Assigned by ClosedTicketFragment$$PresentersBinder.bind, so it must stay a non-private
     * lateinit var. Reading it before binding throws.
     */
    @Suppress("UNUSED")
    @InjectPresenter
    lateinit var presenter: ClosedTicketPresenter

    /**
     * ClosedTicketFragment$$PresentersBinder calls this to create the presenter, which is resolved
     * from the fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): ClosedTicketPresenter = scope.getInstance(ClosedTicketPresenter::class.java)

    /**
     * requireView() throws if the fragment has no view, so this binding and anything that reads it
     * must not be touched before the view is created.
     */
    private val closedTicket by bind.stuff { FragmentClosedTicketBinding.bind(requireView()) }

    /**
     * Holds the three views that the show methods choose between; each state method passes exactly
     * one of them to display.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            closedTicket.loader,
            closedTicket.placeholder,
            closedTicket.content
        )
    }

    override fun showLoader() {
        viewSwitcher.display(closedTicket.loader)

        // The call button is hidden while loading and on error; only setButton, reached from
        // showData, can show it again.
        closedTicket.callBtn.setGone()
    }

    override fun showError(error: Throwable) {
        viewSwitcher.display(closedTicket.placeholder)

        // Network failures get the network placeholder and every other error gets the service one;
        // both receive the presenter.
        if (error.isNetworkError) {
            closedTicket.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            closedTicket.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }

        closedTicket.callBtn.setGone()
    }

    override fun showData(data: ClosedTicketData) {
        viewSwitcher.display(closedTicket.content)

        // Each section reads only from data, so the order of these calls does not change the
        // result.
        setTicketInfo(data)
        setBonusInfo(data)
        setSpecialist(data.specialist, data.isNeedHideChatButton())
        setButton(data.cityId, data.successfullyClosed)
    }

    override fun call(phone: String) = tryToCall(phone)

    override fun openUrl(url: String) = tryToOpenUrl(url)

    private fun setTicketInfo(data: ClosedTicketData) = with(closedTicket.ticketInfo) {
        decorateTextFirst {
            // With a closed date, the status string is followed by the year-format string filled
            // with the date as "dd LLL yyyy"; without one, a plain status string is used.
            setText(
                if (data.closedDate != null) {
                    "${getString(R.string.ticket_status_closed)} ${getString(R.string.search_history_year, data.closedDate.convertBySDF("dd LLL yyyy"))}"
                } else {
                    getString(R.string.tickets_status_closed)
                }
            )
        }

        decorateTextSecond {
            setText(
                when {
                    // The branches are checked in order, so a successful deal shows
                    // congratulations even when the estate status is RENT_AGENCY.
                    data.successfullyClosed -> R.string.ticket_congratulations_with_successful_deal
                    data.estateStatus == EstateStatus.RENT_AGENCY -> R.string.ticket_rent_with_other_agency
                    else -> R.string.ticket_closed_without_success
                }
            )
        }
    }

    private fun setBonusInfo(data: ClosedTicketData) {
        with(closedTicket.bonusHeader) {
            // Both the text and its style change, so the header looks more prominent after a
            // successful deal.
            if (data.successfullyClosed) {
                setText(R.string.ticket_presenting_bonuses_from_veltario)
                applyTextAppearance(R.style.Headline)
            } else {
                setText(R.string.ticket_bonuses_available_if_success_deal)
                applyTextAppearance(R.style.Body_Secondary)
            }
        }

        // The secure-deal cell and its text are shown only for ticket types in the buy list; all
        // other types hide both.
        val isShowSecureDealBonuses =
            data.ticketTypeId in TicketName.getBuyTicketTypeIds()

        closedTicket.bonusSecureDealCell.apply {
            setGone(!isShowSecureDealBonuses)

            // Ignores repeated clicks within 2 seconds
            setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own lastClickTime, so throttling one cell does not
                // affect the others.
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    // Rejected taps do not update lastClickTime. Example: a tap at 10,000 ms is
                    // accepted, a tap at 11,500 ms is ignored (1,500 < 2,000), and a tap at 12,100
                    // ms is accepted (2,100 since the last accepted tap).
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onSecureDealClick()
                }
            })
        }

        closedTicket.bonusSecureDealText.setGone(!isShowSecureDealBonuses)

        closedTicket.bonusLoyaltyCell.apply {
            // The loyalty cell and its text at the end both follow loyaltyBonusesInCity.
            setGone(!data.loyaltyBonusesInCity)

            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onLoyaltyClick()
                }
            })
        }

        closedTicket.bonusLoyaltyText.setGone(!data.loyaltyBonusesInCity)
    }

    private fun setButton(cityId: Long, successfullyClosed: Boolean) = closedTicket.callBtn.apply {
        // The button is hidden after a successful deal, but its listener is still set; the
        // listener sends the captured cityId to onCallClick.
        setGone(successfullyClosed)
        setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(view: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    presenter.onCallClick(cityId)
                }
            }
        )
    }

    private fun setSpecialist(ui: SpecialistPreviewUi?, needHideChatButton: Boolean) {
        // Stays false when ui is null, so the phone row is hidden whenever there is no specialist.
        var isPhoneSpecialistVisible = false

        if (ui != null) {
            isPhoneSpecialistVisible = ui.phone.isNotBlank()

            with(closedTicket.specialist) {
                decorateAvatar {
                    it.loadAvatar(
                        AvatarParams.x40(
                            url = ui.avatar.forSize(VeltarioImage.Size.W160H160),
                            fio = ui.fio
                        )
                    )
                }
                decorateFirstText {
                    it.setText(ui.fio)
                }
                decorateSecondText {
                    it.setText(ui.position)
                }
                // The chat icon is added only when the specialist has a chat and data does not ask
                // to hide it; the badge appears when messagesCount is above zero.
                if (ui.hasChat && !needHideChatButton) {
                    setItemRightFirst(CellV2Item.IconRes(R.drawable.ic_chat_go, ColorDesc.accentNormal))
                    decorateFirstIcon {
                        it.setOnClickListener { presenter.onChatClick(ui.id) }
                        it.setNotificationVisibility(ui.messagesCount > 0)
                    }
                }
                // The bottom divider is drawn only when the phone row follows the card.
                setDividerBottom(isPhoneSpecialistVisible)
                setOnClickListener(object : View.OnClickListener {
                    private var lastClickTime = 0L

                    override fun onClick(view: View) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        presenter.onSpecialistClick(ui.id)
                    }
                })
            }

            if (isPhoneSpecialistVisible) {
                closedTicket.specialistPhone.apply {
                    decorateTextFirst { setText(ui.phone) }
                    // Unlike the card itself, taps on the phone row are not throttled.
                    setOnClickListener { presenter.onPhoneClick(ui.phone) }
                }
            }
        }

        // Visibility is set after the null check so that both paths, with and without a
        // specialist, update the two views.
        closedTicket.specialist.setGone(ui == null)
        closedTicket.specialistPhone.setGone(!isPhoneSpecialistVisible)
    }

    companion object {
        /**
         * Takes no arguments; the screen gets all its data from the presenter.
         */
        fun newInstance() = ClosedTicketFragment()
    }
}
