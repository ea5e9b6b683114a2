/*
 * Records each VacancyView call as a Moxy view command, passes it to every attached view, and
 * keeps or drops the command for later replay according to its strategy.
 */
package com.veltario.client.features.vacancy

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.office.OfficePhone

class `VacancyView$$State` : MvpViewState<VacancyView>(), VacancyView {

    override fun showPhoneOffice(phone: OfficePhone) {
        val command = ShowPhoneOfficeCommand(phone)
        mViewCommands.beforeApply(command)

        // With no view attached the method returns before afterApply, so the queued command stays
        // and is applied when a view attaches; the one-shot commands below depend on this.
        if (mViews.isNullOrEmpty()) return

        for (v in mViews) {
            v.showPhoneOffice(phone)
        }

        mViewCommands.afterApply(command)
    }

    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (v in mViews) {
            v.openUrl(url)
        }

        mViewCommands.afterApply(command)
    }

    override fun tryToCallOn(phoneNumber: String) {
        val command = TryToCallOnCommand(phoneNumber)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) return

        for (v in mViews) {
            v.tryToCallOn(phoneNumber)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest showPhoneOffice command, so a re-attached view
     * gets the last phone shown rather than every earlier one.
     */
    inner class ShowPhoneOfficeCommand(
        val phone: OfficePhone
    ) : ViewCommand<VacancyView>("showPhoneOffice", AddToEndSingleStrategy::class.java) {

        override fun apply(view: VacancyView) {
            view.showPhoneOffice(phone)
        }
    }

    /**
     * OneExecutionStateStrategy removes the command once it has been applied, so a re-created view
     * does not open the URL again; the call command below works the same way.
     */
    inner class OpenUrlCommand(
        val url: String
    ): ViewCommand<VacancyView>("openUrl", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VacancyView) {
            view.openUrl(url)
        }
    }

    inner class TryToCallOnCommand(
        val phoneNumber: String
    ) : ViewCommand<VacancyView>("tryToCallOn", OneExecutionStateStrategy::class.java) {

        override fun apply(view: VacancyView) {
            view.tryToCallOn(phoneNumber)
        }
    }
}
