/*
 * Moxy view state for LanguageView. Each method wraps its call in a command, records it in
 * mViewCommands, and forwards the call to every attached view. After forwarding, it marks the
 * command as applied. Because beforeApply runs even with no view attached, the command is still
 * stored and can be replayed to views that attach later.
 */
package com.veltario.client.features.menu.settings.language

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

open class `LanguageView$$State` : MvpViewState<LanguageView>(), LanguageView {

    override fun setData(data: List<Any>) {
        val command = SetDataCommand(data)

        // Recorded before the view check so the command is kept when no view is attached.
        this.mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator = mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LanguageView
                view.setData(data)
            }

            // Marked applied only when at least one view actually received the call.
            mViewCommands.afterApply(command)
        }
    }

    override fun recreate() {
        val command = RecreateCommand()

        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator = mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LanguageView
                view.recreate()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The error is captured in the command, so a view attaching later gets the same Throwable.
     */
    override fun showStub(error: Throwable) {
        val command = ShowStubCommand(error)

        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator = mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LanguageView
                view.showStub(error)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun hideStub() {
        val command = HideStubCommand()

        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            val iterator = mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next() as LanguageView
                view.hideStub()
            }

            mViewCommands.afterApply(command)
        }


    }

    /**
     * Each inner command stores its arguments and repeats the call on replay. The name string
     * identifies the command to AddToEndSingleStrategy.
     */
    inner class SetDataCommand(val data: List<Any>) : ViewCommand<LanguageView>("setData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LanguageView) { view.setData(data) }

    }

    inner class RecreateCommand : ViewCommand<LanguageView>("recreate", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LanguageView) { view.recreate() }

    }

    inner class ShowStubCommand(val error: Throwable) : ViewCommand<LanguageView>("showStub", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LanguageView) { view.showStub(error) }

    }

    inner class HideStubCommand : ViewCommand<LanguageView>("hideStub", AddToEndSingleStrategy::class.java) {

        override fun apply(view: LanguageView) { view.hideStub() }

    }

}
