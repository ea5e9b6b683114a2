/*
 * Wraps BonusHomeView so a presenter can call it whether or not a real view is attached. Each
 * override turns its arguments into a command, registers it in the inherited mViewCommands queue,
 * then calls the same method on every view in mViews. Views that attach later are brought up to
 * date by replaying each queued command's apply. Every command uses Moxy's AddToEndSingleStrategy,
 * so the queue keeps only the newest call of each kind, moved to the end.
 */
package com.veltario.client.features.bonus.home

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.client.data.bonus.BonusCompaniesCounts
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.uikit.banner.ApplicationBanner
import com.veltario.uikit.lottie.LottieAnim

class `BonusHomeView$$State` : MvpViewState<BonusHomeView>(), BonusHomeView {
    override fun showBonusCompanies(companies: List<BonusCompanyPreviewUi>) {
        val command = ShowBonusCompaniesCommand(companies)
        // beforeApply has to run before the early return below, so the call is recorded even when
        // no view can receive it yet.
        mViewCommands.beforeApply(command)

        val views = mViews
        // With no attached view, the command stays queued and afterApply is skipped; the view gets
        // the call on attach through the command's apply.
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.showBonusCompanies(companies)
        // afterApply lets the strategy adjust the queue after delivery; under
        // AddToEndSingleStrategy the command stays queued, so a view that detaches and returns
        // sees this list again.
        mViewCommands.afterApply(command)
    }

    /**
     * The name string and strategy class identify this command in the queue; a newer
     * ShowBonusCompaniesCommand replaces the older one, so a late view receives only the latest
     * list.
     */
    inner class ShowBonusCompaniesCommand(val companies: List<BonusCompanyPreviewUi>)
        : ViewCommand<BonusHomeView>("showBonusCompanies", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.showBonusCompanies(companies)
        }
    }

    override fun showProgress(anim: LottieAnim) {
        val command = ShowProgressCommand(anim)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.showProgress(anim)
        mViewCommands.afterApply(command)
    }

    /**
     * The animation is stored in a field named state and handed back to showProgress unchanged on
     * replay.
     */
    inner class ShowProgressCommand(val state: LottieAnim)
        : ViewCommand<BonusHomeView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.showProgress(state)
        }
    }

    /**
     * Progress, content and stub are separate command kinds, so all three can sit in the queue at
     * once and their order decides the replayed state: showProgress, then showStub, then
     * showContent leaves the view showing content.
     */
    override fun showContent() {
        val command = ShowContentCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.showContent()
        mViewCommands.afterApply(command)
    }

    inner class ShowContentCommand
        : ViewCommand<BonusHomeView>("showContent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.showContent()
        }
    }

    override fun showStub(e: Throwable) {
        val command = ShowStubCommand(e)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.showStub(e)
        mViewCommands.afterApply(command)
    }

    /**
     * The Throwable stays queued until another showStub replaces it, so a re-attached view shows
     * the same error again.
     */
    inner class ShowStubCommand(val error: Throwable)
        : ViewCommand<BonusHomeView>("showStub", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.showStub(error)
        }
    }

    override fun updateCounts(counts: BonusCompaniesCounts) {
        val command = UpdateCountsCommand(counts)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.updateCounts(counts)
        mViewCommands.afterApply(command)
    }

    inner class UpdateCountsCommand(val companiesCounts: BonusCompaniesCounts)
        : ViewCommand<BonusHomeView>("updateCounts", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.updateCounts(companiesCounts)
        }
    }

    override fun setFavoriteCount(count: Int) {
        val command = SetFavoriteCountCommand(count)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.setFavoriteCount(count)
        mViewCommands.afterApply(command)
    }

    /**
     * The count is captured by value when the command is built, so later changes elsewhere do not
     * affect what is replayed.
     */
    inner class SetFavoriteCountCommand(val favoritesCount: Int)
        : ViewCommand<BonusHomeView>("setFavoriteCount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.setFavoriteCount(favoritesCount)
        }
    }

    override fun setBonusBanner(text: String) {
        val command = SetBonusBannerCommand(text)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.setBonusBanner(text)
        mViewCommands.afterApply(command)
    }

    inner class SetBonusBannerCommand(val text: String)
        : ViewCommand<BonusHomeView>("setBonusBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.setBonusBanner(text)
        }
    }

    override fun showTakeDiscount() {
        val command = ShowTakeDiscountCommand()
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.showTakeDiscount()
        mViewCommands.afterApply(command)
    }

    inner class ShowTakeDiscountCommand
        : ViewCommand<BonusHomeView>("showTakeDiscount", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.showTakeDiscount()
        }
    }

    override fun setApplicationBanner(banner: ApplicationBanner) {
        val command = SetApplicationBannerCommand(banner)
        mViewCommands.beforeApply(command)

        val views = mViews
        if (views == null || views.isEmpty()) {
            return
        }

        for (view in views) view.setApplicationBanner(banner)
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the banner object as passed in; replay hands the same reference to each view.
     */
    inner class SetApplicationBannerCommand(val banner: ApplicationBanner)
        : ViewCommand<BonusHomeView>("setApplicationBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BonusHomeView) {
            view.setApplicationBanner(banner)
        }
    }
}
