/*
 * Builds the selector list from six row delegates: text and spacing rows, then radio, subhead
 * check, people and checkable-group cells.
 */
package com.fenritro.selector.adapter

import com.core.stuffs.android.recycler.EasyAdapter
import com.veltario.coreandroid.recycler.screensconstructor.delegate.CheckableGroupDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.PeopleCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.RadioCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.SpacingDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.TextDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellDelegate
import com.veltario.coreandroid.recycler.screensconstructor.delegate.checkcell.CheckCellSubheadDelegate

/**
 * Shows what a Configuration loads: radio, check, people and group cells under letter headers.
 */
class SelectorAdapter(listener: Listener) : EasyAdapter<Any>(
    TextDelegate(),
    SpacingDelegate(),
    RadioCellDelegate(listener),
    CheckCellSubheadDelegate(listener),
    PeopleCellDelegate(listener),
    CheckableGroupDelegate(listener)
) {
    /**
     * Merges the four delegate listener interfaces so that one object can be passed to every
     * delegate that takes a listener.
     */
    interface Listener :
        RadioCellDelegate.Listener,
        CheckCellDelegate.Listener,
        PeopleCellDelegate.Listener,
        CheckableGroupDelegate.Listener
}
