/*
 * Shows a modal dialog for creating a ticket, driven by a CreateTicketParamsParcelable taken from
 * the fragment arguments. The injector puts those params into the dependency scope under the
 * CreateTicketParams name, and the presenter is resolved from that scope. The view sends clicks
 * and typed phone and comment text to the presenter, and the presenter calls back into the view
 * methods to fill the phone, time, alert and error state. configureContent adjusts titles and
 * field visibility for the booking and archive-chat params subtypes.
 */
package com.veltario.client.features.tickets.create

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import client.veltario.com.android.toothpick.injector.ToothpickInjector

import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentCreateTicketBinding
import com.veltario.client.di.CreateTicketParams
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.cell.CellV2Item
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.setToTextField
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldItemPlace

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import toothpick.config.Module

class CreateTicketFragment : BaseMvpDialogFragment(), CreateTicketView {

    /**
     * Assigned by the presenters binder's bind callback, so reading it before binding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CreateTicketPresenter

    /**
     * Called by the presenters binder to get the presenter instance from this fragment's
     * dependency scope.
     */
    fun providePresenter(): CreateTicketPresenter {
        return scope.getInstance(CreateTicketPresenter::class.java)
    }

    /**
     * The binding is built from requireView(), so it can only be used after onCreateView has
     * returned a view.
     */
    private val createTicket by bind.stuff { FragmentCreateTicketBinding.bind(requireView()) }

    // Params passed through the fragment arguments by newInstance
    val params: CreateTicketParamsParcelable by lazy {
        (arguments?.get(CREATE_TICKET_PARAMS)
            ?: throw NullPointerException("No argument for key [$CREATE_TICKET_PARAMS] in ${javaClass.simpleName}"))
                as CreateTicketParamsParcelable
    }

    /**
     * Installs a module that binds the fragment's params as CreateTicketParamsParcelable,
     * qualified by the CreateTicketParams name, so scope lookups can receive them.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                // Evaluating the lazy params here throws if the arguments have no params, which
                // happens when the fragment was not built through newInstance.
                val params = params
                bind(CreateTicketParamsParcelable::class.java)
                    .withName(CreateTicketParams::class.java)
                    .toInstance(params)
            }
        )
    }


    /**
     * Uses the ModalThemeV2 style, and the adjust-resize input mode lets the dialog content resize
     * when the soft keyboard opens.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.ModalThemeV2)

        dialog.window?.setSoftInputMode(

            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_create_ticket, container, false)
    }

    /**
     * Layout tweaks for the params subtype are applied first, then every user action is routed to
     * the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureContent()

        createTicket.createButton.setOnClickListener {
            // The phone is sent as the field's raw text, which may still contain formatting added
            // by the text watcher.
            presenter.onCreateClick(
                phone = createTicket.phoneView.text.toString(),
                comment = createTicket.messageView.text?.let {
                    // An empty message is sent as null, while whitespace-only text is passed on
                    // unchanged.
                    if (it.isNotEmpty()) it.toString() else null
                },
            )
        }

        createTicket.topBar.setOnNavigationClickListener {
            presenter.onExitClick()
        }

        // Formats the phone number as the user types, using a libphonenumber util created for this
        // context.
        createTicket.phoneView.setExtraTextWatcher(
            PhoneNumberFormatTextWatcher(PhoneNumberFormatter(PhoneNumberUtil.createInstance(context)))
        )

        // The time field cannot be typed into; tapping it asks the presenter to open time
        // selection.
        createTicket.timeView.apply {
            setTextEditable(false)
            setOnClickListener {
                presenter.onSelectTimeClick()
            }
        }
    }

    /**
     * Fills the phone field from the presenter's model, and the field's info action reports back
     * through onPhoneInfoClick.
     */
    override fun setClientPhone(phone: PhoneUi) {
        phone.setToTextField(createTicket.phoneView) {
            presenter.onPhoneInfoClick()
        }
    }

    override fun hideKeyboard() {
        createTicket.phoneView.hideSoftKeyboard()
    }

    /**
     * An empty value means no time is chosen, so the field shows the as-soon-as-possible text with
     * a clock icon. A non-empty value is shown with a close icon whose tap clears the time.
     */
    override fun changeSelectTime(value: String) {
        createTicket.timeView.apply {
            if (value.isNotEmpty()) {
                setText(value)
                setRightItem(
                    TextFieldItem.IconRes(R.drawable.ic_close, ColorDesc.iconNormal)
                )
                // The clear listener is attached only in the selected-time case, because the clock
                // icon has no click action.
                decorateItemIcon(TextFieldItemPlace.RIGHT) {
                    setOnClickListener {
                        presenter.onClearTimeClick()
                    }
                }
            } else {
                setText(resources.getString(R.string.shared_as_soon_as_possible))
                setRightItem(
                    TextFieldItem.IconRes(R.drawable.ic_query_builder, ColorDesc.accentNormal)
                )
            }
        }
    }

    override fun fillAlert(ui: AlertUi) {
        createTicket.alert.fill(ui)
    }

    /**
     * Marks the phone field as invalid and shows the invalid-phone message from the fragment's
     * resources.
     */
    override fun setPhoneError() {
        createTicket.phoneView.apply {
            setHasError(true)
            setErrorText(this@CreateTicketFragment.resources.getString(R.string.errors_invalid_phone_number))
        }
    }

    /**
     * Booking hides the time field and sets booking title, info and button texts. Archive chat
     * hides the time field, shows the message field, and sets a support icon and info text. Other
     * subtypes keep the default layout.
     */
    private fun configureContent() {
        val params = params
        when (params) {
            is CreateBookingParams -> {
                createTicket.topBar.setTitle(R.string.booking_new_builder_booking_at_apartment)
                createTicket.infoView.apply {
                    decorateTextFirst {
                        setText(R.string.booking_new_builder_info_text)
                    }
                }
                createTicket.createButton.setText(R.string.booking_new_buildings_reserve)
                createTicket.timeView.setGone()
            }
            is CreateArchiveChatParams -> {
                createTicket.timeView.setGone()
                createTicket.messageView.setVisible()
                createTicket.topBar.setTitle(R.string.shared_have_questions)
                createTicket.infoView.apply {
                    setItemLeft(
                        CellV2Item.IconRes(R.drawable.ic_contact_support, ColorDesc.iconNormal)
                    )
                    decorateTextFirst {
                        setText(R.string.shared_archive_chat_ticket_info_text)
                    }
                }
            }
            else -> Unit
        }
    }

    companion object {
        private const val CREATE_TICKET_PARAMS = "CREATE_TICKET_PARAMS"

        /**
         * Stores the params in the arguments bundle, where the lazy params property later reads
         * them back.
         */
        fun newInstance(
            params: CreateTicketParamsParcelable
        ): CreateTicketFragment {
            val fragment = CreateTicketFragment()
            with(fragment) {
                arguments = Bundle().apply {
                    putParcelable(CREATE_TICKET_PARAMS, params)
                }
            }
            return fragment
        }
    }
}
