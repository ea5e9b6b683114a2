/*
 * Renders CellElement.SubheadTiny items as rows built from the plain common cell style with a
 * selectable background. The subhead look does not come from the style but from the uikit helpers
 * that the text overrides call. Both of the base delegate's text hooks are overridden: a single
 * text goes through toSubhead, and two texts go through toSubheadTiny, which also takes an
 * optional line limit for the second text.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.toSubhead
import com.veltario.uikit.cell.toSubheadTiny

class CellSubheadTinyDelegate(
    private val listener: CellDelegate.Listener?
) : CellDelegate(listener) {

    override fun isForViewType(item: Any): Boolean {
        return item is CellElement.SubheadTiny
    }

    override fun onCreateViewHolder(parent: ViewGroup): CellHolder {
        val cell = CellViewV2.make(parent.context, R.style.CellV2Common) {
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return CellHolder(cell)
    }

    override fun CellViewV2.setOneText(textFirst: CharSequence, desc: ColorDesc?, isRequired: Boolean) {
        toSubhead(textFirst, desc, isRequired)
    }

    override fun CellViewV2.setTwoTexts(
        textFirst: CharSequence,
        descFirst: ColorDesc?,
        isRequired: Boolean,
        textSecond: CharSequence,
        descSecond: ColorDesc?,
        textSecondMaxLines: Int?
    ) {
        // The parameter names here differ from the helper's, so the arguments are passed by name.
        // descFirst maps to the first text colour and isRequired to the required mark, and a null
        // textSecondMaxLines is passed through as null.
        toSubheadTiny(
            textFirst = textFirst,
            textFirstColor = descFirst,
            textFirstWithRequired = isRequired,
            textSecond = textSecond,
            textSecondColor = descSecond,
            textSecondMaxLines = textSecondMaxLines
        )
    }

}
