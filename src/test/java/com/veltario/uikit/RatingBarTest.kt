/*
 * Builds a five-star RatingBar in indicator mode from an attribute set, switches indicator mode
 * off and clicks the child whose view id is 2. The rating then reads 3, so the star found by id 2
 * is the third.
 */
package com.veltario.uikit

import android.widget.ImageView
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.ratingbar.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AppTestRunner::class)
class RatingBarTest {

    @Test
    fun starsTakeTapsOnceIndicatorModeIsLeft() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.starsNumber, "5")
            .addAttribute(R.attr.isIndicator, "true")
            .build()
        val bar = RatingBar(kitContext(), attrs)

        bar.setIndicator(false)
        bar.findViewById<ImageView>(2).performClick()

        assertEquals(3f, bar.getRating())
    }
}
