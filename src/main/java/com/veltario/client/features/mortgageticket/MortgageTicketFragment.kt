/*
 * Shows one mortgage ticket as tabs and lets the presenter switch the screen between loader,
 * content, error or empty placeholder, an office-phone status view and a sent-questionnaire view.
 * The ticket id comes from the arguments set by newInstance and feeds the DI scope, the tab
 * adapter and the title. View-bound members rely on the inflated view, so they work only from
 * onViewCreated onward. Taps on tabs, buttons and rows go to the presenter, which calls the view
 * methods back.
 */
package com.veltario.client.features.mortgageticket

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.models.data.control.MortgageTicketSegments
import com.core.models.data.office.OfficePhone
import com.core.models.data.specialist.SpecialistPreviewUi
import com.core.stuffs.android.fragment.tryToCall
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.di.PrimitiveWrapper
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentMortgageTicketBinding
import com.veltario.client.di.TicketId
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.ViewSwitcher
import com.veltario.uikit.help.AvatarParams
import com.veltario.uikit.placeholder.PlaceholderUi
import com.veltario.uikit.placeholder.PlaceholderUiData
import toothpick.config.Module

class MortgageTicketFragment : BaseMvpFragment(), MortgageTicketView {

    /**
     * Binds the ticket id, wrapped in PrimitiveWrapper under the TicketId name, so objects
     * resolved from this scope, such as the presenter in providePresenter, can receive it.
     */
    override val injector = ToothpickInjector {
        installModules(Module().apply {
            bind(PrimitiveWrapper::class.java)
                .withName(TicketId::class.java)
                .toInstance(PrimitiveWrapper(getTicketId()))
        })
    }

