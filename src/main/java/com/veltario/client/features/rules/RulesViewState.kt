/*
 * Sits between RulesPresenter and the attached views: openByLink wraps the link in a command,
 * records it with the command queue, and passes it to each attached view.
 */
package com.veltario.client.features.rules

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `RulesView$$State` : MvpViewState<RulesView>(), RulesView {


    inner class OpenByLinkCommand(val link: String)
        : ViewCommand<RulesView>("openByLink", OneExecutionStateStrategy::class.java)
    {
        override fun apply(mvpView: RulesView) { mvpView.openByLink(link) }
    }
    override fun openByLink(link: String) {
        val command = OpenByLinkCommand(link)
        mViewCommands.beforeApply(command)
        // With no view attached, nothing is delivered now and afterApply is skipped, so the
        // command stays in the queue.
        if(mViews != null && mViews.isNotEmpty()) {
            mViews.forEach { it.openByLink(link) }
            mViewCommands.afterApply(command)
        }
    }
}
