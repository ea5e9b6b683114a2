package com.veltario.client.jobs.services

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The texts of the visible text views under [view], in layout order. */
internal fun shownTexts(view: View): List<String> {
    if (view.visibility != View.VISIBLE) return emptyList()
    val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) } else emptyList()
}

/** Every fragment under [fm], nested ones after their parent. */
internal fun allFragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

/** The dialog of type [D] the app's DialogRouter shows over [host] (dialogs live in the shown fragment's children). */
internal inline fun <reified D : Fragment> dialogOver(host: Fragment): D =
    allFragments(host.requireActivity().supportFragmentManager).filterIsInstance<D>().single()
