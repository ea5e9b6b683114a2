/*
 * Shows a phone input in one of two states. It either accepts formatted typing, or shows a locked
 * value greyed out with a help icon and sends taps to a Listener. setPhone switches between these
 * two states and records the choice in phoneInputIsDisabled, which clearPhone checks. A formatting
 * watcher is attached on every setPhone call. A second watcher, which clears the layout error, is
 * present only while the view is attached to a window. Errors and helper text are shown through
 * the wrapping TextInputLayout.
 */
package com.veltario.uikit.phone

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources

import com.core.stuffs.android.view.showSoftKeyboard
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.resources.ColorDesc
import com.core.stuffs.string.empty
import com.core.stuffs.text.PhoneNumberFormatTextWatcher
import com.veltario.uikit.R
import com.veltario.uikit.TextInputLayout
import com.veltario.uikit.extensions.applyTextAppearance
import com.veltario.uikit.extensions.applyTint
import com.veltario.uikit.extensions.clearError
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.google.android.material.textfield.TextInputEditText

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class UserPhoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val phoneInput: TextInputEditText
    private val phoneLayout: TextInputLayout
    private val clickableView: View
    private val defaultTextColors: ColorStateList

    /**
     * Built once, on first access in setPhone, and then reused, so the remove-then-add there
     * always targets the same instance.
     */
    private val phoneTextWatcher by lazy {
        PhoneNumberFormatTextWatcher(
            PhoneNumberFormatter(
                PhoneNumberUtil.createInstance(context)
            )
        )
    }

    /**
     * Set only by setPhone; true stops clearPhone from erasing a locked number.
     */
    private var phoneInputIsDisabled: Boolean = false

    init {
        inflate(context, R.layout.view_phone, this)
        phoneLayout = findViewById(R.id.phone_layout)
        phoneInput = findViewById(R.id.phone)
        clickableView = findViewById(R.id.clickable_view)
        // Read before any setPhone call restyles the text, so the editable branch can restore the
        // original colors.
        defaultTextColors = phoneInput.textColors

        val phoneChangeWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                phoneLayout.clearError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }
        // Because the error-clearing watcher is tied to attach and detach, it is added once per
        // attachment and is never held while the view is detached.
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                phoneInput.addTextChangedListener(phoneChangeWatcher)
            }

            override fun onViewDetachedFromWindow(v: View) {
                phoneInput.removeTextChangedListener(phoneChangeWatcher)
            }
        })
    }

    fun setPhone(phone: PhoneUi) {
        // Removing the watcher first stops the formatter from being registered twice when setPhone
        // is called repeatedly.
        phoneInput.removeTextChangedListener(phoneTextWatcher)
        phoneInput.addTextChangedListener(phoneTextWatcher)

        // A locked PhoneUi with an empty value falls through to the editable branch.
        if (phone.isDisabled && phone.value.isNotEmpty()) {
            phoneInput.setText(phone.value)
            phoneInput.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                AppCompatResources.getDrawable(context, R.drawable.ic_round_help_outline)?.apply {
                    applyTint(
                        ColorDesc.iconNormal,
                        context
                    )
                },
                null
            )
            phoneInput.isEnabled = false
            phoneInput.isFocusable = false
            // The overlay takes the clicks while the input is disabled
            clickableView.setVisible()
            clickableView.setOnClickListener { phone.listener.onDisabledPhoneClickListener() }
            phoneInputIsDisabled = true
            setDisabledTextColor()
        } else {
            phoneInput.setText(phone.value)
            // Puts the cursor after the last character; null text gives position 0.
            phoneInput.setSelection(phoneInput.text?.length ?: 0)
            // Clears the help icon that the locked branch may have set.
            phoneInput.setCompoundDrawables(null, null, null, null)
            phoneInput.isEnabled = true
            phoneInput.isClickable = true
            phoneInput.isFocusable = true
            // Restores touch-mode focus, which setting isFocusable to false in the locked branch
            // also turns off.
            phoneInput.isFocusableInTouchMode = true
            clickableView.setGone()
            phoneInput.setTextColor(defaultTextColors)
            phoneInputIsDisabled = false
        }
    }

    fun getPhone(): String = phoneInput.text.toString()

    fun clearPhone() {
        // Does nothing while the field is locked, so the shown number stays; otherwise the emptied
        // text also passes through the attached watchers.
        if (!phoneInputIsDisabled) phoneInput.setText(String.empty())
    }

    fun showKeyboard() {
        phoneInput.showSoftKeyboard()
    }

    fun showError(@StringRes errorRes: Int) {
        phoneLayout.setError(context.getString(errorRes))
    }

    fun clearError() {
        phoneLayout.clearError()
    }

    fun setHelperText(@StringRes helperTextRes: Int) {
        phoneLayout.setHelperText(context.getString(helperTextRes))
    }

    private fun setDisabledTextColor() {
        phoneInput.applyTextAppearance(R.style.Subhead_Secondary)
    }

    interface Listener {

        fun onDisabledPhoneClickListener()
    }
}
