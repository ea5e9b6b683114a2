/*
 * Builds the table sheet in code from the SheetTableParams stored by newInstance. It is a padded
 * vertical column with the title first, then one horizontal row per item in the order of
 * params.items.
 */
package com.veltario.coreandroid.sheets.table

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with a title and two-column rows: the first text on the left, the second on the
 * right in its own colour when one is given.
 */
class BottomSheetTableDialogFragment : BottomSheetDialogFragment() {

    /**
     * The params are read lazily and this throws unless the arguments hold them, so create the
     * fragment through newInstance.
     */
    private val params: SheetTableParams by lazy { requireArguments().getParcelable<SheetTableParams>(PARAMS)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                text = params.title
                textSize = 18f
            })
            params.items.forEach { item ->
                addView(LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    // Each row gets half the padding above it, for example 16 px at density 2.0,
                    // where the padding is 32 px.
                    setPadding(0, padding / 2, 0, 0)
                    // Width 0 with weight 1 on both columns splits each row into two equal halves
                    // whatever the texts' lengths.
                    addView(TextView(context).apply { text = item.firstText }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    addView(TextView(context).apply {
                        text = item.secondText
                        gravity = Gravity.END
                        // Without a given colour, the second text keeps the TextView's default
                        // colour.
                        item.secondTextColor?.let { setTextColor(it.create(context)) }
                    }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                })
            }
        }
    }

    companion object {
        private const val PARAMS = "PARAMS"

        fun newInstance(params: SheetTableParams) = BottomSheetTableDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(PARAMS, params) }
        }
    }
}
