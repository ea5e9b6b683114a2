/*
 * Fragment destination for the intent handler; the fragment's own Arguments object is kept and
 * forwarded to its factory on each create.
 */
package com.veltario.client.navigation

import androidx.fragment.app.Fragment
import com.veltario.client.features.intenthandler.IntentHandlerFragment
import com.veltario.client.smartnavigation.FragmentScreen

class IntentHandlerScreen(private val data: IntentHandlerFragment.Arguments) : FragmentScreen() {
    override fun create(): Fragment = IntentHandlerFragment.newInstance(data)
}
