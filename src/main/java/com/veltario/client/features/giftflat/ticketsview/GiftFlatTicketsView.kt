/*
 * Shows the gift ticket block: a horizontal ticket list, a count with a singular or plural label,
 * and a condition stub for sign-in and phone prompts. The host passes a GiftFlatTicketState to
 * showData, which sends each state to its own private renderer. GiftFlatTicketsListView draws the
 * list itself. The stub-related public methods only forward to ConditionStub, so the host calls
 * them separately from showData. Progress, unknown, empty and error states set views directly,
 * while content states go through viewSwitcher by view id.
 */
package com.veltario.client.features.giftflat.ticketsview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.AttrRes
import com.core.stuffs.format.PhoneNumberFormatter
import com.veltario.client.R
import com.veltario.client.features.giftflat.ticketsview.list.GiftFlatTicketUi
import com.veltario.client.features.giftflat.ticketsview.list.GiftFlatTicketsListView
import com.veltario.client.features.giftflat.ticketsview.stub.ConditionStub
import com.veltario.client.features.giftflat.ticketsview.stub.GiftFlatTicketState
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible

class GiftFlatTicketsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both label texts are read once at construction, and showTicketCountLabel chooses between
     * them by ticket count.
     */
    private val singleNumberLabelText = resources.getString(R.string.gift_number_of_member)
    private val moreNumberLabelText = resources.getString(R.string.gift_numbers_of_members)

    private val spaceInNumberTicket: Space
    private val ticketsListView: GiftFlatTicketsListView
    private val numberTicketLabel: TextView
    private val countTicketLabel: TextView
    private val conditionStub: ConditionStub

    /**
     * Content states name these three views by id through displayViews. The progress, unknown,
     * empty and error states instead set the list's visibility directly.
     */
    private val viewSwitcher: ViewSwitcher

    init {
        View.inflate(context, R.layout.view_gift_flat_tickets, this)
        spaceInNumberTicket = findViewById(R.id.space_in_number_tickets)
        ticketsListView = findViewById(R.id.gift_flat_tickets_view)
        numberTicketLabel = findViewById(R.id.ticket_label)
        countTicketLabel = findViewById(R.id.count_ticket)
        conditionStub = findViewById(R.id.condition_stub)
        viewSwitcher = ViewSwitcher(
            arrayOf(ticketsListView, countTicketLabel, conditionStub)
        )
    }

    fun showData(state: GiftFlatTicketState) {
        when (state) {
            is GiftFlatTicketState.Progress -> showProgress()
            is GiftFlatTicketState.Unknown -> showIndefiniteStub()
            is GiftFlatTicketState.Empty -> showEmptyStub()
            is GiftFlatTicketState.Content -> {
                // An unauthorized user still gets the tickets and count. The condition stub is
                // added as a third id in showTicketsNotAuthorized.
                if (!state.isAuthorized) {
                    showTicketsNotAuthorized(state.data)
                } else {
                    showTickets(state.data)
                }
            }
            is GiftFlatTicketState.Error -> showTicketsError()
        }
    }

    /**
     * Makes both the stub and the list visible before filling the stub, so the prompt shows even
     * if an earlier call left either of them gone.
     */
    fun showUnauthorizedStub(onClickButton: () -> Unit) {
        conditionStub.setVisible()
        ticketsListView.setVisible()
        conditionStub.showUnauthorizedStub(onClickButton)
    }

    /**
     * Registers on the stub a callback that takes a String. ConditionStub decides what that string
     * holds and when the callback runs.
     */
    fun setOnCheckNumberClick(onClickButton: (String) -> Unit) {
        conditionStub.giftFlatShowMemberNumber(onClickButton)
    }

    /**
     * Also shows the spacer used in this state. Unlike showUnauthorizedStub, it does not touch the
     * list's visibility.
     */
    fun showPhoneNotAttachedStub(onClickButton: () -> Unit) {
        spaceInNumberTicket.setVisible()
        conditionStub.setVisible()
        conditionStub.showPhoneNotAttachedStub(onClickButton)
    }

    fun hideConditionStub() {
        conditionStub.setGone()
    }

    fun showErrorInvalidPhone() {
        conditionStub.showErrorInvalidPhone()
    }

    fun setCleaningError() {
        conditionStub.setCleaningError()
    }

    fun formatPhoneNumberBy(phoneNumberFormatter: PhoneNumberFormatter) {
        conditionStub.formatPhoneNumberBy(phoneNumberFormatter)
    }

    fun setUserPhone(userPhone: String) {
        conditionStub.setUserPhone(userPhone)
    }

    /**
     * Order matters: showIndefiniteTicketStub hides the progress bar, so showProgress must run
     * after it to leave the spinner visible over the placeholder text.
     */
    private fun showProgress() {
        ticketsListView.showIndefiniteTicketStub(R.string.gift_indefinite)
        ticketsListView.showProgress()
    }

    /**
     * The error, unknown and empty paths skip viewSwitcher. They clear the count text and fall
     * back to the singular label, and they leave the stub and count views as earlier calls set
     * them.
     */
    private fun showTicketsError() {
        ticketsListView.setVisible()
        ticketsListView.showIndefiniteTicketStub(R.string.gift_download_number_failed)
        numberTicketLabel.text = singleNumberLabelText
        countTicketLabel.text = ""
    }

    private fun showTickets(tickets: List<GiftFlatTicketUi>) {
        viewSwitcher.displayViews(
            *intArrayOf(R.id.gift_flat_tickets_view, R.id.count_ticket)
        )
        showTicketCountLabel(tickets.size)
        ticketsListView.showTickets(tickets)
    }

    private fun showTicketsNotAuthorized(tickets: List<GiftFlatTicketUi>) {
        viewSwitcher.displayViews(
            *intArrayOf(R.id.gift_flat_tickets_view, R.id.count_ticket, R.id.condition_stub)
        )
        showTicketCountLabel(tickets.size)
        ticketsListView.showTicketsNotAuthorized(tickets)
    }

    private fun showIndefiniteStub() {
        ticketsListView.setVisible()
        ticketsListView.showIndefiniteTicketStub(R.string.gift_indefinite)
        numberTicketLabel.text = singleNumberLabelText
        countTicketLabel.text = ""
    }

    private fun showEmptyStub() {
        ticketsListView.setVisible()
        ticketsListView.showEmptyStub()
        numberTicketLabel.text = singleNumberLabelText
        countTicketLabel.text = ""
    }

    /**
     * The plural label is used only for counts above one. For example, 3 tickets give "3" with the
     * plural text, while 1 or 0 give the singular text.
     */
    private fun showTicketCountLabel(ticketCount: Int) {
        countTicketLabel.text = ticketCount.toString()
        if (ticketCount > 1) {
            numberTicketLabel.text = moreNumberLabelText
        } else {
            numberTicketLabel.text = singleNumberLabelText
        }
    }
}
