/*
 * Custom LinearLayout that inflates a phone-entry stub and lets its host wire the buttons to
 * callbacks. The host picks a mode by which methods it calls. giftFlatShowMemberNumber hands the
 * typed phone to a callback. showPhoneNotAttachedStub swaps the texts, hides the phone input and
 * the sign-in section, and rebinds the same button to a no-argument callback. Because a view keeps
 * one click listener, whichever of those two runs last decides what the button does.
 */
package com.veltario.client.features.giftflat.ticketsview.stub

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.client.R
import com.veltario.uikit.extensions.setGone
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout

class ConditionStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val description: TextView
    private val showMemberNumber: MaterialButton
    private val signInEnterDoneBtn: MaterialButton
    private val phoneEditText: EditText
    private val singInLayout: LinearLayout
    private val phoneInput: TextInputLayout

    init {
        inflate(context, R.layout.view_gift_flat_condition_stub, this)
        description = findViewById(R.id.description)
        showMemberNumber = findViewById(R.id.giftFlatShowMemberNumber)
        signInEnterDoneBtn = findViewById(R.id.giftSignInEnterDoneBtn)
        phoneEditText = findViewById(R.id.giftSignInEnterPhone)
        singInLayout = findViewById(R.id.giftSignInLayout)
        phoneInput = findViewById(R.id.giftFlatPhoneInput)
    }

    fun showUnauthorizedStub(onClickButton: () -> Unit) {
        signInEnterDoneBtn.setOnClickListener { onClickButton() }
    }

    fun giftFlatShowMemberNumber(onClickButton: (String) -> Unit) {
        // The text is read when the button is clicked, not when the listener is set, so the
        // callback gets whatever the field holds at that moment.
        showMemberNumber.setOnClickListener { onClickButton(phoneEditText.text.toString()) }
    }

    fun showPhoneNotAttachedStub(onClickButton: () -> Unit) {
        setStatePhoneNotAttached()
        hidePhoneInput()
        hideAutorized()
        showMemberNumber.setOnClickListener { onClickButton() }
    }

    private fun hidePhoneInput() {
        phoneInput.setGone()
    }

    private fun setStatePhoneNotAttached() {
        description.text = resources.getString(R.string.gift_indicate_user_phone)
        showMemberNumber.text = resources.getString(R.string.shared_next)
    }


    private fun hideAutorized() {
        singInLayout.setGone()
    }

    fun showErrorInvalidPhone() {
        phoneInput.error = resources.getString(R.string.errors_invalid_phone_number)
    }

    fun setCleaningError() {
        phoneInput.error = ""
    }

    fun formatPhoneNumberBy(phoneNumberFormatter: PhoneNumberFormatter) {
        phoneEditText.run {
            // Each call adds another watcher, and earlier ones stay attached.
            addTextChangedListener(
                PhoneNumberFormatTextWatcher(
                    phoneNumberFormatter
                )
            )
            // An empty field is seeded with the formatter's output for empty input, and the cursor
            // is put after it so typing continues at the end; the watcher added above already sees
            // this setText.
            if (text.isNullOrEmpty()) {
                phoneNumberFormatter
                    .toAsYouTypeFormat("")
                    .let { f ->
                        phoneEditText.setText(f)
                        phoneEditText.setSelection(f.length)
                    }

            }
        }
    }

    /**
     * This goes through the formatting watcher if formatPhoneNumberBy ran first.
     */
    fun setUserPhone(userPhone: String) {
        phoneEditText.setText(userPhone)
    }
}
