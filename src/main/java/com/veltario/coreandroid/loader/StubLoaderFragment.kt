/*
 * Shows a centred progress spinner filling the fragment, built in code without a layout resource.
 */
package com.veltario.coreandroid.loader

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment

class StubLoaderFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // WRAP_CONTENT with CENTER gravity keeps the spinner at its natural size in the middle
            // of the frame.
            addView(
                ProgressBar(context),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
}
