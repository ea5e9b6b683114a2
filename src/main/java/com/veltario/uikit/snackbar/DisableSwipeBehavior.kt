package com.veltario.uikit.snackbar

import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar

// Поведение снэкбара, при котором он не может быть удален случайным движением пальца с помощью свайпа
class DisableSwipeBehavior : BaseTransientBottomBar.Behavior() {
    /**
     * Returning false means a swipe gesture can never dismiss the snackbar.
     */
    override fun canSwipeDismissView(view: View) = false
}
