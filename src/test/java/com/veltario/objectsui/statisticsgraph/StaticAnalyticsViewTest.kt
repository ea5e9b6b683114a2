/*
 * Lays out a StaticAnalyticsView at 300 by 300 and draws it once onto a bitmap canvas. It then
 * passes prices through drawStaticPrices with an empty Series and callbacks that do nothing. The
 * check is that the view is marked dirty after the prices arrive, so a draw already made does not
 * leave them unshown.
 */
package com.veltario.objectsui.statisticsgraph

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View.MeasureSpec
import com.core.models.data.graphstatistics.Series
import com.veltario.client.testing.AppTestRunner
import com.veltario.uikit.kitContext
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class StaticAnalyticsViewTest {

    @Test
    fun pricesArrivingAfterTheFirstDrawAskForAnotherDraw() {
        val view = StaticAnalyticsView(kitContext(), null)
        val size = MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 300, 300)
        view.draw(Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)))

        view.drawStaticPrices(121_000, 99_000, 5_500, "₽", Series(), 300, object : GraphCallbacks {
            override fun updateDate(date: Date) = Unit
            override fun updateObject(objectId: Long) = Unit
            override fun updateDistrict(districtId: Long) = Unit
            override fun updateCity(cityId: Long) = Unit
        })

        // The draw above cleared the dirty flag, so true here comes from drawStaticPrices asking
        // for another draw.
        assertTrue(view.isDirty)
    }
}
