/*
 * Delegate for ButtonElement.SmallOutlineGray items: it builds a ButtonView in
 * ButtonStyle.SmallOutlineWide and wraps it in a full-width FrameLayout with the container
 * background. All binding comes from ButtonDelegate.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.button

import android.view.ViewGroup
import android.widget.FrameLayout

import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.element.ButtonElement
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setBackgroundColor

class ButtonSmallOutlineDelegate(
    listener: ButtonDelegate.Listener?
) : ButtonDelegate(listener) {

    override fun isForViewType(item: Any): Boolean {
        // Every other item is turned down, whether or not it is a ButtonElement.
        return (item is ButtonElement.SmallOutlineGray)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ButtonDelegate.ButtonHolder {
        val view: ButtonView = ButtonView.make(
                parent.context,
                ButtonStyle.SmallOutlineWide)

        val container: FrameLayout = FrameLayout(parent.context).apply {
            setBackgroundColor(ColorDesc.bgContainer)
            // MATCH_PARENT width makes the background span the whole row, and WRAP_CONTENT height
            // makes the row as tall as its content.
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
