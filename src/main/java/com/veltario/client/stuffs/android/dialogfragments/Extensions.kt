/*
 * Shows the soft keyboard for a view, posting the request so it runs later on the UI thread.
 */
package com.veltario.client.stuffs.android.dialogfragments

import android.view.View
import androidx.fragment.app.DialogFragment
import com.core.stuffs.android.view.showSoftKeyboard

internal fun DialogFragment.mysticalKeyboardDisplay(focusedView: View) {
    focusedView.post { focusedView.showSoftKeyboard() }
}
