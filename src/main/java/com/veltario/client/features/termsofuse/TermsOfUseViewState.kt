/*
 * Forwards each view call to every attached view and records it as a command, so that a view
 * attaching later can be brought up to date by replaying it. Each method builds a command and lets
 * the queue apply that method's strategy before delivery. It then calls the attached views, and it
 * reports completion only if at least one view is attached.
 */
package com.veltario.client.features.termsofuse

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.features.rules.RulesLinksUi

class `TermsOfUseView$$State` : MvpViewState<TermsOfUseView>(), TermsOfUseView {

    override fun showLoader() {
        val command = ShowLoaderCommand()
        // The strategy acts on the queue before any view is called. AddToEndSingle drops an
        // earlier command of the same kind, so only the latest call of each method is kept,
        // although a loader, an error and a data command can sit in the queue together.
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isNotEmpty()) {
                forEach { it.showLoader() }
                // afterApply runs only when a view actually received the call; with no view
                // attached, the command stays queued for the next view that attaches.
                mViewCommands.afterApply(command)
            }
        }
    }

    /**
     * The name and strategy class identify the command to the queue, and apply replays the call on
     * a view that attaches later.
     */
    inner class ShowLoaderCommand : ViewCommand<TermsOfUseView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showLoader()
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isNotEmpty()) {
                forEach { it.showError(error) }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<TermsOfUseView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showError(error)
        }
    }

    override fun showData(links: RulesLinksUi) {
        val command = ShowDataCommand(links)
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isNotEmpty()) {
                forEach { it.showData(links) }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class ShowDataCommand(val links: RulesLinksUi) : ViewCommand<TermsOfUseView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.showData(links)
        }
    }

    override fun openByLink(link: String) {
        val command = OpenByLinkCommand(link)
        // OneExecution removes the command in afterApply, so a link opened while a view is
        // attached is never replayed. A link sent while no view is attached waits for the next
        // view.
        mViewCommands.beforeApply(command)
        mViews?.apply {
            if (isNotEmpty()) {
                forEach { it.openByLink(link) }
                mViewCommands.afterApply(command)
            }
        }
    }

    inner class OpenByLinkCommand(val link: String) : ViewCommand<TermsOfUseView>("openByLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TermsOfUseView) {
            view.openByLink(link)
        }
    }
}
