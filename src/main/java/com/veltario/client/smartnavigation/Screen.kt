package com.veltario.client.smartnavigation

import androidx.fragment.app.DialogFragment

/**
 * A place to navigate to; its name tags the fragment and the back stack entry.
 */
abstract class Screen(private val screenName: String?) {
    open val name: String
        get() = screenName ?: javaClass.name
}

abstract class DialogScreen : Screen(screenName = null) {
    abstract fun create(): DialogFragment
}

/**
 * A fragment screen shown over the whole window (without the bottom tabs).
 */
abstract class FragmentFullScreen : FragmentScreen()
