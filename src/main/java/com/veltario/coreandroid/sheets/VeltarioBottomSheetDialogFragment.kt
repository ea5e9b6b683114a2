/*
 * Base for bottom-sheet dialogs: the dialog is a Material BottomSheetDialog built with the
 * fragment's theme. Subclasses can schedule work through postDelayed on a main-looper handler.
 * Anything still pending is dropped in onPause, and the view binder is reset when the view is
 * destroyed.
 */
package com.veltario.coreandroid.sheets

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDialogFragment
import com.core.stuffs.handler.postDelayed
import com.veltario.basemvp.ViewBinder
import com.veltario.basemvp.createBinder
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class VeltarioBottomSheetDialogFragment : AppCompatDialogFragment() {

    protected val bind: ViewBinder = createBinder()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback and message, so delayed actions posted
        // before a pause do not run afterwards.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bind.resetViews()
    }

    fun postDelayed(millis: Long, action: () -> Unit) {
        mainHandler.postDelayed(millis, action)
    }

}
