/*
 * Records presenter calls for CitySelectorView in Moxy's view state and forwards them to attached
 * views. Each interface method wraps its arguments in a ViewCommand, lets the command queue file
 * it under the command's strategy, calls the same method on every attached view, then calls
 * afterApply. When no view is attached the method returns after queuing, so the command waits and
 * is applied once a view attaches. All commands except location lookup use AddToEndSingleStrategy;
 * location lookup uses OneExecutionStateStrategy.
 */
package com.veltario.client.features.cityselector.common

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.core.stuffs.android.list.IdentifiedItem

class `CitySelectorView$$State` : MvpViewState<CitySelectorView>(), CitySelectorView {
	/**
	 * AddToEndSingleStrategy removes any earlier queued command of the same class before appending
	 * this one, so a reattached view receives only the latest list.
	 */
	inner class SetDataCommand(val data: List<IdentifiedItem<Any>>) : ViewCommand<CitySelectorView>("setData", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CitySelectorView) {
			view.setData(data)
		}
	}

	inner class ShowEmptyCommand : ViewCommand<CitySelectorView>("showEmpty", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CitySelectorView) {
			view.showEmpty()
		}
	}

	inner class ShowErrorCommand(val error: Throwable) : ViewCommand<CitySelectorView>("showError", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CitySelectorView) {
			view.showError(error)
		}
	}

	/**
	 * OneExecutionStateStrategy drops the command in afterApply, so location lookup is not
	 * replayed when a view is recreated; if no view was attached it stays queued until one is.
	 */
	inner class TryDetermineLocationCommand : ViewCommand<CitySelectorView>("tryDetermineLocation", OneExecutionStateStrategy::class.java) {
		override fun apply(view: CitySelectorView) {
			view.tryDetermineLocation()
		}
	}

	inner class ScrollToTopCommand : ViewCommand<CitySelectorView>("scrollToTop", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CitySelectorView) {
			view.scrollToTop()
		}
	}

	inner class ShowLoaderCommand:ViewCommand<CitySelectorView>("showLoader", AddToEndSingleStrategy::class.java){
		override fun apply(view: CitySelectorView) {
			view.showLoader()
		}

	}

	/**
	 * Show and hide are separate command classes, so both can sit in the queue and replay order
	 * decides the result: showLoader, hideLoader gives a queue of [ShowLoader, HideLoader] and the
	 * loader ends hidden. A second showLoader then removes the old ShowLoader and appends a new
	 * one, giving [HideLoader, ShowLoader], so the loader ends shown.
	 */
	inner class HideLoaderCommand:ViewCommand<CitySelectorView>("hideLoader", AddToEndSingleStrategy::class.java){
		override fun apply(view: CitySelectorView) {
			view.hideLoader()
		}

	}

	inner class ClearSearchFocusCommand:ViewCommand<CitySelectorView>("clearSearchFocus", AddToEndSingleStrategy::class.java){
		override fun apply(view: CitySelectorView) {
			view.clearSearchFocus()
		}
	}

	/**
	 * The listener is stored in the queued command and passed again to every view that receives
	 * this command on replay.
	 */
	inner class ShowAlertCommand(val error: Throwable, val listener:() -> Unit) : ViewCommand<CitySelectorView>("showAlert", AddToEndSingleStrategy::class.java) {
		override fun apply(view: CitySelectorView) {
			view.showAlert(error, listener)
		}
	}

	inner class HideAlertCommand:ViewCommand<CitySelectorView>("hideAlert", AddToEndSingleStrategy::class.java){
		override fun apply(view: CitySelectorView) {
			view.hideAlert()
		}
	}

	override fun setData(data: List<IdentifiedItem<Any>>) {
		val command = SetDataCommand(data)

		// Queuing happens before the view check, so the command is kept even when nothing is
		// attached.
		mViewCommands.beforeApply(command)
		// Returning here skips afterApply, so a strategy that cleans up in afterApply leaves the
		// command in the queue.
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.setData(data)
		}

		mViewCommands.afterApply(command)
	}

	override fun showEmpty() {
		val command = ShowEmptyCommand()

		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.showEmpty()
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

	override fun tryDetermineLocation() {
		val command = TryDetermineLocationCommand()

		// Example: if called while detached, the command is queued, runs on the next attach and is
		// then removed; if called while attached, it runs now and afterApply removes it at once.
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.tryDetermineLocation()
		}

		mViewCommands.afterApply(command)
	}

	override fun scrollToTop() {
		val command = ScrollToTopCommand()

		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.scrollToTop()
		}

		mViewCommands.afterApply(command)
	}

	override fun showLoader() {
		val command = ShowLoaderCommand()

		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.showLoader()
		}

		mViewCommands.afterApply(command)
	}

	override fun hideLoader() {
		val command = HideLoaderCommand()

		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.hideLoader()
		}

		mViewCommands.afterApply(command)
	}

	override fun clearSearchFocus() {
		val command = ClearSearchFocusCommand()

		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.clearSearchFocus()
		}

		mViewCommands.afterApply(command)
	}

	override fun showAlert(error: Throwable, listener: () -> Unit) {
		val command = ShowAlertCommand(error,listener)

		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.showAlert(error,listener)
		}

		mViewCommands.afterApply(command)
	}

	override fun hideAlert() {
		val command = HideAlertCommand()

		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) return

		for (view in mViews) {
			view.hideAlert()
		}

		mViewCommands.afterApply(command)
	}
}
