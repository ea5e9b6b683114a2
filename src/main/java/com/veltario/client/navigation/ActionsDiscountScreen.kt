package com.veltario.client.navigation

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.veltario.client.smartnavigation.DialogScreen
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountFragment

/**
 * The fragment has no newInstance: it reads the complex id from its arguments under "NEWCOMPLEX_ID".
 */
class ActionsDiscountScreen(
    private val newComplexId: Long
) : DialogScreen() {

    override fun create(): DialogFragment = ActionsDiscountFragment().apply {
        arguments = bundleOf("NEWCOMPLEX_ID" to newComplexId)
    }
}