    /**
     * Binds to the existing root through requireView(), so it must not be touched before
     * onCreateView has returned a view.
     */
    private val mortgageTicket by bind.stuff { FragmentMortgageTicketBinding.bind(requireView()) }
    /**
     * Each show method passes one of these five views to display; they are the screen states the
     * presenter switches between.
     */
    private val viewSwitcher by bind.stuff {
        ViewSwitcher(
            mortgageTicket.tabLayout,
            mortgageTicket.placeholder,
            mortgageTicket.loader,
            mortgageTicket.status,
            mortgageTicket.questionnaireWasSentLayout
        )
    }
    private val tabAdapter by bind.stuff {
        MortgageTicketPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, getTicketId())
    }

    /**
     * Reads the id stored by newInstance; a missing key throws NullPointerException naming the key
     * and class, and a non-Long value fails the cast with ClassCastException.
     */
    private fun getTicketId(): Long =
        (arguments?.get(ARG_TICKET_ID)
            ?: throw NullPointerException("No argument for key [$ARG_TICKET_ID] in ${javaClass.simpleName}")) as Long

    @InjectPresenter
    lateinit var presenter: MortgageTicketPresenter

    @ProvidePresenter
    fun providePresenter(): MortgageTicketPresenter = scope.getInstance(MortgageTicketPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mortgage_ticket, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mortgageTicket.also {
            it.tabLayout.apply {
                // The adapter pages and the tab labels share this list in declaration order, so
                // page positions match segment order.
                val segments = MortgageTicketSegments.values().toList()
                tabAdapter.setItems(segments)
                setAdapter(tabAdapter)
                setTabSegmentItems(segments)
                // Only positions 0 and 1 reach the presenter and any other position is ignored, so
                // adding segments needs a new branch here.
                addOnPageSelectedListener { position ->
                    when (position) {
                        0 -> presenter.onBanksPageClick(position)
                        1 -> presenter.onDocumentsPageClick(position)
                        else -> {
                        }
                    }
                }
            }

            it.topBar.apply {
                // The mortgage_application string is formatted with the ticket id as text; for
                // example, id 42 fills it with "42".
                setTitle(getString(R.string.mortgage_application, getTicketId().toString()))
                setOnNavigationClickListener { presenter.onBackClick() }
            }
            it.actionView.decorateButton { setOnClickListener { presenter.goToQuestionnaireScreen() } }
        }
    }

    override fun showLoader() {
        viewSwitcher.display(mortgageTicket.loader)
    }

    override fun showScreen() {
        viewSwitcher.display(mortgageTicket.tabLayout)
    }

    /**
     * Network failures get the network placeholder and every other throwable the service one; the
     * presenter goes into the placeholder data in both cases.
     */
    override fun showError(error: Throwable) {
        mortgageTicket.placeholder.apply {
            viewSwitcher.display(this)
            if (error.isNetworkError()) {
                fill(PlaceholderUiData.NetworkError(presenter))
            } else {
                fill(PlaceholderUiData.ServiceError(presenter))
            }
        }
    }

    override fun tryToCallOn(phoneNumber: String) {
        tryToCall(phoneNumber)
    }

    override fun showEmpty() {
        mortgageTicket.placeholder.apply {
            viewSwitcher.display(this)
            mortgageTicket.placeholder.apply {
                fill(
                    PlaceholderUi(
                        titleRes = R.string.mortgage_request,
                        imageRes = R.drawable.fashion_mortgage,
                        centerButtonTextRes = R.string.shared_mortgage_request
                    )
                )
            }
        }
    }

    /**
     * The row shows phone.phoneString but the presenter receives phone.phone, so the displayed
     * text and the dialled value may differ.
     */
    override fun continueFilling(phone: OfficePhone) {
        viewSwitcher.display(mortgageTicket.status)

        mortgageTicket.supportPhone.apply {
            decorateTextSecond {
                setText(phone.phoneString)
            }
            setOnClickListener {
                presenter.onCallToOfficeClick(phone.phone)
            }
        }
    }

    override fun questionnaireSuccessfullySent(specialistUi: SpecialistPreviewUi) {
        mortgageTicket.also { view ->
            view.questionnaireWasSentLayout.apply {

                viewSwitcher.display(this)
                view.specialist.apply {
                    decorateFirstText {
                        it.setText(specialistUi.fio)
                    }
                    decorateSecondText {
                        it.setText(specialistUi.position)
                    }
                    decorateAvatar {
                        it.loadAvatar(
                            AvatarParams.x40(specialistUi.avatar.forSize(VeltarioImage.Size.W640H480), fio = specialistUi.fio)
                        )
                    }
                    decorateFirstIcon {
                        // The badge shows only for a positive count; setUnreadMessagesCount later
                        // changes the same icon without replacing this click listener.
                        it.setNotificationVisibility(specialistUi.messagesCount > 0)
                        it.setOnClickListener { presenter.openChatWithSpecialist(specialistUi) }
                    }
                    // Ignores repeated clicks within 2 seconds
                    setOnClickListener(object : View.OnClickListener {
                        private var mLastClickTime = 0L

                        // Compares against the last accepted click only: after a click accepted at
                        // 10000 ms, one at 11500 ms is dropped without updating the time, and one
                        // at 12100 ms passes. Because mLastClickTime starts at 0, the first click
                        // passes once the device has been up 2 s.
                        override fun onClick(v: View) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                                return
                            }

                            mLastClickTime = SystemClock.elapsedRealtime()
                            presenter.openSpecialistDetail(specialistUi)
                        }
                    })
                }
                view.specialistPhone.apply {
                    decorateTextFirst {
                        setText(specialistUi.phone)
                    }
                    setOnClickListener(object : View.OnClickListener {
                        private var mLastClickTime = 0L

                        // Same 2000 ms guard as the specialist row, but with its own timestamp, so
                        // the two rows are timed separately; accepted clicks dial through
                        // tryToCallOn.
                        override fun onClick(v: View) {
                            if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                                return
                            }

                            mLastClickTime = SystemClock.elapsedRealtime()
                            tryToCallOn(specialistUi.phone)
                        }
                    })
                }
            }
        }
    }

    /**
     * Only toggles badge visibility; a count of 0 or below hides it.
     */
    override fun setUnreadMessagesCount(count: Int) {
        mortgageTicket.specialist.apply {
            decorateFirstIcon {
                it.setNotificationVisibility(count > 0)
            }
        }
    }

    companion object {

        private const val ARG_TICKET_ID = "TICKET_ID"

        /**
         * putLong stores the id so that the cast to Long in getTicketId succeeds.
         */
        fun newInstance(ticketId: Long): MortgageTicketFragment {
            val fragment = MortgageTicketFragment()
            val args = Bundle()
            args.putLong(ARG_TICKET_ID, ticketId)
            fragment.arguments = args
            return fragment
        }
    }
}
