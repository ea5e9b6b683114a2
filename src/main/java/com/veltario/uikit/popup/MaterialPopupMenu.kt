/*
 * Turns builder settings into a popup window anchored to a view. The builder refuses an empty item
 * list and passes its values to the private constructor. Each show call creates a new
 * MaterialPopupWindow, loads the items into its adapter, applies the offsets and the dismiss
 * listener, and opens it. A row click reports its position to the optional click listener and then
 * dismisses the window.
 */
package com.veltario.uikit.popup

import android.content.Context
import android.text.SpannableString
import android.view.Gravity
import android.view.View

import androidx.annotation.StyleRes

import com.veltario.uikit.R

class MaterialPopupMenu private constructor(
    private val style: Int,
    private val dropdownGravity: Int,
    private val items: List<SpannableString>,
    private val verticalOffset: Int,
    private val horizontalOffset: Int,
    private val dismissListener: (() -> Unit)?,
    private val onItemClickListener: ((position: Int) -> Unit)?
) {
    private var popupWindow: MaterialPopupWindow? = null

    fun show(context: Context, anchor: View) {
        popupWindow = MaterialPopupWindow(context, dropdownGravity, style).apply {
            anchorView = anchor

            setAdapter(MaterialPopupAdapter { position ->
                this@MaterialPopupMenu.onItemClickListener?.invoke(position)
                // Runs after the click callback, so every row click both notifies the caller and
                // closes the menu.
                dismiss()
            }.apply { replaceItems(items) })

            // Zero means unset, so the window keeps its own offset; for example, a builder value
            // of 0 leaves the window's default in place.
            if (this@MaterialPopupMenu.verticalOffset != 0) this.verticalOffset = this@MaterialPopupMenu.verticalOffset
            if (this@MaterialPopupMenu.horizontalOffset != 0) this.horizontalOffset = this@MaterialPopupMenu.horizontalOffset

            setOnDismissListener(this@MaterialPopupMenu.dismissListener)
        }.also(MaterialPopupWindow::show)
    }

    class MaterialPopupMenuBuilder {
        @StyleRes
        private var style: Int = R.style.MaterialPopupWindowTheme

        private var dropdownGravity: Int = Gravity.NO_GRAVITY

        var menuItems: List<SpannableString> = emptyList()

        var verticalOffset: Int = 0
        private var horizontalOffset: Int = 0

        private var dismissListener: (() -> Unit)? = null

        var onItemClickListener: ((position: Int) -> Unit)? = null

        fun build(): MaterialPopupMenu {
            // Fails here, before any window exists, when no items were given.
            if (menuItems.isEmpty()) throw IllegalStateException(
                "Popup menu adapter menuItems cannot be empty!")

            return MaterialPopupMenu(
                style,
                dropdownGravity,
                menuItems,
                verticalOffset,
                horizontalOffset,
                dismissListener,
                onItemClickListener)
        }
    }
}
