/*
 * Callbacks the builder info fragment forwards to its presenter, plus placeholder actions.
 */
package com.veltario.objectsui.builderold

import com.veltario.uikit.placeholder.PlaceholderView

interface BaseBuilderInfoPresenter : PlaceholderView.Listener {

    fun onMapClick()

    fun onBackClick()

    fun onViewAllClick()
}
