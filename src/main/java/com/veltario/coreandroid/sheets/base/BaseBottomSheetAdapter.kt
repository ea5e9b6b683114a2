/*
 * Builds the single list adapter behind the base bottom sheet. The nine delegates passed to
 * EasyAdapter each render one kind of row, and the six optional listeners from the constructor go
 * to the delegates that accept one. A custom DiffUtil callback tells the adapter which old and new
 * rows are the same item and whether their visible state changed.
 */
package com.veltario.coreandroid.sheets.base

import androidx.recyclerview.widget.DiffUtil

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DatePickerDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.FeatureSheetDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RewardTaskSheetDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TableTextItemDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.cell.CellSubheadTinyDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellSubheadDelegate
import com.veltario.coreandroid.recycler.screensconstructor.element.CheckCellElement
import com.veltario.coreandroid.recycler.screensconstructor.element.RadioCellElement

/**
 * Any listener may be null, and each delegate that takes one receives it as given.
 * DatePickerDelegate, TableTextItemDelegate and FeatureSheetDelegate are built without a listener.
 */
class BaseBottomSheetAdapter(
    radioCellListener: RadioCellDelegate.Listener?,
    checkCellListener: CheckCellDelegate.Listener?,
    singleLineCellListener: SingleLineCellDelegate.Listener?,
    cellSubheadTinyListener: CellDelegate.Listener?,
    singleLineListener: SingleLineDelegate.Listener?,
    rewardTaskListener: RewardTaskSheetDelegate.Listener?
) : EasyAdapter<Any>(
    SingleLineCellDelegate(singleLineCellListener),
    CellSubheadTinyDelegate(cellSubheadTinyListener),
    RadioCellDelegate(radioCellListener),
    CheckCellSubheadDelegate(checkCellListener),
    DatePickerDelegate(),
    TableTextItemDelegate(),
    SingleLineDelegate(singleLineListener),
    FeatureSheetDelegate(),
    RewardTaskSheetDelegate(rewardTaskListener)
) {
    /**
     * Identity is tracked only for radio and check cells, matched by id within the same element
     * type. Every other pair returns false, even two equal rows, so DiffUtil treats such rows as
     * removed and reinserted and never asks areContentsTheSame about them.
     */
    private val diffItemCallback = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is RadioCellElement && newItem is RadioCellElement) {
                oldItem.id == newItem.id
            } else {
                oldItem is CheckCellElement && newItem is CheckCellElement && oldItem.id == newItem.id
            }
        }

        // Radio cells compare only text and isChecked, and check cells only firstText and
        // isChecked, so a change in any other field triggers no rebind. For example, a radio cell
        // with the same id going from unchecked to checked is the same item with new contents, so
        // it is rebound in place.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is RadioCellElement && newItem is RadioCellElement) {
                oldItem.text == newItem.text && oldItem.isChecked == newItem.isChecked
            } else if (oldItem is CheckCellElement && newItem is CheckCellElement) {
                oldItem.firstText == newItem.firstText && oldItem.isChecked == newItem.isChecked
            } else {
                oldItem == newItem
            }
        }
    }

    /**
     * EasyAdapter obtains its diff callback here. The one stored instance is returned on every
     * call.
     */
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> = diffItemCallback


}
