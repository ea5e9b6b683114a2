/*
 * Records each call a presenter makes on the consultant chat view as a command and forwards it to
 * the attached views. Each public method builds its command and calls beforeApply so the queue
 * stores it by the command's strategy. Then, only if at least one view is attached, it calls the
 * same method on each view and calls afterApply. With no view attached the command stays queued,
 * and its apply replays the call once a view attaches. The strategy of each command decides which
 * calls are kept for that replay.
 */
package com.veltario.client.features.onlineconsultantchat

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.stuffs.android.list.IdentifiedItem
import com.veltario.client.features.onlineconsultantchat.messengers.MessengersState

class `OnlineConsultantChatView$$State` : MvpViewState<OnlineConsultantChatView>(), OnlineConsultantChatView {

    override fun setConsultant(ui: ConsultantUi) {
        val command = SetConsultantCommand(ui)
        mViewCommands.beforeApply(command)

        // A null or empty view set skips both forwarding and afterApply, so the queue keeps the
        // command for a later attach rather than treating it as delivered.
        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.setConsultant(ui)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setData(data: List<IdentifiedItem<Any>>) {
        val command = SetDataCommand(data)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.setData(data)
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun showChatNotExists() {
        val command = ShowChatNotExistsCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.showChatNotExists()
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun showChat() {
        val command = ShowChatCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.showChat()
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun openLinkChat(link: String) {
        val command = OpenLinkChatCommand(link)
        mViewCommands.beforeApply(command)

        // With OneExecutionStateStrategy, afterApply drops the command once a view has run it, so
        // a view attaching later does not open the link again. With no view attached, it waits and
        // runs once on the next attach.
        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.openLinkChat(link)
            }
            mViewCommands.afterApply(command)
        }
    }
    override fun setMessengers(state: MessengersState) {
        val command = SetMessengersCommand(state)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.setMessengers(state)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Command Creation
     **/
    inner class SetConsultantCommand(val consultant: ConsultantUi) :
        ViewCommand<OnlineConsultantChatView>(
            "setConsultant", AddToEndStrategy::class.java
        ) {
        /**
         * Under AddToEndStrategy every setConsultant call stays queued, so a newly attached view
         * replays all of them in call order and ends on the latest.
         */
        override fun apply(view: OnlineConsultantChatView) = view.setConsultant(consultant)
    }
    inner class SetDataCommand(val data: List<IdentifiedItem<Any>>) :
        ViewCommand<OnlineConsultantChatView>(
            "setData", AddToEndStrategy::class.java
        ) {
        override fun apply(view: OnlineConsultantChatView) = view.setData(data)
    }
    inner class ShowChatNotExistsCommand :
        ViewCommand<OnlineConsultantChatView>(
            "showChatNotExists", AddToEndStrategy::class.java
        ) {
        override fun apply(view: OnlineConsultantChatView) = view.showChatNotExists()
    }
    inner class ShowChatCommand :
        ViewCommand<OnlineConsultantChatView>(
            "showChat", AddToEndStrategy::class.java
        ) {
        override fun apply(view: OnlineConsultantChatView) = view.showChat()
    }
    inner class OpenLinkChatCommand(val link: String) :
        ViewCommand<OnlineConsultantChatView>(
            "openLinkChat", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: OnlineConsultantChatView) = view.openLinkChat(link)
    }

    inner class SetMessengersCommand(val messengersState: MessengersState) :
        ViewCommand<OnlineConsultantChatView>(
            "setMessengers", AddToEndSingleStrategy::class.java
        ) {
        /**
         * AddToEndSingleStrategy keeps only the newest command of this kind, so a reattached view
         * gets just the current Expanded, Collapsed or Disabled state.
         */
        override fun apply(view: OnlineConsultantChatView) = view.setMessengers(messengersState)
    }
}
