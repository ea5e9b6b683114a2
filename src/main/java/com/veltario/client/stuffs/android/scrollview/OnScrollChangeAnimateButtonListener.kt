/*
 * On every scroll step, collapses the button past a bottom-offset threshold and extends it
 * otherwise.
 */
package com.veltario.client.stuffs.android.scrollview

import androidx.core.widget.NestedScrollView
import com.veltario.uikit.CollapsedButton
import com.veltario.uikit.extensions.bottomOffset

class OnScrollChangeAnimateButtonListener internal constructor(
    private val collapsedButton: CollapsedButton,
    private val animationBottomOffset: Int,
    private val onExtended: () -> Unit
) : NestedScrollView.OnScrollChangeListener {
    /**
     * Unlike the layout listener, nothing is remembered, so collapse or extend is called again on
     * each event.
     */
    override fun onScrollChange(view: NestedScrollView, i: Int, i1: Int, i2: Int, i3: Int) {
        if (view.bottomOffset > animationBottomOffset) {
            collapsedButton.collapse()
        } else {
            // The callback is handed to extend, which decides when to run it.
            collapsedButton.extend(
                    onExtended = onExtended
            )
        }
    }
}
