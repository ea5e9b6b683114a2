/*
 * Forwards each view call to every attached view and also records it as a command, so that views
 * attached later can have it replayed. Each method hands its command to the queue through
 * beforeApply before it checks for views, so the call is recorded even when no view is attached.
 * In that case the method returns early and afterApply is skipped. Otherwise it calls the method
 * on each view and then calls afterApply.
 */
package com.veltario.client.features.virtual

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

class `VirtualLayoutView$$State` : MvpViewState<VirtualLayoutView>(), VirtualLayoutView {

    override fun showVirtualLayout() {
        val command: ViewCommand<VirtualLayoutView> = ShowVirtualLayoutCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showVirtualLayout()
        }
        mViewCommands.afterApply(command)
    }

    override fun showLoader() {
        val command: ViewCommand<VirtualLayoutView> = ShowLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The method name is the command tag, and the strategy class decides how the queue merges this
     * command with earlier ones.
     */
    inner class ShowVirtualLayoutCommand :
            ViewCommand<VirtualLayoutView>("showVirtualLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: VirtualLayoutView) {
            mvpView.showVirtualLayout()
        }
    }

    inner class ShowLoaderCommand :
            ViewCommand<VirtualLayoutView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: VirtualLayoutView) {
            mvpView.showLoader()
        }
    }
}
