/*
 * Shows analytics for one ticket, whose id arrives through the arguments set by newInstance. The
 * injector binds that id under the TicketId name so the presenter resolved from the scope can use
 * it, and Moxy stores that presenter in the presenter field. The presenter drives the screen
 * through showLoader, showError and showData. Each of these switches among the loader, placeholder
 * and content views. Back, full-report and liquidity clicks are passed back to the presenter.
 */
package com.veltario.client.features.tickets.internal.analytic

import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.core.os.bundleOf

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentTicketAnalyticBinding
import com.veltario.client.di.TicketId
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData

import toothpick.config.Module

internal class TicketAnalyticFragment : BaseMvpFragment(R.layout.fragment_ticket_analytic),
    TicketAnalyticView {

    /**
     * Reading ticketId here forces the lazy argument lookup, so the arguments must already hold
     * the id when injection runs, as newInstance arranges.
     */
    override val injector = ToothpickInjector {
        val moduleData = PrimitiveWrapper(ticketId)
        val module = Module().apply {
            bind(PrimitiveWrapper::class.java).withName(TicketId::class.java).toInstance(
                moduleData
            )
        }
        installModules(module)
    }

    @InjectPresenter
    lateinit var presenter: TicketAnalyticPresenter

    @ProvidePresenter
    fun providePresenter() = scope.getInstance(TicketAnalyticPresenter::class.java)

    /**
     * Throws NullPointerException when the argument is absent and ClassCastException when it is
     * not a Long; the value is read once and then cached.
     */
    private val ticketId: Long by lazy {
        (arguments?.get(TICKET_ID)
            ?: throw NullPointerException("No argument for key [$TICKET_ID] in ${javaClass.simpleName}")) as Long
    }
    private val ticketAnalytic: FragmentTicketAnalyticBinding by bind.stuff {
        FragmentTicketAnalyticBinding.bind(requireView())
    }

    private val viewSwitcher: ViewSwitcher by bind.stuff {
        ViewSwitcher(
            ticketAnalytic.loader,
            ticketAnalytic.placeholder,
            ticketAnalytic.content
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ticketAnalytic.topBar.setOnNavigationClickListener { presenter.onBackClick() }
        ticketAnalytic.fullReport.setOnSafeClickListener { presenter.onFullReportClick() }
    }

    override fun showLoader() {
        viewSwitcher.display(ticketAnalytic.loader)
    }

    /**
     * Errors that isNetworkError accepts get the network placeholder; every other throwable gets
     * the service-error placeholder, and both receive the presenter.
     */
    override fun showError(error: Throwable) {
        viewSwitcher.display(ticketAnalytic.placeholder)
        if (error.isNetworkError()) {
            ticketAnalytic.placeholder.fill(PlaceholderUiData.NetworkError(presenter))
        } else {
            ticketAnalytic.placeholder.fill(PlaceholderUiData.ServiceError(presenter))
        }
    }

    override fun showData(analytic: AnalyticData, showTable: Boolean) {
        viewSwitcher.display(ticketAnalytic.content)

        // Only the chosen layout is made visible here; the visibility of the other one is left as
        // it was.
        if (showTable) {
            showTableVariant(analytic)
        } else {
            showCardVariant(analytic)
        }

        val liquidity = analytic.totalLiquidity
        // When liquidity is null nothing touches the row, so it keeps whatever visibility it
        // already had.
        if (liquidity != null) {
            ticketAnalytic.liquidity.apply {
                setVisible()
                decorateTextSecond { setText(liquidity) }
                setOnSafeClickListener { presenter.onLiquidityClick() }
            }
        }
    }

    private fun showTableVariant(analytic: AnalyticData) {
        ticketAnalytic.tableVariant.apply {
            setVisible()
            // Each call appends a label and value row, giving the order views, favorites, shows,
            // ads.
            addItem(getString(R.string.tickets_statistic_views), analytic.viewsCount)
            addItem(getString(R.string.tickets_statistic_favorites), analytic.favoritesCount)
            addItem(getString(R.string.tickets_report_show), analytic.showsCount)
            addItem(getString(R.string.ticket_ad_in_media), analytic.advertCount)
        }
    }

    private fun showCardVariant(analytic: AnalyticData) {
        ticketAnalytic.cardVariant.setVisible()

        ticketAnalytic.viewsCount.text = analytic.viewsCount
        ticketAnalytic.favoritesCount.text = analytic.favoritesCount
        ticketAnalytic.showsCount.text = analytic.showsCount
        ticketAnalytic.adsCount.text = analytic.advertCount
    }

    companion object {
        private const val TICKET_ID = "TICKET_ID"

        /**
         * Stores the id as a Long, which is the type the lazy ticketId cast expects.
         */
        fun newInstance(ticketId: Long): TicketAnalyticFragment {
            val fragment = TicketAnalyticFragment()
            fragment.arguments = bundleOf(TICKET_ID to ticketId)
            return fragment
        }
    }
}

// Ignores clicks that arrive within [delay] ms of the previously handled one.
private inline fun View.setOnSafeClickListener(
    delay: Long = 2000L,
    crossinline action: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            // With the default 2000 ms: a click handled at 10000 sets lastClickTime. A click at
            // 11500 is 1500 later, so it is dropped without updating the time. A click at 12100 is
            // 2100 later, so it runs. Each listener keeps its own lastClickTime, which starts at
            // 0.
            if (SystemClock.elapsedRealtime() - lastClickTime < delay) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action()
        }
    })
}
