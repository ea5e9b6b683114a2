/*
 * Shows a RecyclerView as a focusable drop-down at anchorView, with the style applied through a
 * wrapped context so that the list takes that theme. Callers set the adapter, anchor and offsets,
 * then call show. The offsets and gravity are read at each show.
 */
package com.veltario.uikit.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A drop-down list shown at anchorView: a PopupWindow holding a RecyclerView, themed by style.
 */
class MaterialPopupWindow(
    context: Context,
    private val dropdownGravity: Int,
    @StyleRes style: Int
) {
    private val themedContext = ContextThemeWrapper(context, style)
    private val list = RecyclerView(themedContext).apply {
        layoutManager = LinearLayoutManager(themedContext)
    }
    /**
     * WRAP_CONTENT on both axes sizes the popup to the list; true makes it focusable.
     */
    private val popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    var anchorView: View? = null
    var verticalOffset: Int = 0
    var horizontalOffset: Int = 0

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        list.adapter = adapter
    }

    fun setOnDismissListener(listener: (() -> Unit)?) {
        // Null clears the dismiss listener.
        popup.setOnDismissListener(listener?.let { PopupWindow.OnDismissListener { it() } })
    }

    fun show() {
        // Without an anchor, show does nothing.
        val anchor = anchorView ?: return
        popup.showAsDropDown(anchor, horizontalOffset, verticalOffset, dropdownGravity)
    }

    fun dismiss() = popup.dismiss()
}
