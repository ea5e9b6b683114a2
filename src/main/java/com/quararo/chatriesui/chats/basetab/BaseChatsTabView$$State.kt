/*
 * Forwards BaseChatsTabView calls through one helper, run. It wraps each call in an anonymous
 * ViewCommand named after the method, using AddToEndSingleStrategy to match the interface's
 * annotation.
 */
package com.quararo.chatriesui.chats.basetab

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.chat.ChatPreviewUi
import com.veltario.uikit.banner.ApplicationBanner

/**
 * Keeps each BaseChatsTabView call as a command for views attached later and passes it on to attached views.
 */
class `BaseChatsTabView$$State` : MvpViewState<BaseChatsTabView>(), BaseChatsTabView {

    /**
     * beforeApply stores the command first. When no view is attached, run returns early and skips
     * afterApply, and the stored command is replayed on the next attach.
     */
    private fun run(name: String, block: (BaseChatsTabView) -> Unit) {
        // AddToEndSingleStrategy keeps one command per name: a second setChats drops the queued
        // one and the new one goes to the end.
        val command = object : ViewCommand<BaseChatsTabView>(name, AddToEndSingleStrategy::class.java) {
            override fun apply(view: BaseChatsTabView) = block(view)
        }
        mViewCommands.beforeApply(command)
        val views = mViews
        if (views == null || views.isEmpty()) return
        // Every attached view gets the same command object, so the block runs once for each view.
        views.forEach { command.apply(it) }
        mViewCommands.afterApply(command)
    }

    override fun setChats(list: List<ChatPreviewUi>) = run("setChats") { it.setChats(list) }
    override fun showEmpty() = run("showEmpty") { it.showEmpty() }
    override fun showLoader() = run("showLoader") { it.showLoader() }
    override fun hideLoader() = run("hideLoader") { it.hideLoader() }
    override fun showError(error: Throwable) = run("showError") { it.showError(error) }
    override fun showFab() = run("showFab") { it.showFab() }
    override fun hideFab() = run("hideFab") { it.hideFab() }
    override fun setApplicationBanner(banner: ApplicationBanner) = run("setApplicationBanner") { it.setApplicationBanner(banner) }
}
