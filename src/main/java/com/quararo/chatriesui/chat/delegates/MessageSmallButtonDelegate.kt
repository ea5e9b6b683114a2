/*
 * Shows a MessageSmallButtonElement as a small outline button, centered in a full-width frame with
 * the canvas background color. The listener is passed to ButtonDelegate, and both views are handed
 * to ButtonHolder.
 */
package com.quararo.chatriesui.chat.delegates

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.recycler.screensconstructor.delegate.button.ButtonDelegate
import com.veltario.uikit.buttons.ButtonStyle
import com.veltario.uikit.buttons.ButtonView
import com.veltario.uikit.extensions.setBackgroundColor
import com.quararo.chatriesui.chat.elements.MessageSmallButtonElement

class MessageSmallButtonDelegate(
    listener: ButtonDelegate.Listener
) : ButtonDelegate(listener) {


    override fun isForViewType(item: Any): Boolean {
        return item is MessageSmallButtonElement
    }

    override fun onCreateViewHolder(parent: ViewGroup): ButtonHolder {
        val buttonView = ButtonView.make(parent.context, ButtonStyle.SmallOutline)
        val frameLayout = FrameLayout(parent.context)
        frameLayout.setBackgroundColor(ColorDesc.bgCanvas)
        frameLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // addView gives buttonView FrameLayout.LayoutParams, which is what makes the cast on the
        // next line valid.
        frameLayout.addView(buttonView)
        (buttonView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
        // Reassigning layoutParams after changing gravity makes the button request a new layout
        // with the centered gravity.
        buttonView.layoutParams = buttonView.layoutParams
        return ButtonHolder(buttonView, frameLayout)
    }
}
