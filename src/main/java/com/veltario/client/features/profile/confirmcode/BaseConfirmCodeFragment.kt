/*
 * Runs a dialog where the user enters a confirmation code, passing clicks, text changes and
 * SMS-delivered codes to ConfirmCodePresenter and showing what the presenter sends back. Both the
 * keyboard Done action and the after-text-changed listener route input through
 * checkAndSendVerificationCode. That method passes a code on only once its length equals
 * params.codeLength. The presenter drives the screen back through the BaseConfirmCodeView methods:
 * countdown, resend state, error text, alert, enabling or locking the field, and SMS capture. The
 * timer starts in onViewCreated, so the countdown runs from the moment the view exists.
 */
package com.veltario.client.features.profile.confirmcode

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.core.stuffs.android.view.hideSoftKeyboard
import com.core.stuffs.format.TimeFormatter
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.databinding.FragmentCodeConfirmBinding
import com.veltario.client.features.smsVerification.SmsVerificationFragment
import com.veltario.client.features.smsVerification.startCatchingSms
import com.veltario.client.stuffs.android.view.enableAll
import com.veltario.client.stuffs.java.string.empty
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.extensions.setGone

/**
 * Subclasses supply the code length through params; every code check reads it from there.
 */
abstract class BaseConfirmCodeFragment : BaseMvpDialogFragment(), BaseConfirmCodeView {

    /**
     * Assigned by BaseConfirmCodeFragment$$PresentersBinder.bind; being lateinit, any read before
     * that throws.
     */
    @InjectPresenter
    lateinit var presenter: ConfirmCodePresenter

    /**
     * The initializer calls requireView(), which throws while the fragment has no view, so this
     * must not be read before onCreateView has returned one.
     */
    protected val codeBinding by bind.stuff {
        FragmentCodeConfirmBinding.bind(requireView())
    }

    companion object

    /**
     * The binder calls this instead of constructing the presenter, so the instance always comes
     * from scope.
     */
    @ProvidePresenter
    fun providePresenter(): ConfirmCodePresenter = scope.getInstance(ConfirmCodePresenter::class.java)

    abstract val params: ConfirmCodeParams

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_code_confirm, container, false)

    /**
     * Supplies the dialog with the ModalThemeV2 style; the content still comes from onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.ModalThemeV2)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeBinding.run {
            topBar.setOnClickListener { presenter.onBackPress() }
            resendCode.setOnClickListener { presenter.onResendCodeClick() }
            presenter.startTimer()
            // Only IME_ACTION_DONE is consumed (true); other actions return false and keep their
            // default handling.
            codeField.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkAndSendVerificationCode(v.text.toString())
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Checks the text on every change as well, so a full-length code is sent without pressing
        // Done.
        codeBinding.codeField.setOnAfterTextChangedListener { editable ->
            checkAndSendVerificationCode(editable.toString())
        }
    }

    /**
     * Passes seconds > 0 to setGone on the resend button and its negation to the countdown label,
     * so the two are always toggled opposite each other; at 0 the states swap.
     */
    override fun setCodeTimeoutSeconds(seconds: Long, timeFormatter: TimeFormatter) {
        val resendEnabled = seconds > 0L
        codeBinding.resendCode.setGone(resendEnabled)
        codeBinding.codeTimeout.setGone(!resendEnabled)
        codeBinding.codeTimeout.text = resources.getString(R.string.auth_timeout_send_code,
            timeFormatter.formatSeconds(seconds)
        )
    }

    override fun setResendCodeEnabled(enabled: Boolean) {
        codeBinding.resendCode.isEnabled = enabled
    }

    override fun showCodeError(errorMessage: String) {
        codeBinding.codeField.apply{
            // The return leaves showCodeError itself, not just apply, so an empty or blank field
            // never shows an error.
            if (text.isNullOrBlank()) {
                return
            }
            setHasError(true)
            setErrorText(errorMessage)
        }
    }

    /**
     * Public so code received outside the keyboard can fill the field; tryToCatchSMS uses it.
     */
    fun setCodeFromSms(code: String) {
        codeBinding.codeField.setText(code)
    }

    override fun enableCodeInput() {
        codeBinding.codeField.apply {
            // Undoes disableCodeInput and also replaces the text with String.empty(), so the user
            // starts a new code.
            enableAll(true)
            isClickable = true
            setText(String.empty())
        }
    }

    override fun disableCodeInput() {
        codeBinding.codeField.apply {
            enableAll(false)
            // Locks the field and hides the keyboard together, so the user cannot keep typing into
            // a field that ignores input.
            hideSoftKeyboard()
            isClickable = false
        }
    }

    override fun fillAlert(ui: AlertUi, hideKeyboard: Boolean) {
        // The keyboard is hidden first, only when the presenter asks for it.
        if (hideKeyboard) requireView().hideSoftKeyboard()
        codeBinding.alert.fill(ui)
    }

    override fun clearCodeError() = codeBinding.codeField.setHasError(false)

    override fun tryToCatchSMS() {
        startCatchingSms(object : SmsVerificationFragment.SmsVerificationCallback() {
            override fun onReceived(code: String) {
                setCodeFromSms(code)
            }
        })
    }

    /**
     * Example with codeLength 4: "123" does nothing, "1234" goes to onCodeCompleted and is
     * selected, "123456" is cut back to "1234" without being sent by this call.
     */
    private fun checkAndSendVerificationCode(text: String) {
        val codeField = codeBinding.codeField
        if (text.length == params.codeLength) {
            presenter.onCodeCompleted(text.subSequence(0, params.codeLength).toString())
            // Selecting all after sending lets the next typed digit replace the whole code.
            codeField.selectAllText()
            return
        }
        if (text.length > params.codeLength) codeField.setText(text.subSequence(0, params.codeLength).toString())
    }
}
