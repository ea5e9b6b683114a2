/*
 * Builds recycler rows in the subhead one-text style over a selectable row background, on top of
 * CellDelegate. It overrides two of the base class's hooks. The one-text hook fills the first text
 * with its colour, text and required mark. The text-appearance hook only reapplies the element's
 * first text colour and leaves all other appearance as it is.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.uikit.cell.CellViewV2

class CellSubheadDelegate(
    listener: CellDelegate.Listener?
) : CellDelegate(listener) {

    override fun onCreateViewHolder(parent: ViewGroup): CellHolder {
        val cell = CellViewV2.make(parent.context, R.style.CellV2OneTextUnit_Subhead) {
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return CellHolder(cell)
    }

    override fun isForViewType(item: Any): Boolean {
        return false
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

    override fun bindTextAppearance(
        item: CellElement,
        holder: CellHolder,
    ) {
        with(holder) {
            view.decorateTextFirst {
                // A null colour skips setTextColor, so a reused row keeps whatever colour an
                // earlier item gave it.
                item.firstTextColor?.also { setTextColor(it) }
            }
        }
    }

}
