/*
 * Stands between the presenter and its views. Each method wraps its arguments in a command, passes
 * it to the command queue, delivers it to every attached view, and then reports delivery so the
 * strategy can keep or drop the command.
 */
package com.veltario.client.features.countertransactions

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.office.OfficePhone

class `CounterTransactionsView$$State` : MvpViewState<CounterTransactionsView>(),
    CounterTransactionsView {
    override fun renderPhones(phones: List<OfficePhone>) {
        val command = RenderPhonesCommand(phones)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns after beforeApply, so the queued command waits
        // for a view to attach. afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.renderPhones(phones)
        }

        // For the one-shot call command, this is the point where the strategy can drop it after
        // delivery.
        mViewCommands.afterApply(command)
    }

    override fun call(phone: String) {
        val command = CallCommand(phone)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.call(phone)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the phone list so the command can be applied again to a view that attaches later.
     */
    inner class RenderPhonesCommand(val phones: List<OfficePhone>) :
        ViewCommand<CounterTransactionsView>(
            "renderPhones",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: CounterTransactionsView) {
            view.renderPhones(phones)
        }
    }

    inner class CallCommand(val phone: String) :
        ViewCommand<CounterTransactionsView>(
            "call",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CounterTransactionsView) {
            view.call(phone)
        }
    }
}
