/*
 * Checks that screens-constructor delegates reset their optional parts when a view holder is
 * reused. Each test creates one holder, binds an element with drawables, then binds a second
 * element without them into the same holder, as happens when a list recycles a row. The
 * single-line row must drop its icon views from the hierarchy, while the icon-tint button keeps
 * its ImageViews and only clears their drawables.
 */
package com.veltario.coreandroid.recycler

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.veltario.client.testing.AppTestRunner
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.delegate.IconTintButtonDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.IconTintButtonElement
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

    /**
     * Shared parent handed to onCreateViewHolder for inflating each row.
     */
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
        // Same holder, new element with only text; the empty payload list asks for a full rebind.
        delegate.onBindViewHolder(SingleLineElement(text = "Район"), holder, emptyList())

        // findViewById returning null means the icon views are gone from the row, not just hidden.
        assertNull(holder.view.findViewById<View>(KitR.id.cellLeftItemV2))
        assertNull(holder.view.findViewById<View>(KitR.id.cellRightFirstItemV2))
        assertNull(holder.view.findViewById<View>(KitR.id.cellRightSecondItemV2))
    }

    @Test
    fun iconTintButtonReboundWithoutDrawablesShowsNone() {
        val delegate = IconTintButtonDelegate(null)
        val holder = delegate.onCreateViewHolder(parent)
        delegate.onBindViewHolder(
            IconTintButtonElement(text = "Добавить", afterTextDrawable = R.drawable.ic_chevron_right, beforeTextDrawable = R.drawable.ic_add),
            holder, emptyList(),
        )
        // The second element sets neither drawable.
        delegate.onBindViewHolder(IconTintButtonElement(text = "Район"), holder, emptyList())

        // These ImageViews must still exist, or the call would throw; only their drawable has to
        // be null.
        assertNull(holder.view.findViewById<ImageView>(KitR.id.before_text_image).drawable)
        assertNull(holder.view.findViewById<ImageView>(KitR.id.after_text_image).drawable)
    }
}
