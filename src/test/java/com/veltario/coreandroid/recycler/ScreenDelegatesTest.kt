package com.veltario.coreandroid.recycler

import android.view.View
import android.widget.FrameLayout
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.SingleLineElement
import com.veltario.uikit.kitContext
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import com.veltario.uikit.R as KitR

/**
 * Rows of the screens constructor rebound in a recycled holder show only the new element's parts.
 */
@RunWith(AppTestRunner::class)
class ScreenDelegatesTest {

    private val parent = FrameLayout(kitContext())

    @Test
    fun singleLineRowReboundWithoutIconsShowsNone() {
        val delegate = SingleLineDelegate(null)
        val holder = delegate.onCreateViewHolder(parent)
        delegate.onBindViewHolder(
            SingleLineElement(
                text = "Оценка",
                beforeTextDrawable = R.drawable.ic_add,
                rightFirstDrawable = R.drawable.ic_chevron_right,
                rightSecondDrawable = R.drawable.ic_delete,
            ),
            holder, emptyList(),
        )
        delegate.onBindViewHolder(SingleLineElement(text = "Район"), holder, emptyList())

        assertNull(holder.view.findViewById<View>(KitR.id.cellLeftItemV2))
        assertNull(holder.view.findViewById<View>(KitR.id.cellRightFirstItemV2))
        assertNull(holder.view.findViewById<View>(KitR.id.cellRightSecondItemV2))
    }
}
