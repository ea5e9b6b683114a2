/*
 * Shows a sell deal as a vertical list, with a loader or an error placeholder in its place when
 * needed, and a ViewSwitcher chooses which of the three is visible. The presenter comes from the
 * fragment's scope and drives the screen through the BaseDealView callbacks. The binding, switcher
 * and adapter are all built from the inflated view, so they can be used only after onCreateView
 * has returned it.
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
import com.veltario.client.features.tickets.detail.recycler.SellDealAdapter
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.placeholder.PlaceholderUiData

class SellDealFragment : BaseMvpFragment(), BaseDealView {

  companion object {

    fun newInstance(): SellDealFragment {
      return SellDealFragment()
    }
  }

  @InjectPresenter lateinit var presenter: SellDealPresenter

  @ProvidePresenter
  fun providePresenter(): SellDealPresenter {
    return scope.getInstance(SellDealPresenter::class.java)
  }

  /**
   * requireView() throws if the view does not exist yet, so this binding cannot be read before
   * onCreateView or after the view is destroyed.
   */
  private val ticketDeal: FragmentTicketDealBinding by bind.stuff {
    FragmentTicketDealBinding.bind(requireView())
  }

  private val viewSwitcher: ViewSwitcher by bind.stuff {
    ViewSwitcher(ticketDeal.ticketRecycler, ticketDeal.placeholder, ticketDeal.loader)
  }

  private val ticketAdapter: SellDealAdapter by bind.stuff {
    // The same presenter instance is passed for all six presenter parameters, so the adapter talks
    // only to this one presenter.
    SellDealAdapter(pool, presenter, presenter, presenter, presenter, presenter, presenter)
  }

  private val pool: RecyclerView.RecycledViewPool by bind.stuff {
    RecyclerView.RecycledViewPool()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_ticket_deal, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ticketDeal.ticketRecycler.let {
      it.layoutManager = LinearLayoutManager(it.context)
      it.adapter = ticketAdapter
      // The RecyclerView is told that adapter changes do not alter its own size.
      it.setHasFixedSize(true)
    }
  }

  override fun showLoader() {
    viewSwitcher.display(ticketDeal.loader)
  }

  override fun showError(error: Throwable) {
    ticketDeal.run {
      // A network failure gets the network placeholder, and any other throwable gets the service
      // one. Both are given the presenter.
      when {
        error.isNetworkError() -> placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        else -> placeholder.fill(PlaceholderUiData.ServiceError(presenter))
      }
      viewSwitcher.display(placeholder)
    }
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
