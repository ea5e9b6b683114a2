/*
 * Shows a dialog where the user picks a topic, enters a phone number and a message, and sends
 * feedback; the view layer of a presenter it gets from the injection scope. The ticket type id and
 * the message come in through the fragment arguments and are bound as named strings in a Toothpick
 * module, so the presenter can receive them. User actions (send, navigation, help icon, recycler
 * cells through the adapter) go to the presenter, and the presenter calls back through the
 * FeedbackView methods to fill, check, clear or toggle the widgets. Touching the scroll area or
 * the topic list hides the soft keyboard once per gesture.
 */
package com.veltario.client.features.feedback

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import client.veltario.com.android.toothpick.injector.ToothpickInjector
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.data.tickets.TicketTypes
import com.veltario.client.databinding.FragmentFeedbackBinding
import com.veltario.coreandroid.recycler.screensconstructor.ScreenAdapterV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.recycler.decoration.CustomDividerItemDecoration
import com.veltario.uikit.text.field.TextFieldItem
import com.veltario.uikit.text.field.TextFieldItemPlace
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import toothpick.config.Module

// Lazily reads a required fragment argument, failing if it is absent.
private inline fun <reified T> Fragment.arg(key: String): Lazy<T> = lazy {
    (arguments?.get(key)
        ?: throw NullPointerException("No argument for key [$key] in ${javaClass.simpleName}")) as T
}

class FeedbackFragment : BaseMvpDialogFragment(), FeedbackView {

    /**
     * Holds the ticketId string that newInstance stored, not the enum. Reading it before the
     * arguments are set throws, so the fragment must be created through newInstance.
     */
    private val ticketType: String by arg<String>(KEY_TICKET_TYPE)
    private val message by arg<String>(MESSAGE)

    @InjectPresenter
    lateinit var presenter: FeedbackPresenter

    @ProvidePresenter
    fun providePresenter() = scope.getInstance(FeedbackPresenter::class.java)

    private val feedback by bind.stuff { FragmentFeedbackBinding.bind(requireView()) }
    private val feedbackAdapter by bind.stuff { ScreenAdapterV2(presenter) }

    /**
     * Formats digits as they are typed, using a libphonenumber PhoneNumberUtil made from the
     * fragment's context.
     */
    private val phoneNumberFormatTextChangeWatcher by bind.stuff {
        PhoneNumberFormatTextWatcher(
            PhoneNumberFormatter(PhoneNumberUtil.createInstance(context))
        )
    }

    /**
     * Uses a plain Dialog with the modal theme. ADJUST_RESIZE shrinks the window when the keyboard
     * opens, so the phone and message fields can still scroll into view.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Reading ticketType and message here forces both lazy arguments. The qualifier classes
     * TicketTypeKey and Message keep the two String bindings apart.
     */
    override val injector = ToothpickInjector {
        installModules(
            Module().apply {
                bind(String::class.java)
                    .withName(TicketTypeKey::class.java)
                    .toInstance(ticketType)
                bind(String::class.java)
                    .withName(Message::class.java)
                    .toInstance(message)
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_feedback, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureToolbar()
        configureRecycler()

        // Reads both fields as strings at the moment of the click. Checking them is left to the
        // presenter, which answers with calls such as showErrorCaption or clearInputs.
        feedback.send.setOnClickListener {
            presenter.onSendClick(
                "${feedback.feedbackPhone.text}",
                "${feedback.feedbackMessage.text}"
            )
        }

        feedback.feedbackPhone
            .setExtraTextWatcher(phoneNumberFormatTextChangeWatcher)

        // The handled flag hides the keyboard only on the first DOWN or MOVE of a gesture, not on
        // every move event, and ACTION_UP resets it for the next touch. Returning false leaves the
        // touch unconsumed, so scrolling still works.
        feedback.scrollContainer.setOnTouchListener(object : View.OnTouchListener {
            var handled = false

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                        if (!handled) {
                            requireView().hideSoftKeyboard()
                            handled = true
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        handled = false
                    }
                }
                return false
            }

        })
    }

    override fun setData(list: List<RadioCellElement>) {
        feedbackAdapter.replaceItems(list, true)
    }

    override fun setClientPhone(phone: PhoneUi) {
        feedback.feedbackPhone.apply {
            // An empty value leaves whatever the field already shows.
            if (phone.value.isNotEmpty()) setText(phone.value)
            isEnabled = !phone.isDisabled
            // A disabled field gets a help icon on the right, and an enabled one gets no right
            // item.
            if (phone.isDisabled) {
                setRightItem(
                    TextFieldItem.IconRes(R.drawable.ic_help_outline, ColorDesc.accentNormal)
                )
            } else setRightItem(TextFieldItem.None)
            // Runs after the right item is chosen, so the click handler goes on the icon just set
            // and forwards to the presenter.
            decorateItemIcon(TextFieldItemPlace.RIGHT) {
                setOnClickListener {
                    presenter.onHelperClickListener()
                }
            }
        }
    }

    override fun fillAlert(ui: AlertUi) {
        feedback.alert.fill(ui)
    }

    private fun configureRecycler() {
        feedback.topicRecycler.apply {
            adapter = feedbackAdapter
            layoutManager = LinearLayoutManager(context)
            // Draws dividers with spacing_h only for view types the adapter maps to
            // RadioCellDelegate, so other cell types get none.
            addItemDecoration(
                CustomDividerItemDecoration(
                    requireContext(),
                    feedbackAdapter.getViewTypesByDelegateClass(RadioCellDelegate::class),
                    R.dimen.spacing_h
                )
            )

            // Works the same way as the scroll container's listener: one keyboard hide per
            // gesture, reset on ACTION_UP, touch never consumed.
            setOnTouchListener(object : View.OnTouchListener {
                var handled = false

                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                            if (!handled) {
                                hideSoftKeyboard()
                                handled = true
                            }
                        }
                        MotionEvent.ACTION_UP -> {
                            handled = false
                        }
                    }
                    return false
                }

            })
        }
    }

    private fun configureToolbar() {
        feedback.topBar.setOnNavigationClickListener {
            presenter.onClickNavigationIcon()
        }
    }

    /**
     * setGone takes "hidden", so the flag is inverted: true shows the send button and false
     * removes it.
     */
    override fun changeButtonVisibility(newVisibility: Boolean) {
        feedback.send.setGone(!newVisibility)
    }

    /**
     * Marks only the phone field as invalid and shows the invalid-number text under it.
     */
    override fun showErrorCaption() {
        feedback.feedbackPhone.setHasError(true)
        feedback.feedbackPhone.setErrorText(
            getString(R.string.errors_invalid_phone_number)
        )
    }

    /**
     * Passing null empties both fields, for example after a send.
     */
    override fun clearInputs() {
        feedback.feedbackPhone.setText(null)
        feedback.feedbackMessage.setText(null)
    }

    override fun showMessage(message: String) {
        feedback.feedbackMessage.setText(message)
    }

    override fun dismissKeyboard() {
        feedback.feedbackPhone.hideSoftKeyboard()
    }

    companion object {
        /**
         * Stores the ticket's ticketId rather than the enum, under the same keys that the arg
         * delegates read.
         */
        fun newInstance(ticketType: TicketTypes, message: String) = FeedbackFragment().apply {
            arguments = bundleOf(
                KEY_TICKET_TYPE to ticketType.ticketId,
                MESSAGE to message
            )
        }

        /**
         * These keys must match the arg delegates in the class, or the lazy read throws
         * NullPointerException.
         */
        const val KEY_TICKET_TYPE = "key:ticket_type"
        const val MESSAGE = "MESSAGE"
    }
}
