/*
 * Builds one recycler adapter over a fixed set of delegates, each of which claims items by their
 * type. Each optional listener is routed into the delegate that raises its events. Because items
 * are untyped, the delegates' type checks decide which row renders each element. Two diff
 * callbacks are kept. The base adapter gets the regular one through getDiffItemCallback, while
 * replaceWithoutBind passes the other one directly into a single list replacement and chooses
 * synchronous or asynchronous diffing.
 */
package com.veltario.coreandroid.recycler.screensconstructor

import androidx.recyclerview.widget.DiffUtil

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.screensconstructor.delegate.CheckBoxDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.CheckedFieldDelegateV2
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DividerDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.DoubleEditTextDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.EditTextDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.EditTextElementListener
import com.veltario.coreandroid.recycler.screensconstructor.delegate.IconTintButtonDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SingleLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SpacingDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TwoLineCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TwoLineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellHeadlineDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.switchercell.SwitcherCellSubheadTinyDelegate

import timber.log.Timber

/**
 * Every listener defaults to null, so a screen passes only the ones it needs. The switcher
 * listener is shared by both switcher cell delegates, and the edit-text listener by both edit-text
 * delegates.
 */
class ScreenAdapter(
    singleLineListener: SingleLineDelegate.Listener? = null,
    twoLineListener: TwoLineDelegate.Listener? = null,
    twoLineCellListener: TwoLineCellDelegate.Listener? = null,
    iconTintButtonListener: IconTintButtonDelegate.Listener? = null,
    editTextListener: EditTextElementListener? = null,
    checkedFieldListener: CheckedFieldDelegateV2.Listener? = null,
    checkBoxListener: CheckBoxDelegate.Listener? = null,
    switcherCellListener: SwitcherCellDelegate.Listener? = null
) : EasyAdapter<Any>(
    SpacingDelegate(),
    DividerDelegate(),
    SingleLineDelegate(singleLineListener),
    TwoLineDelegate(twoLineListener),
    TwoLineCellDelegate(twoLineCellListener),
    IconTintButtonDelegate(iconTintButtonListener),
    SwitcherCellSubheadTinyDelegate(switcherCellListener),
    SwitcherCellHeadlineDelegate(switcherCellListener),
    EditTextDelegate(editTextListener),
    DoubleEditTextDelegate(editTextListener),
    CheckedFieldDelegateV2(checkedFieldListener),
    CheckBoxDelegate(checkBoxListener)
) {

    /**
     * Created once per adapter and returned on every request, so the base adapter always receives
     * the same instance.
     */
    private val diffItemCallback: DiffUtil.ItemCallback<Any> = ScreenDiffItemCallback()
    /**
     * Used only by replaceWithoutBind and never returned from getDiffItemCallback.
     */
    private val diffItemCallbackWithoutBind = ScreenDiffItemCallbackWithoutBind()
    override fun getDiffItemCallback(): DiffUtil.ItemCallback<Any> {
        return diffItemCallback
    }

    /**
     * Поменять items без onBindViews, onBindItems
     */
    fun replaceWithoutBind(items: List<Any>, async: Boolean, animate: Boolean) {
        // This is an identity check, not equality. Passing back the same list object is logged and
        // ignored, while a new list with equal contents still goes through diffing.
        if (this.items === items) {
            Timber.w("Setting same list")
            return
        }
        val diffCallback: DiffUtil.ItemCallback<Any> = diffItemCallbackWithoutBind
        // async picks the background diff path. animate is passed unchanged to either path, and
        // the current this.items serves as the old list.
        if (async) {
            replaceItemsAsync(this.items, items, animate, diffCallback)
        } else {
            replaceItemsSync(this.items, items, animate, diffCallback)
        }
    }
}
