/*
 * Headline variant of the checkbox cell. It claims only CheckCellElement items with
 * TextStyle.Headline and builds each row as a CellViewV2 with the common V2 style and a selectable
 * row background. It maps the base's one-text hook to the headline layout and its two-text hook to
 * the headline-with-body layout.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.TextStyle
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.toHeadline
import com.veltario.uikit.cell.toHeadlineBody

class CheckCellHeadlineDelegate(private val listener: Listener?) : CheckCellDelegate(listener) {

    /**
     * Checking the style as well as the type leaves Subhead elements to CheckCellSubheadDelegate.
     */
    override fun isForViewType(item: Any) = item is CheckCellElement && item.style == TextStyle.Headline

    override fun onCreateViewHolder(parent: ViewGroup): CheckCellHolder {
        val cell = CellViewV2.make(parent.context, R.style.CellV2Common) {
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return CheckCellHolder(cell)
    }

    override fun setOneText(v: CellViewV2, textFirst: CharSequence) = v.toHeadline(textFirst)

    override fun setTwoTexts(v: CellViewV2, textFirst: CharSequence, textSecond: CharSequence) =
        v.toHeadlineBody(textFirst, textSecond)
}
