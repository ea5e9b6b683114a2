/*
 * Displays CellElement.TinySubhead items as selectable CellViewV2 rows. Each row is built with the
 * common V2 style and a selectable row background. It overrides CellDelegate's text hooks: a
 * single text is drawn as a subhead, and two texts as a tiny subhead.
 */
package com.veltario.coreandroid.recycler.screensconstructor.delegate.cell

import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.core.stuffs.resources.ColorDesc
import com.veltario.coreandroid.R
import com.veltario.coreandroid.recycler.screensconstructor.element.CellElement
import com.veltario.uikit.cell.CellViewV2
import com.veltario.uikit.cell.toSubhead
import com.veltario.uikit.cell.toTinySubhead

class CellTinySubheadDelegateV2(private val listener: Listener?) : CellDelegate(listener) {

    override fun isForViewType(item: Any): Boolean = item is CellElement.TinySubhead

    override fun onCreateViewHolder(parent: ViewGroup): CellHolder {
        val cell = CellViewV2.make(parent.context, R.style.CellV2Common) {
            background = AppCompatResources.getDrawable(context, R.drawable.selectable_row_background)
        }
        return CellHolder(cell)
    }

    override fun CellViewV2.setOneText(textFirst: CharSequence, desc: ColorDesc?, onTheRightSide: Boolean) {
        toSubhead(textFirst, desc, onTheRightSide)
    }

    /**
     * Only the first text's color and the line limit are passed to toTinySubhead.
     */
    override fun CellViewV2.setTwoTexts(textFirst: CharSequence, desc: ColorDesc?, onTheRightSide: Boolean, textSecond: CharSequence, desc2: ColorDesc?, lines: Int?) {
        toTinySubhead(textFirst, desc, onTheRightSide, textSecond, lines)
    }
}
