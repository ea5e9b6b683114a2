/*
 * Records every call a presenter makes on the estimate result screen so that it reaches any
 * attached views now and is replayed to views that attach later. Each overridden method wraps its
 * arguments in an inner command and queues that command before touching any view. It then forwards
 * the call to every attached view and reports the command as applied. Under AddToEndSingleStrategy
 * the queue keeps only the latest command of each kind, so after a re-attach the screen gets back
 * its last progress, result, phone, price, alert, button and colour state. The survey type dialog
 * uses a one-shot strategy instead.
 */
package com.veltario.client.features.menu.estimatecountryestate

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.mnemonics.estate.SurveyType
import com.veltario.client.data.estimateflat.EstimateResult
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

/**
 * Serves both as the view interface the presenter calls and as the holder of the queued commands;
 * mViews and mViewCommands come from MvpViewState.
 */
class `EstimateResultView$$State` : MvpViewState<EstimateResultView>(), EstimateResultView {
    override fun showPhoneError() {
        val command = ShowPhoneErrorCommand()
        // The command is queued first so the call is kept even when no view is attached, and a
        // view that attaches later receives it on restore.
        mViewCommands.beforeApply(command)
        // With no view attached the call stops here, so the command stays queued but is not marked
        // as applied.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPhoneError()
        }

        // This runs only after every view has received the call, and it lets the command's
        // strategy update the queue, which matters for the one-shot dialog command.
        mViewCommands.afterApply(command)
    }

    override fun setClientPhone(phone: PhoneUi) {
        val command = SetClientPhoneCommand(phone)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setClientPhone(phone)
        }

        mViewCommands.afterApply(command)
    }

    override fun showFlatEstimate(data: EstimateResult) {
        val command = ShowFlatEstimateCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showFlatEstimate(data)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showCountryEstimate() {
        val command = ShowCountryEstimateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showCountryEstimate()
        }

        mViewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showError(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both strings reach the view unchanged; a second call replaces the first average and range in
     * the queue, so a restored view shows only the newest pair.
     */
    override fun showEstimatePrice(average: String, range: String) {
        val command = ShowEstimatePriceCommand(average, range)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showEstimatePrice(average, range)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeSendButtonVisibility(visible: Boolean) {
        val command = ChangeSendButtonVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.changeSendButtonVisibility(visible)
        }

        mViewCommands.afterApply(command)
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.fillAlert(ui)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * surveyType may be null and is passed through as is. Because this command is one-shot,
     * afterApply drops it from the queue once it is shown, so a re-attached view does not reopen
     * the dialog. If no view was attached, the command waits in the queue until the next attach.
     */
    override fun showSurveyTypesDialog(surveyType: SurveyType?) {
        val command = ShowSurveyTypesDialogCommand(surveyType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showSurveyTypesDialog(surveyType)
        }

        mViewCommands.afterApply(command)
    }

    override fun changeSelectedColor(isSelected: Boolean) {
        val command = ChangeSelectedColorCommand(isSelected)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.changeSelectedColor(isSelected)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The queue reads the strategy from the class passed here, not from the interface annotation,
     * so the two have to change together to keep restore behaviour consistent.
     */
    inner class ShowProgressCommand: ViewCommand<EstimateResultView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.showProgress()
        }
    }

    inner class ShowFlatEstimateCommand(val data: EstimateResult) : ViewCommand<EstimateResultView>("showFlatEstimate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.showFlatEstimate(data)
        }
    }

    inner class SetClientPhoneCommand(val phone: PhoneUi) : ViewCommand<EstimateResultView>("setClientPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.setClientPhone(phone)
        }
    }

    inner class ShowCountryEstimateCommand : ViewCommand<EstimateResultView>("showCountryEstimate", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.showCountryEstimate()
        }
    }

    inner class ShowPhoneErrorCommand : ViewCommand<EstimateResultView>("showPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.showPhoneError()
        }
    }

    /**
     * The queued command holds the Throwable, so a later-attached view is shown the same error
     * again until another showError call replaces it.
     */
    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<EstimateResultView>("showError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.showError(error)
        }
    }

    inner class ShowEstimatePriceCommand(val average: String, val range: String) : ViewCommand<EstimateResultView>("showEstimatePrice", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.showEstimatePrice(average, range)
        }
    }
    inner class ChangeSendButtonVisibilityCommand(val visible: Boolean) : ViewCommand<EstimateResultView>("changeSendButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.changeSendButtonVisibility(visible)
        }
    }
    inner class FillAlertCommand(val ui: AlertUi) : ViewCommand<EstimateResultView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.fillAlert(ui)
        }
    }
    /**
     * This is the only command here that uses OneExecutionStateStrategy; every other command uses
     * AddToEndSingleStrategy.
     */
    inner class ShowSurveyTypesDialogCommand(val surveyType: SurveyType?) : ViewCommand<EstimateResultView>("showSurveyTypesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.showSurveyTypesDialog(surveyType)
        }
    }
    inner class ChangeSelectedColorCommand(val isSelected: Boolean) : ViewCommand<EstimateResultView>("changeSelectedColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EstimateResultView) {
            view.changeSelectedColor(isSelected)
        }
    }
}
