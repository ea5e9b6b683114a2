package com.veltario.uikit

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.extensions.concatWithRequired
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TextRulesTest {

    private val context = kitContext()

    @Test
    fun requiredMarkIsAppendedInTheErrorColour() {
        val text = "Имя".concatWithRequired(context) as Spanned

        assertEquals("Имя *", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(4, text.getSpanStart(span))
        assertEquals(context.getColor(R.color.uikit_error), span.foregroundColor)
    }

    @Test
    fun phoneIsFormattedAsTyped() {
        val view = UserPhoneView(context)
        val listener = object : UserPhoneView.Listener {
            override fun onDisabledPhoneClickListener() = Unit
        }

        view.setPhone(PhoneUi("89161234567", false, listener))

        assertEquals("+7 916 123 45 67", view.getPhone())
    }
}
