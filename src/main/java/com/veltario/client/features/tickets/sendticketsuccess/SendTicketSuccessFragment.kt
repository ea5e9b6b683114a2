/*
 * Shows a modal dialog confirming that a ticket was sent, listing criteria rows chosen by deal
 * type, with a button whose title and click handling go through the presenter. newInstance packs
 * deal type, ticket id, screen tag and transition flag into the arguments bundle. The properties
 * read them back, and the injector binds them as named PrimitiveWrapper values in the scope that
 * providePresenter draws from. The presenter drives the screen through updateButtonTitle and
 * updateTicketMessage, and the fragment reports back navigation and button clicks to it.
 */
package com.veltario.client.features.tickets.sendticketsuccess

import android.app.Dialog
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.mnemonics.ticket.TicketName
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.ColorDesc
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.di.DealType
import com.veltario.client.di.ScreenTag
import com.veltario.client.di.TicketId
import com.veltario.client.di.TransitionToTicket
import com.veltario.client.features.tickets.sendticketsuccess.enums.TicketBuyCriteria
import com.veltario.client.features.tickets.sendticketsuccess.enums.TicketBuyNewBuilding
import com.veltario.client.features.tickets.sendticketsuccess.enums.TicketLeaseCriteria
import com.veltario.client.features.tickets.sendticketsuccess.enums.TicketMortgageCriteria
import com.veltario.client.features.tickets.sendticketsuccess.enums.TicketOtherCriteria
import com.veltario.client.features.tickets.sendticketsuccess.enums.TicketRentCriteria
import com.veltario.client.features.tickets.sendticketsuccess.enums.TicketSellCriteria
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.extensions.applyMargins
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.topbar.TopBarView

import toothpick.config.Module

class SendTicketSuccessFragment : BaseMvpDialogFragment(), SendTicketSuccessView {
    @InjectPresenter
    lateinit var presenter: SendTicketSuccessPresenter

    /**
     * Resolves the presenter from the injected scope rather than constructing it, so it can
     * receive the four wrappers bound by the injector; the presenter binder calls this.
     */
    @ProvidePresenter
    fun providePresenter(): SendTicketSuccessPresenter = scope.getInstance(SendTicketSuccessPresenter::class.java)

    // binds
    private val topBar: TopBarView by bind(R.id.topBar)
    private val criteriaContainer: LinearLayout by bind(R.id.criteriaContainer)
    private val sendButton: ButtonView by bind(R.id.sendButton)

    /**
     * Cached after the first read. A missing key throws NullPointerException naming the key, and a
     * value of another type throws ClassCastException.
     */
    private val screenTag: String by lazy {
        (arguments?.get(ROOT_SCREEN_TAG)
            ?: throw NullPointerException("No argument for key [$ROOT_SCREEN_TAG] in ${javaClass.simpleName}")) as String
    }

    /**
     * Unlike the lazy properties, this getter reads the bundle again on every access, with the
     * same exceptions when the key is missing.
     */
    private val ticketId: Long
        get() {
            return (arguments?.get(TICKET_ID)
                ?: throw NullPointerException("No argument for key [$TICKET_ID] in ${javaClass.simpleName}")) as Long
        }

    private val ticketTypeId: String
        get() {
            return (arguments?.get(DEAL_TYPE)
                ?: throw NullPointerException("No argument for key [$DEAL_TYPE] in ${javaClass.simpleName}")) as String
        }

    private val isTransitionToTicket: Boolean by lazy {
        (arguments?.get(IS_TRANSITION_TO_TICKET)
            ?: throw NullPointerException("No argument for key [$IS_TRANSITION_TO_TICKET] in ${javaClass.simpleName}")) as Boolean
    }

    /**
     * Building the module evaluates all four argument properties, so arguments must already be set
     * (newInstance does this); a missing key fails here. The qualifier classes keep the four
     * same-typed wrappers apart.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java).withName(ScreenTag::class.java).toInstance(PrimitiveWrapper(screenTag))
            bind(PrimitiveWrapper::class.java).withName(TicketId::class.java).toInstance(PrimitiveWrapper(ticketId))
            bind(PrimitiveWrapper::class.java).withName(DealType::class.java).toInstance(PrimitiveWrapper(ticketTypeId))
            bind(PrimitiveWrapper::class.java).withName(TransitionToTicket::class.java).toInstance(PrimitiveWrapper(isTransitionToTicket))
        })
    }

    /**
     * Uses the ModalThemeV2 style instead of the default dialog theme.
     */
    override fun onCreateDialog(bundle: Bundle?)
            = Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_success_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.setOnNavigationClickListener {
            presenter.onBackClick()
        }

