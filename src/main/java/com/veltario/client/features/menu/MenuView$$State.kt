/*
 * Sits between the presenter and any attached MenuView instances. Each MenuView call is wrapped in
 * a command, recorded in mViewCommands, forwarded to every attached view and then finalized with
 * afterApply. The recorded commands are replayed to a view when it attaches later, so menu state
 * survives views that come and go. Every command except the bottom-sheet one uses
 * AddToEndSingleStrategy, which keeps only the latest command of each kind; showBottomSheetDialog
 * uses OneExecutionStateStrategy, so it is delivered once rather than restored on every attach.
 */
package com.veltario.client.features.menu

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.uikit.banner.ApplicationBanner

class `MenuView$$State` : MvpViewState<MenuView>(), MenuView {

    /**
     * beforeApply runs before the no-view check, so a city set while no view is attached is still
     * queued and reaches the next view that attaches; a second call replaces the first under the
     * single-per-kind strategy.
     */
    override fun showCity(city: String) {
        val command = ShowCityCommand(city)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        // Views are called in the set's iteration order, and each one gets the same argument.
        for (view in mViews) {
            view.showCity(city)
        }

        // Under this strategy the command stays in the queue after afterApply, so views that
        // attach later still receive the city.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the argument so the same call can be replayed on views that attach later; the name
     * string identifies the command and the strategy class decides how it sits in the queue.
     */
    inner class ShowCityCommand(val city: String) : ViewCommand<MenuView>(
        "showCity", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showCity(city)
        }
    }

    /**
     * Each visibility update keeps only its latest value; for example, true then false leaves one
     * queued command holding false.
     */
    override fun changeBonusItemVisibility(isShowBonusBtn: Boolean) {
        val command = ChangeBonusItemVisibilityCommand(isShowBonusBtn)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.changeBonusItemVisibility(isShowBonusBtn)
        }

        mViewCommands.afterApply(command)
    }

    inner class ChangeBonusItemVisibilityCommand(val isShowBonusBtn: Boolean) : ViewCommand<MenuView>(
        "changeBonusItemVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.changeBonusItemVisibility(isShowBonusBtn)
        }
    }

    override fun showUnreadedMessagesCount(unreadedMessagesCount: Int) {
        val command = ShowUnreadedMessagesCountCommand(unreadedMessagesCount)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUnreadedMessagesCount(unreadedMessagesCount)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowUnreadedMessagesCountCommand(val count: Int) : ViewCommand<MenuView>(
        "showUnreadedMessagesCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showUnreadedMessagesCount(count)
        }
    }

    override fun setEstimateRowVisibility(visibility: Boolean) {
        val command = SetEstimateRowVisibilityCommand(visibility)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setEstimateRowVisibility(visibility)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetEstimateRowVisibilityCommand(val visibility: Boolean) : ViewCommand<MenuView>(
        "setEstimateRowVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.setEstimateRowVisibility(visibility)
        }
    }

    /**
     * The command holds the banner object until a newer setBanner replaces it, so the banner
     * outlives this call.
     */
    override fun setBanner(applicationBanner: ApplicationBanner) {
        val command = SetBannerCommand(applicationBanner)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setBanner(applicationBanner)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetBannerCommand(val applicationBanner: ApplicationBanner) : ViewCommand<MenuView>(
        "setBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.setBanner(applicationBanner)
        }
    }

    override fun setGiftFlatGone(gone: Boolean) {
        val command = SetGiftFlatGoneCommand(gone)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.setGiftFlatGone(gone)
        }

        mViewCommands.afterApply(command)
    }

    inner class SetGiftFlatGoneCommand(val gone: Boolean) : ViewCommand<MenuView>(
        "setGiftFlatGone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.setGiftFlatGone(gone)
        }
    }

    /**
     * With no attached view this returns before afterApply, so the one-shot command stays queued
     * and is shown once by the next view that attaches; when views are present, afterApply removes
     * it so later attaches do not reopen the dialog.
     */
    override fun showBottomSheetDialog() {
        val command = ShowBottomSheetDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.showBottomSheetDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This is the only command here with OneExecutionStateStrategy, matching the annotation on the
     * interface method.
     */
    inner class ShowBottomSheetDialogCommand : ViewCommand<MenuView>(
        "showBottomSheetDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.showBottomSheetDialog()
        }
    }

    override fun changeMortgageOnlineVisibility(isVisible: Boolean) {
        val command = ChangeMortgageOnlineVisibilityCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.changeMortgageOnlineVisibility(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    inner class ChangeMortgageOnlineVisibilityCommand(val isVisible: Boolean) : ViewCommand<MenuView>(
        "changeMortgageOnlineVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.changeMortgageOnlineVisibility(isVisible)
        }
    }

    /**
     * All three flags travel in one command, so a later call replaces the previous set as a whole
     * rather than merging flag by flag.
     */
    override fun changeItemsVisibility(
        goneCounterTransactions: Boolean,
        showElectronicRegistration: Boolean,
        showTaxDeduction: Boolean
    ) {
        val command = ChangeItemsVisibilityCommand(goneCounterTransactions, showElectronicRegistration, showTaxDeduction)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.changeItemsVisibility(goneCounterTransactions, showElectronicRegistration, showTaxDeduction)
        }

        mViewCommands.afterApply(command)
    }

    inner class ChangeItemsVisibilityCommand(val goneCounterTransactions: Boolean,
                                             val showElectronicRegistration: Boolean,
                                             val showTaxDeduction: Boolean) : ViewCommand<MenuView>(
        "changeItemsVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.changeItemsVisibility(goneCounterTransactions, showElectronicRegistration, showTaxDeduction)
        }
    }

    /**
     * As with changeItemsVisibility, the four flags are recorded together and replayed as a single
     * call.
     */
    override fun changeSpecialistsAndDocumentsList(specialistsVisibility: Boolean,
                                                   servicesCostVisibility: Boolean,
                                                   usefulDocumentsVisibility: Boolean,
                                                   termsOfUseVisibility: Boolean) {
        val command = ChangeSpecialistsAndDocumentsListCommand(specialistsVisibility, servicesCostVisibility, usefulDocumentsVisibility, termsOfUseVisibility)
        mViewCommands.beforeApply(command)

        if (mViews.isNullOrEmpty()) {
            return
        }

        for (view in mViews) {
            view.changeSpecialistsAndDocumentsList(specialistsVisibility, servicesCostVisibility, usefulDocumentsVisibility, termsOfUseVisibility)
        }

        mViewCommands.afterApply(command)
    }

    inner class ChangeSpecialistsAndDocumentsListCommand(val specialistsVisibility: Boolean,
                                             val servicesCostVisibility: Boolean,
                                             val usefulDocumentsVisibility: Boolean,
                                             val termsOfUseVisibility: Boolean) : ViewCommand<MenuView>(
        "changeSpecialistsAndDocumentsList", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MenuView) {
            view.changeSpecialistsAndDocumentsList(specialistsVisibility, servicesCostVisibility, usefulDocumentsVisibility, termsOfUseVisibility)
        }
    }

}
