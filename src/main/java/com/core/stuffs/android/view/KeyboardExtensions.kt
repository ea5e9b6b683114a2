package com.core.stuffs.android.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for this view's window. */
fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** Focuses this view and shows the soft keyboard for it. */
fun View.showSoftKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * On a small screen (under 640dp high) the keyboard is hidden so the content stays visible;
 * otherwise it is shown for focusedView.
 */
fun android.app.Activity.hideKeyboardIfSmallScreen(focusedView: View) {
    if (resources.configuration.screenHeightDp < 640) focusedView.hideSoftKeyboard()
    else focusedView.showSoftKeyboard()
}
