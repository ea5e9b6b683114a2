/*
 * A full-screen dialog for editing a phone number, prefilled from its arguments and formatted as
 * the user types. The presenter drives validation: edits reach afterPhoneChanged only while
 * resumed, and the presenter answers through the view methods that set or clear field errors and
 * enable the save button. Saving drops focus and checks READ_SMS. It either asks for the SMS
 * permissions or goes straight to onContinueClick, which logs analytics with fromTickets and
 * passes the field text to the presenter. The presenter property must be assigned before the view
 * is resumed or clicked.
 */
package com.veltario.client.features.profile.phoneedit

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.client.R
import com.veltario.client.buisness.analytics.profile.ProfileAnalyticsInteractor
import com.veltario.client.databinding.FragmentPhoneEditBinding
import com.veltario.uikit.alert.AlertUi
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneEditFragment : BaseMvpDialogFragment(), PhoneEditView {

    companion object {
        private const val PHONE_KEY = "PHONE"
        private const val IS_FROM_TICKETS = "FROM_TICKETS"

        /**
         * Always writes both keys, so the lazy phone and fromTickets readers below find their
         * values.
         */
        fun newInstance(arguments: Arguments): PhoneEditFragment {
            return PhoneEditFragment().apply {
                this.arguments = Bundle().apply {
                    putString(PHONE_KEY, arguments.phoneNumber)
                    putBoolean(IS_FROM_TICKETS, arguments.fromTickets)
                }
            }
        }
    }

    class Arguments(
        val phoneNumber: String,
        val fromTickets: Boolean = false,
        private val isMortgageOnline: Boolean = false
    )

    /**
     * The binding is built from requireView(), so it is only usable once onCreateView has returned
     * a view.
     */
    private val phoneNumberBinding: FragmentPhoneEditBinding by bind.stuff { FragmentPhoneEditBinding.bind(requireView()) }
    /**
     * Missing arguments throw with the key name rather than giving null, and a non-String value
     * for the key fails the cast.
     */
    private val phone: String by lazy {
        (arguments?.get(PHONE_KEY)
            ?: throw NullPointerException("No argument for key [$PHONE_KEY] in ${javaClass.simpleName}")) as String
    }
    private val fromTickets: Boolean by lazy {
        (arguments?.get(IS_FROM_TICKETS)
            ?: throw NullPointerException("No argument for key [$IS_FROM_TICKETS] in ${javaClass.simpleName}")) as Boolean
    }
    /**
     * Builds the formatter from this fragment's context. It is the first watcher set on the field,
     * before the presenter supplies one through setPhoneTextChanger.
     */
    private val phoneNumberFormatTextChangeWatcher: PhoneNumberFormatTextWatcher by bind.stuff {
        PhoneNumberFormatTextWatcher(PhoneNumberFormatter(PhoneNumberUtil.createInstance(context)))
    }

    private var invalidCountryDialog: AlertDialog? = null

    lateinit var presenter: PhoneEditPresenter

    fun providePresenter(): PhoneEditPresenter = scope.getInstance(PhoneEditPresenter::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_phone_edit, container, false)

    /**
     * SOFT_INPUT_ADJUST_RESIZE lets the window shrink when the keyboard opens, so the save button
     * can stay reachable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.ModalThemeV2).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        phoneNumberBinding.topBar.setOnNavigationClickListener { onBack() }
        // Fills the field before the save button is set up, so the initial enabled state reflects
        // the prefilled number.
        fillPhoneNumber()
        configureSaveButton()
    }

    override fun onResume() {
        super.onResume()
        // The listener is attached here and removed in onPause, so text set in onViewCreated never
        // reaches the presenter; only later edits are validated.
        phoneNumberBinding.phoneNumber.setOnAfterTextChangedListener { presenter.afterPhoneChanged(it.toString()) }
    }

    override fun onPause() {
        super.onPause()
        phoneNumberBinding.phoneNumber.clearTextListeners()
    }

    override fun onStop() {
        super.onStop()
        invalidCountryDialog?.dismiss()
    }

    /**
     * Continues for any request code and any grant result, so a denied permission still leads to
     * the presenter's continue step.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        onContinueClick()
    }

    override fun showErrorMatchesPhones() {
        phoneNumberBinding.phoneNumber.setHasError(true)
        phoneNumberBinding.phoneNumber.setErrorText(getString(R.string.profile_phones_matches))
    }

    override fun showErrorInvalidPhone() {
        phoneNumberBinding.phoneNumber.setHasError(true)
        phoneNumberBinding.phoneNumber.setErrorText(getString(R.string.errors_invalid_phone_number))
    }

    override fun showNumberAlreadyInUseError() {
        phoneNumberBinding.phoneNumber.setHasError(true)
        phoneNumberBinding.phoneNumber.setErrorText(getString(R.string.shared_number_already_occupied))
    }

    override fun showPhoneError() {
        phoneNumberBinding.phoneNumber.setHasError(true)
        phoneNumberBinding.phoneNumber.setErrorText(getString(R.string.auth_phone_not_match_country_code))
    }

    override fun setContinueSignInEnabled(enabled: Boolean) {
        phoneNumberBinding.savePhone.isEnabled = enabled
    }

    /**
     * Only clears the error flag; the error text set by the show methods is left as it was.
     */
    override fun clearPhoneError() {
        phoneNumberBinding.phoneNumber.setHasError(false)
    }

    override fun setPhoneTextChanger(phoneNumberFormatter: PhoneNumberFormatter) {
        phoneNumberBinding.phoneNumber.setExtraTextWatcher(PhoneNumberFormatTextWatcher(phoneNumberFormatter))
    }

    override fun fillAlert(ui: AlertUi) {
        phoneNumberBinding.alert.fill(ui)
    }

    private fun fillPhoneNumber() {
        with(phoneNumberBinding.phoneNumber) {
            setExtraTextWatcher(phoneNumberFormatTextChangeWatcher)
            setText(phone)
        }
    }

    private fun configureSaveButton() {
        with(phoneNumberBinding) {
            savePhone.setOnClickListener {
                dropFocus()
                requestPermission()
            }
            // Gives only the initial state. For example, an empty phone argument leaves the button
            // disabled until the presenter calls setContinueSignInEnabled(true).
            savePhone.isEnabled = phoneNumber.text.toString().isNotEmpty()
        }
    }

    private fun requestPermission() {
        // Only READ_SMS is checked, but both READ_SMS and RECEIVE_SMS are requested when it is
        // missing. Either way the flow reaches onContinueClick, directly or through
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                requireContext(), android.Manifest.permission.READ_SMS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS),
                11
            )
        } else {
            onContinueClick()
        }
    }

    private fun onContinueClick() {
        ProfileAnalyticsInteractor.onConfirmPhoneContinue(fromTickets)
        // Passes the displayed text, which may include the formatter's added characters.
        presenter.onContinueClick(phoneNumberBinding.phoneNumber.text.toString())
    }

    private fun onBack() {
        ProfileAnalyticsInteractor.onConfirmPhoneExit(fromTickets)
        presenter.onBackPress()
    }
}
