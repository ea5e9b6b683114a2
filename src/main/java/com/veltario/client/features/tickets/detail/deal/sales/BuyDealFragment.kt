/*
 * Shows a list of ticket items and lets the presenter drive the screen through the BaseDealView
 * callbacks. The presenter asks it to show a loader, an error placeholder or data, and to start a
 * call or open a link. A ViewSwitcher keeps the loader, placeholder and recycler together, and
 * each callback hands one of them to display. The presenter serves as the adapter's listener and
 * as the placeholder's listener.
 */
package com.veltario.client.features.tickets.detail.deal.sales

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.fragment.tryToOpenUrl
import com.core.stuffs.android.throwable.isNetworkError
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketDealBinding
import com.veltario.client.features.tickets.detail.recycler.BuyDealAdapter
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData

class BuyDealFragment : BaseMvpFragment(), BaseDealView {

    companion object {
        fun newInstance(): BuyDealFragment {
            return BuyDealFragment()
        }
    }

    /**
     * The presenter binder assigns this property; reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: BuyDealPresenter

    /**
     * The binder's providePresenter calls this, so the presenter instance comes from the
     * fragment's scope.
     */
    @ProvidePresenter
    fun providePresenter(): BuyDealPresenter
        = scope.getInstance(BuyDealPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ticket_deal, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(ticketDeal.ticketRecycler){
            layoutManager = LinearLayoutManager(context)
            adapter = ticketAdapter
            // This tells the RecyclerView that adapter changes will not alter its own size.
            setHasFixedSize(true)
        }
    }

    /**
     * This uses requireView(), so it must not be read before onCreateView has returned the
     * inflated layout.
     */
    private val ticketDeal by bind.stuff { FragmentTicketDealBinding.bind(requireView()) }

    private val viewSwitcher by bind.stuff {
        ViewSwitcher(arrayOf(ticketDeal.ticketRecycler, ticketDeal.placeholder, ticketDeal.loader))
    }

    private val pool by bind.stuff { RecyclerView.RecycledViewPool() }

    /**
     * The adapter gets the shared pool and then the same presenter seven times, one for each
     * listener slot it takes.
     */
    private val ticketAdapter by bind.stuff { BuyDealAdapter(pool, presenter, presenter, presenter, presenter, presenter, presenter, presenter) }

    override fun showLoader() {
        viewSwitcher.display(ticketDeal.loader)
    }

    /**
     * Network errors get the network placeholder and all other errors get the service placeholder.
     * Both route placeholder actions to the presenter.
     */
    override fun showError(error: Throwable) {
        with(ticketDeal){
            if (error.isNetworkError())
                placeholder.fill(PlaceholderUiData.NetworkError(listener = presenter))
            else
                placeholder.fill(PlaceholderUiData.ServiceError(listener = presenter))
        }
        viewSwitcher.display(ticketDeal.placeholder)
    }

    override fun showData(ui: List<Any>) {
        viewSwitcher.display(ticketDeal.ticketRecycler)
        ticketAdapter.replaceItems(ui, true)
    }

    override fun call(phone: String) {
        tryToCall(phone)
    }

    override fun openUrl(url: String) {
        tryToOpenUrl(url)
    }
}
