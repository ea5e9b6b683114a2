/*
 * Sits between the presenter and its views. Each call wraps its arguments in a command, applies it
 * to every attached view and keeps it for views that attach later. Both commands use
 * AddToEndSingleStrategy, so only the latest command of each kind is kept for replay.
 */
package com.veltario.client.features.usefuldocuments.page

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.models.data.office.OfficePhone
import com.veltario.client.buisness.usefuldocuments.UsefulDocumentPreviewUi

open class `UsefulDocumentsPageView$$State` : MvpViewState<UsefulDocumentsPageView>(), UsefulDocumentsPageView {
    override fun showDocuments(documents: List<UsefulDocumentPreviewUi>) {
        val command = ShowDocumentsCommand(documents)
        // beforeApply runs before the views are checked, so the command is stored even when no
        // view is attached. afterApply runs only when at least one view received the call.
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showDocuments(documents)
            }
            mViewCommands.afterApply(command)
        }

    }

    override fun setConsultationNumber(phone: OfficePhone) {
        val command = SetConsultationNumberCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.setConsultationNumber(phone)
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * Holds the phone so the call can be replayed unchanged on a view that attaches later.
     */
    inner class SetConsultationNumberCommand internal constructor(val phone: OfficePhone) : ViewCommand<UsefulDocumentsPageView>("setConsultationNumber", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsefulDocumentsPageView) {
            view.setConsultationNumber(phone)
        }
    }

    inner class ShowDocumentsCommand internal constructor(val documents: List<UsefulDocumentPreviewUi>) : ViewCommand<UsefulDocumentsPageView>("showDocuments", AddToEndSingleStrategy::class.java) {
        override fun apply(view: UsefulDocumentsPageView) {
            view.showDocuments(documents)
        }
    }
}
