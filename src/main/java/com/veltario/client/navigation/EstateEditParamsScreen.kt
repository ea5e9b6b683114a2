/*
 * Opens the estate parameter editor as a dialog destination. It takes no inputs and delegates to
 * EstateParamsFragment.newInstance.
 */
package com.veltario.client.navigation

import androidx.fragment.app.DialogFragment

import com.veltario.client.features.estate.estateedit.params.EstateParamsFragment
import com.veltario.client.smartnavigation.DialogScreen

object EstateEditParamsScreen : DialogScreen() {

    override fun create(): DialogFragment = EstateParamsFragment.newInstance()
}
