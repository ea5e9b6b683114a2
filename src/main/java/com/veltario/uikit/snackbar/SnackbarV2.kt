/*
 * Builds a Material transient bottom bar whose body is a SnackbarView, attached to a suitable
 * ancestor of a given view. make() walks up from that view to pick a parent, inflates the content
 * and builds the bar. The init block fixes the animation, background and timeout, and routes both
 * content taps and the content's dismiss listener to dismiss().
 */
package com.veltario.uikit.snackbar

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.core.stuffs.resources.ColorDesc
import com.veltario.uikit.R
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.extensions.setBackgroundColor
import com.google.android.material.snackbar.BaseTransientBottomBar

class SnackbarV2 private constructor(parent: ViewGroup, private val content: SnackbarView) :
    BaseTransientBottomBar<SnackbarV2>(parent, content, content) {
    
    init {
        // Fade mode animates the whole bar, since SnackbarView's own content animation hooks are
        // empty.
        animationMode = ANIMATION_MODE_FADE
        
        // The outer wrapper stays transparent so only the content's rounded background is visible.
        view.setBackgroundColor(ColorDesc.transparent)
        duration = 2200
        // SnackbarView calls this after running a button's action, so pressing the button also
        // closes the bar.
        content.setDismissListener {
            dismiss()
        }
        // Ignores repeated clicks within 2 seconds
        content.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            
            override fun onClick(view: View) {
                // lastClickTime starts at 0, so the first tap passes; taps at 5000 and 6500 ms
                // differ by 1500, and the second is dropped.
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                dismiss()
            }
        })
    }
    
    fun setData(snackbarData: SnackbarData) {
        content.setData(snackbarData)
    }
    
    fun setBottomPadding(paddingBottom: Int){
      view.applyPadding(bottom = paddingBottom)
    }
    
    companion object {
        
        fun make(view: View): SnackbarV2 {
            // A null result means neither the view nor any ancestor is a CoordinatorLayout or
            // FrameLayout.
            val parent = findSuitableParent(view) ?: throw Exception("impossible")
            val content =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.snackbar, parent, false) as SnackbarView
            return SnackbarV2(parent, content)
        }
        
        /**
         * A CoordinatorLayout or the android.R.id.content FrameLayout is returned at once; any
         * other FrameLayout only overwrites fallback, so the outermost one seen is kept.
         */
        private fun findSuitableParent(view: View?): ViewGroup? {
            var currentView = view
            var fallback: ViewGroup? = null
            do {
                if (currentView is CoordinatorLayout) {
                    return currentView
                }
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        return currentView
                    } else {
                        fallback = currentView
                    }
                }
                if (currentView != null) {
                    val parent = currentView.parent
                    // The walk ends once a parent is not a View, as at the root of the hierarchy.
                    currentView = if (parent is View) parent else null
                }
            } while (currentView != null)
            return fallback
        }
    }
}
