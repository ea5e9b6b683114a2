/*
 * Implements ChatsView as a Moxy view state that records each call as a command and forwards it to
 * every attached view. Each method builds its command and passes it to mViewCommands.beforeApply.
 * Under AddToEndSingleStrategy, that drops an earlier command of the same kind and queues the new
 * one. The method then calls each view in mViews and ends with afterApply. Queued commands are
 * replayed through their apply methods to views that attach afterwards.
 */
package com.veltario.client.features.chats

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.uikit.banner.ApplicationBannerItemData
import com.veltario.uikit.placeholder.PlaceholderUi

class `ChatsView$$State` : MvpViewState<ChatsView>(), ChatsView {

    /**
     * Holds the arguments of one setData call so the call can be replayed to a view that attaches
     * later.
     */
    inner class SetDataCommand(val data: List<Any>, val withLoader: Boolean) :
        ViewCommand<ChatsView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.setData(data, withLoader)
        }
    }




    override fun setData(data: List<Any>, withLoader: Boolean) {
        val command = SetDataCommand(data, withLoader)
        // Queuing happens before the views check, so a call made while no view is attached is
        // still stored and applied on the next attach.
        mViewCommands.beforeApply(command)

        val views = mViews
        // With no attached views, the loop and afterApply are skipped, and the queued command
        // remains the only record of the call.
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) {
            view.setData(data, withLoader)
        }
        // afterApply runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }


    /**
     * Stores the banner so that the latest one is shown again when a view reattaches.
     */
    inner class SetApplicationBannerCommand(val banner: ApplicationBannerItemData) :
        ViewCommand<ChatsView>("setApplicationBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.setApplicationBanner(banner)
        }
    }

    override fun setApplicationBanner(data: ApplicationBannerItemData) {
        val command = SetApplicationBannerCommand(data)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) {
            view.setApplicationBanner(data)
        }
        mViewCommands.afterApply(command)
    }




    inner class FillPlaceholderUiCommand(val ui: PlaceholderUi) :
        ViewCommand<ChatsView>("fillPlaceholderUi", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.fillPlaceholderUi(ui)
        }
    }

    override fun fillPlaceholderUi(ui: PlaceholderUi) {
        val command = FillPlaceholderUiCommand(ui)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) {
            view.fillPlaceholderUi(ui)
        }
        mViewCommands.afterApply(command)
    }




    /**
     * Carries no arguments, so replaying it just calls showLoader again.
     */
    inner class ShowLoaderCommand() :
        ViewCommand<ChatsView>("showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showLoader()
        }
    }

    override fun showLoader() {
        val command = ShowLoaderCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }




    /**
     * The same Throwable instance is kept and given to any view that attaches later, until another
     * showError call replaces it.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChatsView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) {
            view.showError(error)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * Both menu flags travel in one command, so a later call replaces the pair together rather
     * than each flag on its own.
     */
    inner class SetChatMenuCommand(
        val allowCreateChat: Boolean,
        val allowSearchMenu: Boolean
    ) : ViewCommand<ChatsView>("setChatMenu", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatsView) {
            view.setChatMenu(allowCreateChat, allowSearchMenu)
        }
    }



    override fun setChatMenu(allowCreateChat: Boolean, allowSearchMenu: Boolean) {
        val command = SetChatMenuCommand(allowCreateChat, allowSearchMenu)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) {
            view.setChatMenu(allowCreateChat, allowSearchMenu)
        }
        mViewCommands.afterApply(command)
    }
}
