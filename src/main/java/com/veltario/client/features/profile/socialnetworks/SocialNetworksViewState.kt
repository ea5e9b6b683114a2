/*
 * Puts SocialNetworksView in front of the real views: each call becomes a command object, goes
 * into the Moxy command queue, and is sent to every attached view. Every method takes the same
 * steps in the same order: build the command, let the queue apply its strategy through
 * beforeApply, call the matching method on each view, then call afterApply. Each command's apply
 * method makes the same call again with its stored arguments when the queue is replayed onto a
 * view that attaches later. The queue and the set of attached views are shared state inherited
 * from MvpViewState.
 */
package com.veltario.client.features.profile.socialnetworks

import android.net.Uri
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.alert.AlertUi
import com.quararo.profile.client.data.socialnetworks.SocialNetworkUi

class `SocialNetworksView$$State` : MvpViewState<SocialNetworksView>(), SocialNetworksView {

    /**
     * Keeps the list so the call can be replayed later, and under AddToEndSingleStrategy a newer
     * list replaces the older one in the queue.
     */
    inner class ShowSocialNetworksCommand(@JvmField val socialNetworks: List<SocialNetworkUi>) : ViewCommand<SocialNetworksView>(
        "showSocialNetworks",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SocialNetworksView) {
            view.showSocialNetworks(socialNetworks)
        }
    }

    override fun showSocialNetworks(socialNetworks: List<SocialNetworkUi>) {
        val viewCommand = ShowSocialNetworksCommand(socialNetworks)
        // beforeApply runs before the views are checked, so the queue is updated even when no view
        // is attached; a later attach replays what is stored here.
        mViewCommands.beforeApply(viewCommand)

        // With no attached view nothing is shown now and afterApply is skipped, so the command
        // only waits in the queue.
        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews!!) {
                view.showSocialNetworks(socialNetworks)
            }

            // Reached only after every attached view has received the call; for one-execution
            // commands this is the step that removes them from the queue.
            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Has no arguments, and with OneExecutionStateStrategy it is delivered once, either now or to
     * the first view that attaches, and then dropped.
     */
    inner class ShowUnlinkSocialNetworkSuccessCommand :
        ViewCommand<SocialNetworksView>("showUnlinkSocialNetworkSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SocialNetworksView) {
            view.showUnlinkSocialNetworkSuccess()
        }
    }

    override fun showUnlinkSocialNetworkSuccess() {
        val viewCommand = ShowUnlinkSocialNetworkSuccessCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews!!) {
                view.showUnlinkSocialNetworkSuccess()
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class ShowAddSocialNetworkSuccessCommand :
        ViewCommand<SocialNetworksView>("showAddSocialNetworkSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: SocialNetworksView) {
            view.showAddSocialNetworkSuccess()
        }
    }

    override fun showAddSocialNetworkSuccess() {
        val viewCommand = ShowAddSocialNetworkSuccessCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews!!) {
                view.showAddSocialNetworkSuccess()
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Only the latest alert content stays queued, so a recreated screen fills in the last alert
     * rather than each earlier one.
     */
    inner class FillAlertCommand(@JvmField val ui: AlertUi) : ViewCommand<SocialNetworksView>(
        "fillAlert",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SocialNetworksView) {
            view.fillAlert(ui)
        }
    }

    override fun fillAlert(ui: AlertUi) {
        val viewCommand = FillAlertCommand(ui)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews!!) {
                view.fillAlert(ui)
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * The Uri travels with the command, so an opening requested while no view is attached still
     * reaches the next view that attaches, once.
     */
    inner class OpenSberCommand(@JvmField val uri: Uri) : ViewCommand<SocialNetworksView>(
        "openSber",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: SocialNetworksView) {
            view.openSber(uri)
        }
    }

    override fun openSber(uri: Uri) {
        val viewCommand = OpenSberCommand(uri)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews!!) {
                view.openSber(uri)
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    /**
     * ShowLoaderCommand and HideLoaderCommand are different classes, so the single-entry rule
     * never lets one replace the other, and whichever was called last sits last in the queue. For
     * example, show, hide, show leaves hide then show, so a replay ends with the loader visible.
     */
    inner class ShowLoaderCommand : ViewCommand<SocialNetworksView>(
        "showLoader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SocialNetworksView) {
            view.showLoader()
        }
    }

    override fun showLoader() {
        val viewCommand = ShowLoaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews!!) {
                view.showLoader()
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class HideLoaderCommand : ViewCommand<SocialNetworksView>(
        "hideLoader",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: SocialNetworksView) {
            view.hideLoader()
        }
    }

    /**
     * Hides the loader on any attached view at once, and the queued command keeps that state for
     * views that attach later.
     */
    override fun hideLoader() {
        val viewCommand = HideLoaderCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews!!) {
                view.hideLoader()
            }

            mViewCommands.afterApply(viewCommand)
        }
    }

}
