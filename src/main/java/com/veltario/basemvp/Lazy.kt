package com.veltario.basemvp

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private class Lazy<out V>(private val initializer: (String) -> V) : ReadOnlyProperty<Any, V> {

    /**
     * A private sentinel rather than null marks the unset state, so a null result is cached too.
     */
    private var value: Any? =
        EMPTY_VALUE

    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        init(property.name)
        @Suppress("UNCHECKED_CAST")
        return value as V
    }

    /**
     * The next read calls the initializer again.
     */
    fun reset() {
        value =
            EMPTY_VALUE
    }

    fun isEmpty(): Boolean =
        value == EMPTY_VALUE

    private fun init(propertyName: String) {
        if (value == EMPTY_VALUE) {
            value = initializer(propertyName)
        }
    }

    private object EMPTY_VALUE
}

/**
 * Holds a fragment's view-bound members; [resetViews] drops them when the view is destroyed, so the
 * next read after a new view builds them again.
 */
class ViewBinder(private val fragment: Fragment) {

    private val lazies = mutableListOf<Lazy<*>>()

    fun <V> stuff(initializer: () -> V): ReadOnlyProperty<Any, V> =
        Lazy { initializer() }.also { lazies += it }

    /**
     * The view with this id in the fragment's current view, looked up on first read; a dialog
     * fragment without a view of its own (its layout set on the dialog, as LoaderOverlayFragment's)
     * has it in its dialog.
     */
    operator fun <V : View> invoke(@IdRes id: Int): ReadOnlyProperty<Any, V> =
        Lazy {
            val dialog = (fragment as? DialogFragment)?.dialog
            if (fragment.view == null && dialog != null) dialog.findViewById<V>(id)
            else fragment.requireView().findViewById<V>(id)
        }.also { lazies += it }

    fun resetViews() {
        lazies.forEach { it.reset() }
    }

    /**
     * Runs the action only while the fragment has its view.
     */
    fun safeAction(action: () -> Unit) {
        if (fragment.view != null) action()
    }
}

fun Fragment.createBinder(fragment: Fragment = this): ViewBinder =
    ViewBinder(fragment)

fun <V : View> Activity.bindView(@IdRes id: Int): ReadOnlyProperty<Any, V> =
    Lazy { findViewById<V>(id) }
