/*
 * Checks four unrelated text rules of the kit, all on the themed kit context. They cover the
 * required mark appended by concatWithRequired, phone formatting in UserPhoneView, where
 * TextDividerView draws its lines, and MoreTextView keeping its expanded state through a save and
 * restore of the view hierarchy.
 */
package com.veltario.uikit

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcelable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.View
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.extensions.concatWithRequired
import com.veltario.uikit.phone.PhoneUi
import com.veltario.uikit.phone.UserPhoneView
import com.veltario.uikit.text.MoreTextView
import com.veltario.uikit.text.divider.TextDividerView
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
        // The mark's span starts at 4, after the three letters and the space, so only the asterisk
        // is coloured.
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

        // A leading 8 in the 11-digit number becomes +7, and the remaining digits are grouped 3,
        // 3, 2, 2.
        assertEquals("+7 916 123 45 67", view.getPhone())
    }

    @Test
    fun dividerLinesRunThroughTheLabelCentre() {
        val divider = TextDividerView(context)
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        divider.measure(exactly(400), exactly(100))
        divider.layout(0, 0, 400, 100)
        val centres = mutableListOf<Float>()
        // The canvas subclass records the vertical centre of each rounded rectangle instead of
        // drawing it, and two such lines are expected.
        divider.draw(object : Canvas() {
            override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, p: Paint) {
                centres += (t + b) / 2
            }
        })

        // The label is centred in the taller view, so its centre is below half its own height.
        val label = divider.getChildAt(0)
        val labelCentre = ((label.top + label.bottom) / 2).toFloat()
        assertEquals(listOf(labelCentre, labelCentre), centres)
    }

    @Test
    fun expandedTextStaysExpandedAfterRestore() {
        val states = SparseArray<Parcelable>()
        // The view is set collapsed, changeStateCollapsed then expands it, and its state is saved
        // under id 1. The restored view needs the same id to receive that state.
        MoreTextView(context).apply { id = 1; setTextCollapsed(true); changeStateCollapsed() }.saveHierarchyState(states)

        val restored = MoreTextView(context).apply { id = 1; setTextCollapsed(true) }
        restored.restoreHierarchyState(states)

        // Unlimited max lines is the expanded state, even though the new view started out
        // collapsed.
        assertEquals(Int.MAX_VALUE, restored.maxLines)
    }
}
