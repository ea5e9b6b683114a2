/*
 * Builds secondary-style button rows for ButtonDelegate. onCreateViewHolder makes a ButtonView in
 * ButtonStyle.Secondary and wraps it in a full-width, wrap-content FrameLayout with the container
 * background. That FrameLayout becomes the holder's root. Text, icon, padding and clicks are bound
 * by the base class.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.button

import android.view.ViewGroup
import android.widget.FrameLayout

import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setBackgroundColor

class ButtonSecondaryDelegate(
    listener: ButtonDelegate.Listener?
) : ButtonDelegate(listener) {

    override fun isForViewType(item: Any): Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup): ButtonDelegate.ButtonHolder {
        val view: ButtonView = ButtonView.make(parent.context, ButtonStyle.Secondary)

        // ButtonDelegate applies the element's padding to this container on each full bind.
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