        // ignores repeated clicks within 2 seconds
        sendButton.setOnClickListener(object : View.OnClickListener {
            // Time of the last accepted click. It is kept per listener instance, so it resets when
            // the view is recreated.
            private var mLastClickTime: Long = 0
            override fun onClick(v: View) {
                // elapsedRealtime counts from boot, so with the initial 0 the first click passes.
                // Example: a click at 10000 ms is accepted; one at 11500 gives 1500 < 2000 and is
                // ignored; one at 12100 gives 2100 and is handled.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) return
                mLastClickTime = SystemClock.elapsedRealtime()
                presenter.onButtonClick()
            }
        })
    }

    override fun updateButtonTitle(value: String) {
        sendButton.setText(value)
    }

    /**
     * Picks a criteria list by comparing ticketTypeId with TicketName keys. Any unmatched type
     * falls to TicketOtherCriteria. The method appends views to criteriaContainer and does not
     * clear it first.
     */
    override fun updateTicketMessage(isAuthorized: Boolean) {
        val ticketCriteria = when {
            ticketTypeId == TicketName.BUY_FLAT.key ||
                    ticketTypeId == TicketName.BUY_COTTAGE.key ||
                    ticketTypeId == TicketName.BUY_OFFICES.key ||
                    ticketTypeId == TicketName.BUY_GARAGE.key -> TicketBuyCriteria.getItems()

            ticketTypeId == TicketName.RENT_FLAT.key ||
                    ticketTypeId == TicketName.RENT_COTTAGE.key ||
                    ticketTypeId == TicketName.RENT_OFFICES.key -> TicketRentCriteria.getItems()

            ticketTypeId == TicketName.SELL_FLAT.key ||
                    ticketTypeId == TicketName.SELL_COTTAGE.key ||
                    ticketTypeId == TicketName.SELL_OFFICES.key ||
                    ticketTypeId == TicketName.SELL_GARAGE.key -> TicketSellCriteria.getItems()

            ticketTypeId == TicketName.LEASE_FLAT.key ||
                    ticketTypeId == TicketName.LEASE_COTTAGE.key ||
                    ticketTypeId == TicketName.LEASE_OFFICES.key -> TicketLeaseCriteria.getItems()

            ticketTypeId == TicketName.NEWHOUSE.key -> TicketBuyNewBuilding.getItems()

            ticketTypeId == TicketName.MORTGAGE.key -> TicketMortgageCriteria.getItems()

            else -> TicketOtherCriteria.getItems()
        }

        // Style per item: an authorized header gets a single headline, an unauthorized header gets
        // headline plus body, and any non-header gets one bold line.
        ticketCriteria.forEach { item ->
            CellViewV2.make(
                requireContext(),
                if (item.isHeader && isAuthorized) {
                    R.style.CellV2OneTextUnit_Headline
                } else if (item.isHeader && !isAuthorized) {
                    R.style.CellV2TwoTextUnits_HeadlineBody
                } else {
                    R.style.CellV2OneTextUnit_Body_Bold
                }
            ) {
                decorateTextFirst {
                    setText(item.titleRes)
                }
                // The second text is filled only for unauthorized headers. When such a header has
                // no textRes, the second text is disabled and the vertical text margin collapses
                // to spacing_empty, so no blank gap remains.
                decorateTextSecond {
                    if (item.isHeader && !isAuthorized) {
                        if (item.textRes != null) { setText(item.textRes!!) } else {
                            this@make.setTextSecondEnabled(false)
                            this@make.setTextsVerticalMargin(R.dimen.spacing_empty)
                        }
                    }
                }
                // The left icon appears only when iconRes is set, tinted with the primaryNormal
                // color.
                item.iconRes?.let { setItemLeft(CellV2Item.IconRes(item.iconRes!!, ColorDesc.primaryNormal)) }
            }.apply {
                criteriaContainer.addView(this)
                // Headers sit flush with the previous view, while other cells get a spacing_m top
                // margin to separate them from the item above.
                applyMargins(0, if (item.isHeader) R.dimen.spacing_empty else R.dimen.spacing_m, 0, 0)
            }

            // Each non-header item gets a secondary description below its cell, indented by
            // spacing_64. If textRes is null, the text is null but the view is still added.
            if (!item.isHeader) {
                ProximaTextView(requireContext()).apply {
                    applyTextAppearance(R.style.Body_Secondary)
                    text = item.textRes?.let { resources.getString(it) }
                    criteriaContainer.addView(this)
                    applyMargins(R.dimen.spacing_64, 0, R.dimen.spacing_h, R.dimen.spacing_m)
                }
            }
        }
    }

    companion object {
        private const val DEAL_TYPE = "DEAL_TYPE"
        private const val TICKET_ID = "TICKET_ID"
        private const val ROOT_SCREEN_TAG = "ROOT_SCREEN_TAG"
        private const val IS_TRANSITION_TO_TICKET = "IS_TRANSITION_TO_TICKET"
        /**
         * leadId is stored under the TICKET_ID key that ticketId later reads.
         */
        fun newInstance(dealType: String, leadId: Long, screenTag: String, isTransitionToTicket: Boolean): SendTicketSuccessFragment {
            val instance = SendTicketSuccessFragment()
            val bundle = Bundle()
            bundle.putString(DEAL_TYPE, dealType)
            bundle.putLong(TICKET_ID, leadId)
            bundle.putString(ROOT_SCREEN_TAG, screenTag)
            bundle.putBoolean(IS_TRANSITION_TO_TICKET, isTransitionToTicket)
            instance.arguments = bundle
            return instance
        }
    }
}
