/*
 * Works on one TextFieldView, created anew for each test, and reads its bottom and counter text
 * views found by id. The bottom text switches between helper and error text as the error flag
 * changes. The counter counts the characters left after its restrictions and marks an error past
 * the maximum. A phone set through setToTextField, first locked and then cleared, must leave the
 * field enabled.
 */
package com.veltario.uikit

import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView
import com.veltario.uikit.phone.setToTextField
import com.veltario.uikit.text.ProximaTextView
import com.veltario.uikit.text.field.CounterRestrictions
import com.veltario.uikit.text.field.TextFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TextFieldViewTest {

    private val field = TextFieldView(kitContext())
    private val bottomText = field.findViewById<ProximaTextView>(R.id.textFieldBottomText)
    private val counterText = field.findViewById<ProximaTextView>(R.id.textFieldCounterText)

    @Test
    fun errorReplacesHelperTextWhileTheFieldHasAnError() {
        field.setHelperText("Не менее 8 символов")
        field.setErrorText("Пароль слишком короткий")
        assertEquals("Не менее 8 символов", bottomText.text.toString())

        field.setHasError(true)
        assertEquals("Пароль слишком короткий", bottomText.text.toString())
        assertTrue(bottomText.hasError)

        field.setHasError(false)
        assertEquals("Не менее 8 символов", bottomText.text.toString())
        assertFalse(bottomText.hasError)
    }

    @Test
    fun counterLeavesOutRestrictedCharactersAndFlagsTheExcess() {
        field.setCounterEnabled(true)
        field.setCounterMaxLength(5)
        field.setCounterRestrictions(listOf(CounterRestrictions.SPACES))

        field.setText("а б в")
        // The two spaces are not counted, so 5 characters give 3 of 5, within the limit.
        assertEquals("3/5", counterText.text.toString())
        assertFalse(counterText.hasError)

        field.setText("абв где")
        // Seven characters less one space give 6, which is over the limit of 5, so the counter is
        // flagged.
        assertEquals("6/5", counterText.text.toString())
        assertTrue(counterText.hasError)
    }

    @Test
    fun phoneFieldAcceptsTypingAgainAfterALockedNumber() {
        val listener = object : UserPhoneView.Listener {
            override fun onDisabledPhoneClickListener() {}
        }
        PhoneUi("+7 900 123-45-67", true, listener).setToTextField(field) {}
        // Setting an empty phone with the flag false, after one set with true, must leave the
        // field enabled again.
        PhoneUi("", false, listener).setToTextField(field) {}

        assertTrue(field.isEnabled)
    }
}
