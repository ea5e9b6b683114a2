/*
 * Shows the bank screen of a mortgage ticket: a link to the parent ticket, the assigned specialist
 * with chat, detail and phone actions, and a stack of credit parameter cards. The presenter drives
 * the screen through the view methods. showLoader, showScreen and showError switch between the
 * loader, content and placeholder. The ticket id goes from the newInstance arguments into the
 * injection scope, where providePresenter gets the presenter that the binder assigns. User actions
 * are passed back to that presenter.
 */
package com.veltario.client.features.mortgageticket.mortgageticketbank

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.resources.DrawableDesc
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentMortgageTicketBankBinding
import com.veltario.client.di.TicketId
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUiData
import com.quararo.mortgageui.views.CreditParams
import com.quararo.mortgageui.views.CreditParamsView
import toothpick.config.Module

class MortgageTicketBankFragment : BaseMvpFragment(), MortgageTicketBankView, CreditParamsView.ClickListener {

    /**
     * Built from requireView(), so the binding is usable only while the fragment has a view.
     */
    private val ticketBank: FragmentMortgageTicketBankBinding by bind.stuff { FragmentMortgageTicketBankBinding.bind(requireView()) }
    private val viewSwitcher by bind.stuff { ViewSwitcher(ticketBank.content, ticketBank.placeholder, ticketBank.loader) }

    /**
     * Puts the ticket id into the scope under the TicketId name so scoped objects such as the
     * presenter can receive it; reading ticketId here requires the arguments from newInstance to
     * be set already.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(TicketId::class.java)
                .toInstance(PrimitiveWrapper(this@MortgageTicketBankFragment.ticketId))
        })
    }

    companion object {

        fun newInstance(ticketId: Long): MortgageTicketBankFragment {
            val fragment = MortgageTicketBankFragment()
            val arguments = Bundle()
            arguments.putLong("TICKET_ID", ticketId)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Throws when the fragment was created without newInstance, because there is then no TICKET_ID
     * argument to read.
     */
    private val ticketId: Long
        get() = arguments?.get("TICKET_ID") as Long? ?: throw NullPointerException("No argument for key [TICKET_ID] in ${this::class.java.simpleName}")

    /**
     * Assigned by the presenter binder's bind step, and read by click handlers and placeholders
     * after that.
     */
    lateinit var presenter: MortgageTicketBankPresenter

    fun providePresenter(): MortgageTicketBankPresenter {
        return scope.getInstance(MortgageTicketBankPresenter::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_mortgage_ticket_bank, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ignores repeated clicks within 2 seconds
        ticketBank.mainTicket.setOnClickListener(object : View.OnClickListener {
            // Only a successful click resets this. With a click at 10,000 ms, a click at 11,500 is
            // ignored (1,500 < 2,000) and the window stays anchored at 10,000, so a click at
            // 12,000 goes through.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                lastClickTime = SystemClock.elapsedRealtime()
                presenter.onParentTicketClick()
            }
        })
    }

    override fun setTicketInfo(typeName: String?, parentTicket: Long?) {
        // Both values are needed; if either is null the row is hidden. For parentTicket 42 the
        // second line reads "#42".
        if (typeName != null && parentTicket != null) {
            ticketBank.mainTicket.decorateTextFirst { setText(typeName) }
            ticketBank.mainTicket.decorateTextSecond { setText("#$parentTicket") }
            ticketBank.mainTicket.setVisible()
        } else {
            ticketBank.mainTicket.setGone()
        }
    }

    override fun showSpecialist(specialistUi: SpecialistPreviewUi) {
        ticketBank.specialist.decorateFirstText { it.setText(specialistUi.fio) }
        ticketBank.specialist.decorateSecondText {
            it.setText(specialistUi.position)
        }
        ticketBank.specialist.decorateAvatar { it.loadAvatar(AvatarParams.x40(specialistUi.avatar.forSize(VeltarioImage.Size.W640H480), fio = specialistUi.fio)) }
        ticketBank.specialist.decorateFirstIcon {
            // The dot is shown only for a positive count; setUnreadMessagesCount can update it
            // later without rebinding the specialist.
            it.setNotificationVisibility(specialistUi.messagesCount > 0)
            it.setOnClickListener { presenter.openChatWithSpecialist(specialistUi) }
        }
        ticketBank.specialist.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                lastClickTime = SystemClock.elapsedRealtime()
                presenter.openSpecialistDetail(specialistUi)
            }
        })
        ticketBank.specialist.setVisible()

        // The phone row uses the same 2-second guard before starting a call through tryToCall.
        ticketBank.specialistPhone.decorateTextFirst { setText(specialistUi.phone) }
        ticketBank.specialistPhone.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) return
                lastClickTime = SystemClock.elapsedRealtime()
                requireContext().tryToCall(specialistUi.phone)
            }
        })
        ticketBank.specialistPhone.setVisible()

        ticketBank.bottomSpacing.setVisible()
    }

    /**
     * Only reveals the stub and leaves the other rows as they are.
     */
    override fun setEmptyParams() {
        ticketBank.stubNoSpecAndPrograms.setVisible()
    }

    override fun setCreditParams(creditParams: List<CreditParams>) {

        // Each entry appends a spacing_m spacer and then a card to rootView, so three entries add
        // six views and an empty list adds none.
        creditParams.forEach {
            val space = Space(context)
            space.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                space.resources.getDimensionPixelSize(R.dimen.spacing_m)
            )

            val creditParamsView = CreditParamsView(requireContext())
            // Passes this fragment as the click listener, so card clicks come back through
            // openProgramBankInfo.
            creditParamsView.setCreditParams(it, this)
            creditParamsView.background = DrawableDesc.bgContainer.create(requireContext())

            ticketBank.rootView.addView(space)
            ticketBank.rootView.addView(creditParamsView)
        }

        ticketBank.bottomSpacing.setVisible()
    }

    override fun showScreen() {
        viewSwitcher.display(ticketBank.content)
    }

    override fun showError(error: Throwable) {
        // Network failures get the network placeholder and all others the service one; the
        // presenter is passed to both.
        val placeholderUiData =
            if (error.isNetworkError()) PlaceholderUiData.NetworkError(presenter)
            else PlaceholderUiData.ServiceError(presenter)

        viewSwitcher.display(ticketBank.placeholder)
        ticketBank.placeholder.fill(placeholderUiData)
    }

    override fun showLoader() {
        viewSwitcher.display(ticketBank.loader)
    }

    /**
     * Callback from a credit parameter card that forwards the program id to the presenter.
     */
    override fun openProgramBankInfo(programId: Long) {
        presenter.openProgramBankInfo(programId)
    }

    override fun setUnreadMessagesCount(count: Int) {
        ticketBank.specialist.decorateFirstIcon {
            it.setNotificationVisibility(count > 0)
        }
    }

}
