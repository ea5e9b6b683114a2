/*
 * Supplies recycler rows for CellElement.Headline items. It claims only those items and builds a
 * CellViewV2 in the headline one-text style over a selectable row background. Its one-text
 * override writes the text and the required mark into the first text, and changes the colour only
 * when one is given, so the style's colour stays otherwise.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.uikit.cell.CellViewV2

class CellHeadlineDelegate(
    private val listener: CellDelegate.Listener?
) : CellDelegate(listener) {

    override fun isForViewType(item: Any): Boolean {
        return item is CellElement.Headline
    }

    override fun onCreateViewHolder(parent: ViewGroup): CellHolder {
        val cell = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Headline) {
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return CellHolder(cell)
    }


    override fun CellViewV2.setOneText(
        textFirst: CharSequence,
        textFirstColor: ColorDesc?,
        textFirstWithRequired: Boolean
    ) {
        decorateTextFirst {
            textFirstColor?.also { setTextColor(it) }
            setText(textFirst)
            setWithRequired(textFirstWithRequired)
        }
    }
}
