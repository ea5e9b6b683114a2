/*
 * Stands between the presenter and the attached views. Each method wraps its arguments in a
 * command, records it through mViewCommands, then forwards the call to every attached view.
 * Recorded commands let a view that attaches later still receive the phone.
 */
package com.veltario.client.features.taxdeduction

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.office.OfficePhone

open class `TaxDeductionView$$State` : MvpViewState<TaxDeductionView>(), TaxDeductionView {

    override fun showPhone(officePhone: OfficePhone) {
        val command = ShowPhoneCommand(officePhone)
        mViewCommands.beforeApply(command)
        // With no view attached it returns before afterApply, leaving the command recorded for
        // later.
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.showPhone(officePhone)
        }
        mViewCommands.afterApply(command)
    }

    override fun tryToCallOn(phoneNumber: String) {
        val command = TryToCallOnCommand(phoneNumber)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!) {
            view.tryToCallOn(phoneNumber)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest showPhone command, so a re-attached view sees
     * just the most recent phone.
     */
    inner class ShowPhoneCommand(val phone: OfficePhone) : ViewCommand<TaxDeductionView>("showPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TaxDeductionView?) {
            view!!.showPhone(phone)
        }
    }

    inner class TryToCallOnCommand(val phoneNumber: String) : ViewCommand<TaxDeductionView>("tryToCallOn", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TaxDeductionView?) {
            view!!.tryToCallOn(phoneNumber)
        }
    }
}
