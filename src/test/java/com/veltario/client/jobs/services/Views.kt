package com.veltario.client.jobs.services

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The texts of the visible text views under [view], in layout order. */
internal fun shownTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) } else emptyList()
}
