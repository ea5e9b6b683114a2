/*
 * Checks that an active price set after an inactive one brings the price text back to the primary
 * text colour, so the inactive styling does not carry over.
 */
package com.veltario.uikit.pricebar

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.R
import com.veltario.uikit.kitContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class PriceBarViewTest {

    @Test
    fun activePriceAfterAnInactiveOneIsNotGreyedOut() {
        val bar = PriceBarView(kitContext())
        bar.setPrice("5 000 000 ₽", active = false)
        // Leaves active at its default, which the test expects to mean active.
        bar.setPrice("4 800 000 ₽")

        assertEquals(
            ContextCompat.getColor(kitContext(), R.color.text_primary),
            bar.findViewById<TextView>(R.id.priceBarPriceText).currentTextColor
        )
    }
}
