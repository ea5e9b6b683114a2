/*
 * Shows one prepared ticket: the screen's title, its loader and an error placeholder, with the
 * presenter deciding when each appears. newInstance packs the ticket id and two flags into the
 * fragment arguments. Lazy properties read them back, and the injector binds them as named
 * PrimitiveWrapper values so the presenter taken from the scope can receive them. The view binding
 * is looked up from the inflated layout, so the view methods rely on the view already existing.
 */
package com.veltario.client.features.tickets.preparedticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.network.NoNetworkException
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.buisness.tickets.TicketNotFoundException
import com.veltario.client.databinding.FragmentPreparedTicketBinding
import com.veltario.client.di.IsNeedContractTab
import com.veltario.client.di.NeedToRefresh
import com.veltario.client.di.TicketId
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.placeholder.PlaceholderUiData
import toothpick.config.Module

class PreparedTicketFragment : BaseMvpFragment(), PreparedTicketView {

    @InjectPresenter
    lateinit var presenter: PreparedTicketPresenter

    @ProvidePresenter
    fun providePresenter(): PreparedTicketPresenter =
        scope.getInstance(PreparedTicketPresenter::class.java)

    /**
     * Reading ticketId, isNeedContractTab and needToRefresh here forces their lazy lookups, so a
     * fragment without those arguments fails while this module is built.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(PrimitiveWrapper::class.java)
                    .withName(TicketId::class.java)
                    .toInstance(PrimitiveWrapper(ticketId))

                bind(PrimitiveWrapper::class.java)
                    .withName(IsNeedContractTab::class.java)
                    .toInstance(PrimitiveWrapper(isNeedContractTab))

                bind(PrimitiveWrapper::class.java)
                    .withName(NeedToRefresh::class.java)
                    .toInstance(PrimitiveWrapper(needToRefresh))
            }
        )
    }

    /**
     * The cast requires a Long. A missing key throws a NullPointerException naming the key and the
     * class, instead of failing on a plain null.
     */
    private val ticketId: Long by lazy {
        (arguments?.get(ARG_KEY_TICKET_ID)
            ?: throw NullPointerException("No argument for key [$ARG_KEY_TICKET_ID] in ${javaClass.simpleName}")) as Long
    }
    private val isNeedContractTab: Boolean by lazy {
        (arguments?.get(IS_NEED_CONTRACT_TAB)
            ?: throw NullPointerException("No argument for key [$IS_NEED_CONTRACT_TAB] in ${javaClass.simpleName}")) as Boolean
    }
    private val needToRefresh: Boolean by lazy {
        (arguments?.get(NEED_TO_REFRESH)
            ?: throw NullPointerException("No argument for key [$NEED_TO_REFRESH] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * requireView throws while no view exists, so this binding may only be touched for the first
     * time once onCreateView has returned a view.
     */
    private val preparedTicket by bind.stuff { FragmentPreparedTicketBinding.bind(requireView()) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_prepared_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super, once the view exists for the binding. The title needs ticketId, so
        // this call also forces the argument read.
        configureTopBar()
    }

    override fun showProgress() {
        preparedTicket.loader.setVisible()
    }

    override fun hideProgress() {
        preparedTicket.loader.setGone()
    }

    /**
     * Picks the placeholder by error type. No-network errors and any unmatched error get a
     * placeholder built with the presenter, while a missing ticket gets the text instead.
     */
    override fun showError(error: Throwable, messageBreakLine: CharSequence?) {
        with(preparedTicket.placeholder) {
            setVisible()
            when (error) {
                is NoNetworkException -> fill(PlaceholderUiData.NetworkError(presenter))
                is TicketNotFoundException -> fill(
                    PlaceholderUiData.TicketNotFound(
                        messageBreakLine ?: getString(R.string.ticket_contract_sure_that_number_all)
                    )
                )
                else -> fill(PlaceholderUiData.ServiceError(presenter))
            }
        }
    }

    private fun configureTopBar() {
        // The id is formatted into the title string; a fragment built with a null id shows 0 here.
        preparedTicket.topBar.setTitle(getString(R.string.shared_ticket_id, ticketId))
        preparedTicket.topBar.setOnNavigationClickListener {
            presenter.onBack()
        }
    }

    companion object {

        private const val ARG_KEY_TICKET_ID = "key:ticket_id"
        private const val IS_NEED_CONTRACT_TAB = "IS_NEED_CONTRACT_TAB"
        private const val NEED_TO_REFRESH = "NEED_TO_REFRESH"

        /**
         * A null ticketId is stored as 0L, so all three arguments are present and the lazy reads
         * never throw for fragments built here.
         */
        fun newInstance(ticketId: Long?, needContractTab: Boolean, needToRefresh: Boolean): Fragment {
            val result = PreparedTicketFragment()
            val arguments = Bundle()
            arguments.putLong(ARG_KEY_TICKET_ID, ticketId ?: 0L)
            arguments.putBoolean(IS_NEED_CONTRACT_TAB, needContractTab)
            arguments.putBoolean(NEED_TO_REFRESH, needToRefresh)
            result.arguments = arguments

            return result
        }
    }
}
