/*
 * Hosts one bottom tab's navigation stack inside the child fragment manager. After each
 * transaction it shows or hides the bottom tabs based on the screen key. The visibility controller
 * is injected in onCreate. The navigator is built on first use and closes the soft keyboard before
 * it applies commands. A back press pops within the tab while more than one entry remains.
 */
package com.veltario.client.features.bottomtabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import client.veltario.com.android.toothpick.injector.inject

import com.core.stuffs.android.activity.aware.hideSoftKeyboard
import com.veltario.basemvp.BaseMvpFragment
import com.veltario.client.R
import com.veltario.client.smartnavigation.android.fragment.FragmentCommand
import com.veltario.client.smartnavigation.android.fragment.FragmentNavigator
import com.veltario.coreandroid.bottomtabvisibility.BottomTabVisibilityController

import javax.inject.Inject

class TabFragment : BaseMvpFragment() {
    @Inject
    lateinit var bottomTabVisibilityController: BottomTabVisibilityController

    /**
     * Built lazily, so childFragmentManager is read when the navigator is first used rather than
     * when the fragment is constructed.
     */
    val navigator: FragmentNavigator by lazy {
        object : FragmentNavigator(childFragmentManager, R.id.container) {
            override fun apply(commands: Array<FragmentCommand>) {
                requireActivity().hideSoftKeyboard()
                super.apply(commands)
            }

            override fun afterTransaction(screen: String?) {
                super.afterTransaction(screen)
                // A null screen key skips the check, so the bottom tabs keep their current
                // visibility.
                screen?.let(::checkScreen)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fills the lateinit bottomTabVisibilityController. It must run before any
        // transaction, because checkScreen reads that field.
        scope.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tab, container, false)
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only when at least two entries remain, so returning false with a single
        // entry lets the caller handle it. Back is also skipped once state is saved, because
        // fragment transactions are not allowed to commit after that point.
        return if (!childFragmentManager.isStateSaved && childFragmentManager.backStackEntryCount > 1) {
            navigator.apply(arrayOf(FragmentCommand.Back))
            true
        } else {
            false
        }
    }

    // The last "_"-separated part of the screen key tells whether the bottom tabs are hidden
    private fun checkScreen(screen: String) {
        // For example, "news_true" ends in "true", which hides the tabs. "news" ends in "news",
        // which toBoolean reads as false, so the tabs are shown.
        val isSubScreen = screen
                .split("_")
                .last()
                .toBoolean()
        bottomTabVisibilityController.show(!isSubScreen)
    }
}
