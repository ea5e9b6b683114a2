/*
 * Scrolls the fragment's scroll view to the vertical offset stored in the presenter.
 */
package com.veltario.client.features.estate

import android.os.Bundle

internal class ScrollRestoreAction(
    private val savedInstanceState: Bundle?,
    private val fragment: EstateFragment
) : () -> Unit {
    override fun invoke() {
        // Skipped when restoring from saved state, when the stored offset is 0, or when the view
        // is already there. For example, stored 400 and current 0 scrolls to y=400.
        if (savedInstanceState == null
            && fragment.presenter.scrollPosition != 0
            && fragment.scrollView.scrollY != fragment.presenter.scrollPosition
        ) {
            fragment.scrollView.scrollTo(0, fragment.presenter.scrollPosition)
        }
    }
}
