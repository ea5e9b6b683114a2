/*
 * A modal dialog form that collects a phone number, an email and a message and passes them to a
 * presenter, set up either as a feedback form or as a partnership request by one string argument.
 * newInstance stores that argument, and onViewCreated reads it, validates it and picks the title
 * and description. The send button validates it again, hides the keyboard and forwards the raw
 * field text with the action to onSendClick. The presenter reports invalid fields through the
 * showXErrorCaption callbacks, and edits clear the email and message errors through watchers
 * registered between onResume and onPause. Both the back key and toolbar navigation go to
 * presenter.onBack instead of closing the dialog.
 */
package com.veltario.client.features.bonus.partnerform

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.basemvp.ViewBinder
import com.veltario.client.R
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.extensions.clearError
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView

class BonusPartnerFeedbackFragment : BaseMvpDialogFragment(), BonusPartnerFeedbackView {

    companion object {
        internal const val ACTION_KEY = "extra_action"
        const val ACTION_FEEDBACK = "action_feedback"
        const val ACTION_PARTNER = "action_partner"
        /**
         * The only place the arguments are set; any value other than the two action constants
         * makes onViewCreated throw.
         */
        fun newInstance(action: String) = BonusPartnerFeedbackFragment().apply {
            this.arguments = Bundle().apply { putString(ACTION_KEY, action) }
        }
    }

    /**
     * Assigned by the presenters binder through its bind method, so it must be set before any view
     * callback uses it.
     */
    lateinit var presenter: BonusPartnerFeedbackPresenter
    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var action: String

    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val description: TextView by bind(R.id.fld_desc)
    private val phoneView: UserPhoneView by bind(R.id.bonusPartnerPhoneView)
    private val emailLayout: TextInputLayout by bind(R.id.fld_email_layout)
    private val email: EditText by bind(R.id.fld_email)
    private val msgLayout: TextInputLayout by bind(R.id.fld_msg_layout)
    private val msg: EditText by bind(R.id.fld_msg)
    private val btnSend: View by bind(R.id.btn_send)

    @ProvidePresenter
    fun providePresenter() = scope.getInstance(BonusPartnerFeedbackPresenter::class.java)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The back key is routed to the presenter, so closing the dialog is left to the
        // presenter's onBack.
        return object : Dialog(requireContext(), R.style.ModalTheme) {
            override fun onBackPressed() {
                presenter.onBack()
            }
        }.apply {
            // With ADJUST_RESIZE, the window shrinks when the soft keyboard opens, which keeps the
            // fields and the send button reachable.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bonus_partner_review, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener {
            presenter.onBack()
        }
        // If the arguments or the key are missing, this yields an empty string, and checkAction
        // rejects that with IllegalArgumentException.
        action = arguments?.getString(ACTION_KEY, "") ?: ""
        checkAction()

        // No else branch is needed because checkAction has already limited action to these two
        // values.
        when (action) {
            ACTION_FEEDBACK -> {
                description.setText(R.string.bonus_feedback)
                toolbar.setTitle(R.string.shared_review)
            }
            ACTION_PARTNER -> {
                description.setText(R.string.bonus_become_partner)
                toolbar.setTitle(R.string.bonus_become_a_partner)
            }
        }

        btnSend.setOnClickListener {
            checkAction()
            requireView().hideSoftKeyboard()
            val emailText = email.text.toString()
            val message = msg.text.toString()
            // Values are sent unvalidated; the presenter decides whether they are valid and
            // answers through the error caption callbacks.
            presenter.onSendClick(phoneView.getPhone(), emailText, message, action)
        }
    }

    private fun checkAction() {
        if (action != ACTION_FEEDBACK && action != ACTION_PARTNER) {
            throw IllegalArgumentException("Was sent wrong action to fragment: $action")
        }
    }

    /**
     * Watchers are added here and removed in onPause so each listener is registered at most once;
     * the two methods must stay paired.
     */
    override fun onResume() {
        super.onResume()
        email.addTextChangedListener(emailChangeWatcher)
        msg.addTextChangedListener(messageChangeWatcher)
    }

    override fun onPause() {
        super.onPause()
        email.removeTextChangedListener(emailChangeWatcher)
        msg.removeTextChangedListener(messageChangeWatcher)
    }

    /**
     * Clears the email error on every edit, so a caption shown after a send disappears as soon as
     * the user types.
     */
    private val emailChangeWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = emailLayout.clearError()
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private val messageChangeWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) = msgLayout.clearError()
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * No watcher clears the phone error in this class, unlike the email and message errors.
     */
    override fun showPhoneErrorCaption() {
        phoneView.showError(R.string.errors_invalid_phone_number)
    }

    override fun showEmailErrorCaption() {
        emailLayout.setError(getString(R.string.shared_email_input_right))
    }

    override fun showMessageErrorCaption() {
        msgLayout.setError(getString(R.string.tickets_message_must_not_empty))
    }

    /**
     * Prefills the phone field with a value supplied by the presenter.
     */
    override fun setClientPhone(phone: PhoneUi) {
        phoneView.setPhone(phone)
    }
}
