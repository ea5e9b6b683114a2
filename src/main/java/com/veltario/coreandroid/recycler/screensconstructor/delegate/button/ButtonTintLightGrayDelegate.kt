/*
 * Delegate for ButtonElement.TintLightGray items: it builds a ButtonView in
 * ButtonStyle.SecondaryLightGray with spacing_m extra padding set at creation. The button is
 * wrapped in a full-width FrameLayout with the container background, and binding is left to
 * ButtonDelegate.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.button

import android.view.ViewGroup
import android.widget.FrameLayout

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonElement
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setBackgroundColor

class ButtonTintLightGrayDelegate(
    listener: ButtonDelegate.Listener?
) : ButtonDelegate(listener) {

    override fun isForViewType(item: Any): Boolean {
        return (item is ButtonElement.TintLightGray)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ButtonDelegate.ButtonHolder {
        val view: ButtonView = ButtonView.make(
                parent.context,
                ButtonStyle.SecondaryLightGray,
                {
                    // ButtonDelegate.bindButtonText also calls setExtraPadding on every bind, with
                    // offset_2 for multi-line text and spacing_empty otherwise. After a bind, that
                    // call's values are the last ones applied.
                    setExtraPadding(R.dimen.spacing_m, R.dimen.spacing_m)
                })

        val container: FrameLayout = FrameLayout(parent.context).apply {
            setBackgroundColor(ColorDesc.bgContainer)
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            addView(view)
        }

        return ButtonDelegate.ButtonHolder(
                view,
                container
        )
    }
}
