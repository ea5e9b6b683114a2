/*
 * Records every presenter call to the bonus details screen as a command and forwards it to all
 * attached views. A view that attaches later, for example after recreation, is rebuilt from the
 * queued commands. Each method follows the same order: build the command, pass it to beforeApply,
 * and return early if no view is attached. Otherwise it calls every view and then afterApply. All
 * commands but one use the strategy that replaces an earlier queued command with the same tag.
 * Scroll to top stays queued only until it has run once.
 */
package com.veltario.client.features.bonus.details

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.office.OfficePhone
import com.veltario.client.features.bonus.entities.BonusCompanyUI
import com.quararo.map.view.YandexMapPoint
import com.quararo.profile.client.data.Profile

/**
 * viewstate экрана деталей бонусной программы
 */
class `BonusDetailsView$$State` : MvpViewState<BonusDetailsView>(), BonusDetailsView {

    override fun setAuthorizationVisibility(isAuth: Boolean) {
        val currentCommand = SetAuthorizationVisibilityCommand(isAuth)
        mViewCommands.beforeApply(currentCommand)

        // Returning before afterApply keeps the command queued. A setAuthorizationVisibility sent
        // while no view is attached is therefore still applied once a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAuthorizationVisibility(isAuth)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showCompany(company: BonusCompanyUI) {
        // Repeated calls keep only the newest company. Calls with company A and then company B
        // leave only B queued, because both commands share the showCompany tag.
        val currentCommand = ShowCompanyCommand(company)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCompany(company)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showMap(markers: List<YandexMapPoint>) {
        val currentCommand = ShowMapCommand(markers)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMap(markers)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showSite(siteUrl: String) {
        val currentCommand = ShowSiteCommand(siteUrl)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSite(siteUrl)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showDiscounts(company: BonusCompanyUI, profile: Profile) {
        // Company and profile travel in one command, so a replay always shows discounts with the
        // pair that was sent together.
        val currentCommand = ShowDiscountsCommand(company, profile)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDiscounts(company, profile)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showStub(error: Throwable) {
        // Stub, loader and company have separate tags. After showCompany, showLoader and showStub,
        // all three stay queued and replay in the order they were called.
        val currentCommand = ShowStubCommand(error)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showStub(error)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showPhone(officePhone: OfficePhone) {
        val currentCommand = ShowPhoneCommand(officePhone)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showPhone(officePhone)
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showLoader() {
        val currentCommand = ShowLoaderCommand()
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoader()
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun setFavorite(isFavorite: Boolean) {
        // Only the latest flag is queued: setFavorite(true) followed by setFavorite(false) leaves
        // only false to replay.
        val currentCommand = SetFavoriteCommand(isFavorite)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setFavorite(isFavorite)
        }

        mViewCommands.afterApply(currentCommand)
    }

    /**
     * Under the one-shot strategy, beforeApply queues the command and afterApply removes it once
     * the views have run it, so a scroll is never replayed on a later attach. If no view is
     * attached, it stays queued until one attaches.
     */
    override fun scrollToTop() {
        val currentCommand = ScrollToTopCommand()
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.scrollToTop()
        }

        mViewCommands.afterApply(currentCommand)
    }

    override fun showUnavailableDiscountStub(companyName: String) {
        val currentCommand = ShowUnavailableDiscountStubCommand(companyName)
        mViewCommands.beforeApply(currentCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showUnavailableDiscountStub(companyName)
        }

        mViewCommands.afterApply(currentCommand)
    }

    /**
     * The command keeps the argument so the call can be replayed. The string is the tag the
     * strategy matches when it drops older commands.
     */
    inner class SetAuthorizationVisibilityCommand(val visible: Boolean) : ViewCommand<BonusDetailsView>(
        "setAuthorizationVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.setAuthorizationVisibility(visible)
        }
    }

    inner class ShowCompanyCommand(val company: BonusCompanyUI) : ViewCommand<BonusDetailsView>(
        "showCompany", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.showCompany(company)
        }
    }

    /**
     * Keeps the list reference it was given, so a replay hands the view the same list that was
     * first sent.
     */
    inner class ShowMapCommand(val markers: List<YandexMapPoint>) : ViewCommand<BonusDetailsView>(
        "showMap", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.showMap(markers)
        }
    }

    inner class ShowSiteCommand(val siteUrl: String) : ViewCommand<BonusDetailsView>(
        "showSite", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.showSite(siteUrl)
        }
    }

    inner class ShowDiscountsCommand(val company: BonusCompanyUI, val profile: Profile) : ViewCommand<BonusDetailsView>(
        "showDiscounts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.showDiscounts(company, profile)
        }
    }

    inner class ShowStubCommand(val error: Throwable) : ViewCommand<BonusDetailsView>(
        "showStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.showStub(error)
        }
    }

    inner class ShowPhoneCommand(val officePhone: OfficePhone) : ViewCommand<BonusDetailsView>(
        "showPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.showPhone(officePhone)
        }
    }

    inner class ShowLoaderCommand : ViewCommand<BonusDetailsView>(
        "showLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.showLoader()
        }
    }

    inner class SetFavoriteCommand(val isFavorite: Boolean) : ViewCommand<BonusDetailsView>(
        "setFavorite", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.setFavorite(isFavorite)
        }
    }

    /**
     * Uses the one-shot strategy named on the interface method, unlike every other command in this
     * class.
     */
    inner class ScrollToTopCommand : ViewCommand<BonusDetailsView>(
        "scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BonusDetailsView) {
            view.scrollToTop()
        }
    }

    /**
     * Replays with the company name kept from the call. Its tag differs from showStub's, so both
     * commands can be pending at once.
     */
    inner class ShowUnavailableDiscountStubCommand(
        val companyName: String) : ViewCommand<BonusDetailsView>(
        "showUnavailableDiscountStub",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: BonusDetailsView) {
            view.showUnavailableDiscountStub(companyName)
        }

    }
}
