/*
 * Builds the feature sheet in code from the SheetFeatureParams that newInstance stores in the
 * arguments. The result is a padded vertical column holding an optional centre-cropped image
 * loaded from its URL, the feature name in larger text and an optional description.
 */
package com.veltario.coreandroid.sheets.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltario.glide.VeltarioGlide

/**
 * A bottom sheet with one feature: its image (when there is one), its name and its description.
 */
class BottomSheetFeatureDialogFragment : BottomSheetDialogFragment() {

    /**
     * The params are read lazily on first use; arguments without them make requireArguments or the
     * !! throw, so the fragment must be created through newInstance.
     */
    private val item: SheetFeatureParamsItem by lazy { requireArguments().getParcelable<SheetFeatureParams>(PARAMS)!!.item }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // This is 16 dp in pixels, for example 32 px at density 2.0; the image height is derived
        // from it.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            item.imageUrl?.let { url ->
                val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                // The image height is padding times 12, which is 192 dp, or 384 px at density 2.0.
                addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, padding * 12))
                VeltarioGlide.with(context).load(url).into(image)
            }
            addView(TextView(context).apply {
                text = item.characteristic
                textSize = 18f
            })
            item.description?.let { description -> addView(TextView(context).apply { text = description }) }
        }
    }

    companion object {
        private const val PARAMS = "PARAMS"

        fun newInstance(params: SheetFeatureParams) = BottomSheetFeatureDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, params) }
        }
    }
}
