/*
 * Sits between the presenter and any attached BonusListView. Each method wraps its arguments in a
 * command and queues it through the strategy before doing anything else, then calls every attached
 * view. The queue is kept even when no view is attached, and the library replays the queued
 * commands through each command's apply() when a view attaches. The queue is therefore the screen
 * state that survives view recreation, and its contents depend on the order of calls.
 */
package com.veltario.client.features.bonus.list

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.core.stuffs.moxy.AddToEndSingleStrategyByTag
import com.veltario.client.features.bonus.entities.BonusCompanyPreviewUi
import com.veltario.client.features.bonus.entities.BonusCompanySearchPreviewUi
import com.veltario.uikit.banner.ApplicationBannerItemData

/**
 * Every method here follows the same order: build the command, run beforeApply, deliver it to the
 * views, then run afterApply only if at least one view received it.
 */
class `BonusListView$$State` : MvpViewState<BonusListView>(), BonusListView {

	override fun showProgress() {
		val command = ShowProgressCommand()
		// beforeApply runs first and regardless of views, so the strategy can update the queue.
		// Under AddToEndSingleStrategy it removes any earlier ShowProgressCommand and appends this
		// one. For example, after showProgress() then showErrorStub(e), both commands stay queued
		// and a reattached view sees progress and then the error stub.
		this.mViewCommands.beforeApply(command)

		// A null or empty view set skips delivery, but the command already queued above is still
		// replayed when a view attaches later.
		this.mViews?.let { views ->
			if (views.isNotEmpty()) {
				views.forEach { view ->
					view.showProgress()
				}

				// afterApply is reached only when at least one view actually received the call, so
				// the strategy's after-delivery step never runs for calls made while detached.
				this.mViewCommands.afterApply(command)
			}
		}
	}

	override fun showErrorStub(error: Throwable) {
		// The Throwable is held by the command, so the same error instance is passed again to
		// every view that attaches while this command is queued.
		val command = ShowErrorStubCommand(error)
		this.mViewCommands.beforeApply(command)

		this.mViews?.let { views ->
			if (views.isNotEmpty()) {
				views.forEach { view ->
					view.showErrorStub(error)
				}

				this.mViewCommands.afterApply(command)
			}
		}
	}

	override fun showEmptyStub() {
		val command = ShowEmptyStubCommand()
		this.mViewCommands.beforeApply(command)

		this.mViews?.let { views ->
			if (views.isNotEmpty()) {
				views.forEach { view ->
					view.showEmptyStub()
				}

				this.mViewCommands.afterApply(command)
			}
		}
	}

	override fun setApplicationBanner(banner: ApplicationBannerItemData) {
		val command = SetApplicationBannerCommand(banner)
		this.mViewCommands.beforeApply(command)

		this.mViews?.let { views ->
			if (views.isNotEmpty()) {
				views.forEach { view ->
					view.setApplicationBanner(banner)
				}

				this.mViewCommands.afterApply(command)
			}
		}
	}

	override fun showBonusCompanies(companies: List<BonusCompanyPreviewUi>) {
		// The list reference is stored in the command as given. A later attach replays exactly
		// this list unless a newer command with the same tag has replaced it in the queue.
		val command = ShowBonusCompaniesCommand(companies)
		this.mViewCommands.beforeApply(command)

		this.mViews?.let { views ->
			if (views.isNotEmpty()) {
				views.forEach { view ->
					view.showBonusCompanies(companies)
				}

				this.mViewCommands.afterApply(command)
			}
		}
	}

	override fun showBonusCompaniesNames(companiesNames: List<BonusCompanySearchPreviewUi>) {
		val command = ShowBonusCompaniesNamesCommand(companiesNames)
		this.mViewCommands.beforeApply(command)

		this.mViews?.let { views ->
			if (views.isNotEmpty()) {
				views.forEach { view ->
					view.showBonusCompaniesNames(companiesNames)
				}

				this.mViewCommands.afterApply(command)
			}
		}
	}

	override fun setCompany(company: BonusCompanyPreviewUi) {
		val command = SetCompanyCommand(company)
		this.mViewCommands.beforeApply(command)

		this.mViews?.let { views ->
			if (views.isNotEmpty()) {
				views.forEach { view ->
					view.setCompany(company)
				}

				this.mViewCommands.afterApply(command)
			}
		}
	}

	/**
	 * The first constructor argument is the tag, here the method name, and the second is the
	 * strategy class the queue uses for this command. It must match the strategy declared on the
	 * interface method.
	 */
	inner class ShowProgressCommand : ViewCommand<BonusListView>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BonusListView) {
			view.showProgress()
		}
	}

	inner class ShowErrorStubCommand(val error: Throwable) : ViewCommand<BonusListView>("showErrorStub", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BonusListView) {
			view.showErrorStub(error)
		}
	}

	inner class ShowEmptyStubCommand : ViewCommand<BonusListView>("showEmptyStub", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BonusListView) {
			view.showEmptyStub()
		}
	}

	inner class SetApplicationBannerCommand(val banner: ApplicationBannerItemData) : ViewCommand<BonusListView>("setApplicationBanner", AddToEndSingleStrategy::class.java) {
		override fun apply(view: BonusListView) {
			view.setApplicationBanner(banner)
		}
	}

	/**
	 * Unlike the stub commands, the three company commands pass SHOW_COMPANIES_TAG instead of
	 * their method name as the tag, which is the value AddToEndSingleStrategyByTag receives for
	 * them.
	 */
	inner class ShowBonusCompaniesCommand(val companies: List<BonusCompanyPreviewUi>) : ViewCommand<BonusListView>("SHOW_COMPANIES_TAG", AddToEndSingleStrategyByTag::class.java) {
		override fun apply(view: BonusListView) {
			view.showBonusCompanies(companies)
		}
	}

	inner class ShowBonusCompaniesNamesCommand(val companiesNames: List<BonusCompanySearchPreviewUi>) : ViewCommand<BonusListView>("SHOW_COMPANIES_TAG", AddToEndSingleStrategyByTag::class.java) {
		override fun apply(view: BonusListView) {
			view.showBonusCompaniesNames(companiesNames)
		}
	}

	/**
	 * Replays a single company under the same tag as the two list commands, so all three are
	 * recorded under one shared tag in the queue.
	 */
	inner class SetCompanyCommand(val company: BonusCompanyPreviewUi) : ViewCommand<BonusListView>("SHOW_COMPANIES_TAG", AddToEndSingleStrategyByTag::class.java) {
		override fun apply(view: BonusListView) {
			view.setCompany(company)
		}
	}
}
