/*
 * Subhead variant of the checkbox cell. It claims only CheckCellElement items with
 * TextStyle.Subhead and builds each row as a CellViewV2 with the common V2 style and a selectable
 * row background. It maps the base's one-text hook to the subhead layout and its two-text hook to
 * the tiny-subhead layout.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TextStyle
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.toSubhead
import com.veltario.uikit.cell.toSubheadTiny

class CheckCellSubheadDelegate(private val listener: Listener?) : CheckCellDelegate(listener) {

    /**
     * Checking the style as well as the type leaves Headline elements to
     * CheckCellHeadlineDelegate.
     */
    override fun isForViewType(item: Any) = item is CheckCellElement && item.style == TextStyle.Subhead

    override fun onCreateViewHolder(parent: ViewGroup): CheckCellHolder {
        val cell = CellViewV2.make(parent.context, R.style.CellV2Common) {
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return CheckCellHolder(cell)
    }

    override fun setOneText(v: CellViewV2, textFirst: CharSequence) = v.toSubhead(textFirst)

    /**
     * The second text is passed by name, so toSubheadTiny's other parameters keep their defaults.
     */
    override fun setTwoTexts(v: CellViewV2, textFirst: CharSequence, textSecond: CharSequence) =
        v.toSubheadTiny(textFirst, textSecond = textSecond)
}
