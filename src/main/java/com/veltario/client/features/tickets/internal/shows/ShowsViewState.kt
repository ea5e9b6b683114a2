package com.veltario.client.features.tickets.internal.shows

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.models.data.specialist.SpecialistPreviewUi

open class `ShowsView$$State` : MvpViewState<ShowsView>(), ShowsView {
    override fun showSheet(selected: String) {
        val viewCommand = ShowSheetCommand(selected)
        mViewCommands.beforeApply(viewCommand)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showSheet(selected)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showFilter() {
        val viewCommand = ShowFilterCommand()
        mViewCommands.beforeApply(viewCommand)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showFilter()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showError(error: Throwable) {
        val viewCommand = ShowErrorCommand(error)
        mViewCommands.beforeApply(viewCommand)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showError(error)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showLoader() {
        val viewCommand = ShowLoaderCommand()
        mViewCommands.beforeApply(viewCommand)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showLoader()
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun callSpecialist(phone: String) {
        val viewCommand = CallSpecialistCommand(phone)
        mViewCommands.beforeApply(viewCommand)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.callSpecialist(phone)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    override fun showData(data: List<SpecialistPreviewUi>) {
        val viewCommand = ShowDataCommand(data)
        mViewCommands.beforeApply(viewCommand)
        val views = mViews
        if (views != null && !views.isEmpty()) {
            for (view in views) {
                view.showData(data)
            }
            mViewCommands.afterApply(viewCommand)
        }
    }

    inner class ShowSheetCommand(val selected: String) : ViewCommand<ShowsView>("showSheet", OneExecutionStateStrategy::class.java) {
        public override fun apply(view: ShowsView) {
            view.showSheet(selected)
        }
    }

    inner class ShowFilterCommand : ViewCommand<ShowsView>("showFilter", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: ShowsView) {
            view.showFilter()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<ShowsView>("showError", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: ShowsView) {
            view.showError(error)
        }
    }

    inner class ShowLoaderCommand : ViewCommand<ShowsView>("showLoader", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: ShowsView) {
            view.showLoader()
        }
    }

    inner class CallSpecialistCommand(val phone: String) : ViewCommand<ShowsView>("callSpecialist", OneExecutionStateStrategy::class.java) {
        public override fun apply(view: ShowsView) {
            view.callSpecialist(phone)
        }
    }

    inner class ShowDataCommand(val data: List<SpecialistPreviewUi>) : ViewCommand<ShowsView>("showData", AddToEndSingleStrategy::class.java) {
        public override fun apply(view: ShowsView) {
            view.showData(data)
        }
    }
}
