/*
 * Shows the counter transactions screen and connects its controls to CounterTransactionsPresenter,
 * which is built from the DI scope through providePresenter and then injected. The back arrow and
 * the order-call button send clicks to the presenter, and the presenter pushes the office phones
 * and the dial command back through the view methods below. The order-call button reads the
 * presenter field on each click, so it works only after injection.
 */
package com.veltario.client.features.countertransactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.office.OfficePhone
import com.core.stuffs.android.fragment.tryToCall
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.topbar.TopBarView

class CounterTransactionsFragment : BaseMvpFragment(), CounterTransactionsView {

    companion object {
        fun newInstance() = CounterTransactionsFragment()
    }

    @InjectPresenter
    lateinit var presenter: CounterTransactionsPresenter

    @ProvidePresenter
    fun providePresenter(): CounterTransactionsPresenter =
        scope.getInstance(CounterTransactionsPresenter::class.java)

    private val topBarView: TopBarView by bind(R.id.topBar)
    private val requestCall: ButtonView by bind(R.id.requestCall)
    private val callOffice: CellViewV2 by bind(R.id.callOffice)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_counter_transactions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBarView.setOnNavigationClickListener { presenter.onBackClick() }
        // With a 2000 ms delay, a second tap within two seconds of an accepted one sends no second
        // order-call.
        requestCall.setOnClickListener(DebouncedClickListener(2000, this))
    }

    override fun renderPhones(phones: List<OfficePhone>) {
        // Only the first phone is used. An empty list hides the whole call cell instead of leaving
        // it without a number.
        phones.firstOrNull()?.let { officePhone ->
            callOffice.decorateTextSecond { setText(officePhone.phoneString) }
            // The cell shows phoneString but passes the raw phone value to the presenter for
            // dialing.
            callOffice.setOnClickListener { presenter.onCallOfficeClick(officePhone.phone) }
        } ?: run {
            callOffice.setGone()
        }
    }

    /**
     * Reached only through the presenter, after it has sent the call analytics event.
     */
    override fun call(phone: String) {
        tryToCall(phone)
    }

}
