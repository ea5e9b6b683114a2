/*
 * Picks the dialog theme and top-bar navigation icon for an MVP dialog fragment from whether it is
 * the only such dialog in its fragment manager. A lone dialog gets the base modal theme and a
 * close icon, while a stacked one gets the right-side theme and a back arrow.
 */
package com.veltario.coreandroid.mvpdialog

import android.app.Dialog
import com.veltario.basemvp.BaseMvpDialogFragment
import com.veltario.coreandroid.R
import com.veltario.uikit.topbar.TopBarView

fun BaseMvpDialogFragment.createStylizedDialog(): Dialog {
    return if (isSingleDialog()) {
        Dialog(requireContext(), R.style.ModalThemeV2)
    } else {
        Dialog(requireContext(), R.style.ModalThemeV2_Right)
    }
}

fun BaseMvpDialogFragment.configureNavIcon(topBarView: TopBarView) {
    if (isSingleDialog()) {
        val res = R.drawable.ic_close
        topBarView.setNavigationIcon(res)
        topBarView.setSearchNavigationIcon(res)
    } else {
        val res = R.drawable.ic_arrow_back_ios
        topBarView.setNavigationIcon(res)
        topBarView.setSearchNavigationIcon(res)
    }
}

// True when this is the only MVP dialog currently held by the fragment manager.
private fun BaseMvpDialogFragment.isSingleDialog(): Boolean {
    // The count includes this fragment, so a size of 1 means no other MVP dialog is present when
    // the check runs.
    return this.requireFragmentManager().fragments.filterIsInstance<BaseMvpDialogFragment>().size == 1
}
