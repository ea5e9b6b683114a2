/*
 * Relays removeFragment from a presenter to every attached MediaPickerView, recording it as a
 * one-execution command through beforeApply and afterApply around the forwarding loop.
 */
package com.veltario.coreandroid.mediapicker

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

open class `MediaPickerView$$State` : MvpViewState<MediaPickerView>(), MediaPickerView {
    inner class RemoveFragmentCommand() : ViewCommand<MediaPickerView>("removeFragment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MediaPickerView) {
            view.removeFragment()
        }
    }

    override fun removeFragment() {
        val command = RemoveFragmentCommand()
        mViewCommands.beforeApply(command)
        // With no attached view this returns after beforeApply but before afterApply, leaving the
        // command recorded.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.removeFragment()
        }
        mViewCommands.afterApply(command)
    }
}
