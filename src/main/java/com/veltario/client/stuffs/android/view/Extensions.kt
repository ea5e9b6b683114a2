/*
 * View helpers that push one enabled state through a whole view tree, show or hide text views
 * depending on whether they get text, tint images, and share one click listener across several
 * views.
 */
package com.veltario.client.stuffs.android.view

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.ImageViewCompat
import com.veltario.client.views.BonusTitledReadMoreLayout

/**
 * Recurses depth-first, so nested groups and all their descendants get the same enabled flag.
 */
fun View.enableAll(isEnable: Boolean) {
    isEnabled = isEnable
    if (this is ViewGroup) {
        for (i in 0 until this.childCount) {
            val view = this.getChildAt(i)
            view.enableAll(isEnable)
        }
    }
}

fun BonusTitledReadMoreLayout.setTextAndShowIfExists(text: String?) {
    // Null, empty or whitespace-only text hides the view as GONE and leaves its old text in place;
    // otherwise the text is set before the view is shown.
    visibility = if (text.isNullOrBlank()) {
        View.GONE
    } else {
        this@setTextAndShowIfExists.text = text
        View.VISIBLE
    }
}

fun TextView.setTextAndShowIfExists(text: String?) {
    visibility = if (text.isNullOrBlank()) {
        View.GONE
    } else {
        this@setTextAndShowIfExists.text = text
        View.VISIBLE
    }
}

/**
 * Wraps the single color in a ColorStateList so the tint applies in every view state.
 */
fun ImageView.setTintColor(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/**
 * Sets this listener as the click listener of each of the given views.
 */
fun View.OnClickListener.setListenerToViews(vararg views: View) = views.forEach { it.setOnClickListener(this) }
