/*
 * Checks that a corner radius set after the layout has already been measured and placed at 100 by
 * 100 still reaches the outline its provider reports.
 */
package com.veltario.uikit.rounded

import android.graphics.Outline
import android.view.View.MeasureSpec
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.kitContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class RoundedCornersFrameLayoutTest {

    @Test
    fun radiusSetAfterLayoutReachesTheOutline() {
        val layout = RoundedCornersFrameLayout(kitContext())
        val size = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY)
        layout.measure(size, size)
        layout.layout(0, 0, 100, 100)
        layout.setCornerRadius(12f)

        val outline = Outline()
        // Reads the outline straight from the provider, without another layout pass, so the radius
        // must already be in place once setCornerRadius returns.
        layout.outlineProvider.getOutline(layout, outline)
        assertEquals(12f, outline.radius, 0f)
    }
}
