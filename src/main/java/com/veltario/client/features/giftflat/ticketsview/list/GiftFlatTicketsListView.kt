/*
 * Draws the ticket area inside GiftFlatTicketsView, switching among a horizontal ticket list, an
 * empty placeholder and a text placeholder with a progress bar. listViewSwitcher picks which of
 * the three is shown, and each show method except showProgress displays exactly one of them. Each
 * of those methods also hides the progress bar, so showProgress only keeps the spinner on when it
 * is called after them.
 */
package com.veltario.client.features.giftflat.ticketsview.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltario.client.R
import com.veltario.uikit.ProgressBar
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.recycler.decoration.SpacingItemDecoration

class GiftFlatTicketsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val listTicketsAdapter = GiftFlatTicketAdapter()
    private val listTickets: RecyclerView
    private val emptyTicketStub: LinearLayout
    private val indefiniteTicket: LinearLayout
    private val progress: ProgressBar
    private val indefiniteText: TextView

    private val listViewSwitcher: ViewSwitcher

    init {
        View.inflate(context, R.layout.view_gift_flat_tickets_list, this)
        listTickets = findViewById(R.id.gift_flat_tickets)
        emptyTicketStub = findViewById(R.id.empty_ticket_stub)
        indefiniteTicket = findViewById(R.id.indefiniteTicketStub)
        progress = findViewById(R.id.indefiniteTicketProgress)
        indefiniteText = findViewById(R.id.indefiniteText)

        // Tickets scroll sideways in normal, non-reversed order.
        listTickets.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        listTickets.adapter = listTicketsAdapter
        // Spacing is tied to the adapter's view types, with horizontal and top gaps taken from
        // dimension resources.
        listTickets.addItemDecoration(
            SpacingItemDecoration(
                context,
                listTicketsAdapter.getViewTypes(),
                horizontal = R.dimen.spacing_m,
                top = R.dimen.spacing_h
            )
        )
        listViewSwitcher = ViewSwitcher(arrayOf(indefiniteTicket, emptyTicketStub, listTickets))
    }

    /**
     * Replaces the adapter's whole item list. An empty list therefore shows an empty row, not
     * emptyTicketStub, which only showEmptyStub displays.
     */
    fun showTickets(list: List<GiftFlatTicketUi>) {
        listViewSwitcher.display(listTickets)
        listTicketsAdapter.replaceItems(list)
        progress.setVisible(false)
    }

    /**
     * Runs the same steps as showTickets. The unauthorized case differs only in the parent view,
     * which also displays its condition stub.
     */
    fun showTicketsNotAuthorized(list: List<GiftFlatTicketUi>) {
        listViewSwitcher.display(listTickets)
        listTicketsAdapter.replaceItems(list)
        progress.setVisible(false)
    }

    fun showEmptyStub() {
        listViewSwitcher.display(emptyTicketStub)
        progress.setVisible(false)
    }

    /**
     * text is a string resource id, as the parent passes it, not literal text.
     */
    fun showIndefiniteTicketStub(text: Int) {
        listViewSwitcher.display(indefiniteTicket)
        indefiniteText.setText(text)
        progress.setVisible(false)
    }

    fun showProgress() {
        progress.setVisible()
    }
}
