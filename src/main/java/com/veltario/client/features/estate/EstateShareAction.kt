/*
 * Share action: when the estate has a share link it passes that link to the presenter, and when
 * the link is null it does nothing.
 */
package com.veltario.client.features.estate

import com.veltario.client.buisness.estate.EstateUi

internal class EstateShareAction(
    private val estate: EstateUi,
    private val fragment: EstateFragment
) : () -> Unit {

    override fun invoke() {
        estate.shareLink?.let {
            fragment.presenter.onShareClick(it)
        }
    }
}
