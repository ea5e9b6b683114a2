/*
 * Collapses or extends a button as layouts change, based on how far the scroll view sits from its
 * bottom.
 */
package com.veltario.client.stuffs.android.scrollview

import android.view.View
import androidx.core.widget.NestedScrollView
import com.veltario.uikit.CollapsedButton
import com.veltario.uikit.extensions.bottomOffset

class OnLayoutChangeAnimateButtonListener internal constructor(
    private val scrollView: NestedScrollView,
    private val collapsedButton: CollapsedButton,
    private val animationBottomOffset: Int
) : View.OnLayoutChangeListener {
    /**
     * Last offset acted on; null until the first layout pass, so that pass always collapses or
     * extends.
     */
    private var oldOffset: Int? = null

    override fun onLayoutChange(
        view: View, i: Int, i1: Int,
        i2: Int, i3: Int, i4: Int,
        i5: Int, i6: Int, i7: Int
    ) {
        val offset = scrollView.bottomOffset
        if (offset > animationBottomOffset) {
            oldOffset = offset
            collapsedButton.collapse()
        } else if (oldOffset == null || offset != oldOffset) {
            oldOffset = offset
            collapsedButton.extend()
        }
    }
}
