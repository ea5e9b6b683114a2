/*
 * Moxy view state for ServiceCostClassView. Each method builds a command, queues it through
 * beforeApply, calls the same method on every attached view and then calls afterApply. All
 * commands except tryToCall use AddToEndSingleStrategy, which drops an earlier command of the same
 * class before appending. A reattached view therefore replays only the latest call of each kind,
 * in the order those calls were last made. tryToCall uses OneExecutionStateStrategy instead.
 */
package com.veltario.client.features.servicecost

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.buisness.servicecost.servicecostbenefits.MortgageBlockAdvantages
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostClassUi

class `ServiceCostClassView$$State` : MvpViewState<ServiceCostClassView>(), ServiceCostClassView {

  override fun showError(error: Throwable) {
    val command: ViewCommand<ServiceCostClassView> = ShowErrorCommand(error)
    mViewCommands.beforeApply(command)

    // With no view attached, the method returns after queuing and skips afterApply; the queued
    // command replays when a view attaches.
    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showError(error)
    }

    mViewCommands.afterApply(command)
  }

  override fun showLoader() {
    val command: ViewCommand<ServiceCostClassView> = ShowLoaderCommand()
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showLoader()
    }

    mViewCommands.afterApply(command)
  }

  override fun showEmptyCostListStub() {
    val command: ViewCommand<ServiceCostClassView> = ShowEmptyCostListStubCommand()
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showEmptyCostListStub()
    }

    mViewCommands.afterApply(command)
  }

  /**
   * OneExecutionStateStrategy removes the command in afterApply once it has run on the views, so a
   * view attached later does not call again. With no view attached, afterApply is skipped and the
   * call waits for the next view.
   */
  override fun tryToCall(phone: String) {
    val command: ViewCommand<ServiceCostClassView> = TryToCallCommand(phone)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.tryToCall(phone)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * The list is held by reference, so changes made to it after this call also appear on replay.
   */
  override fun showClass(list:  List<ServiceCostClassUi>) {
    val command: ViewCommand<ServiceCostClassView> = ShowClassCommand(list)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showClass(list)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * A null advantages value is queued and forwarded as it is.
   */
  override fun setBannerDescriptions(advantages: MortgageBlockAdvantages?) {
    val command: ViewCommand<ServiceCostClassView> = SetBannerDescriptionsCommand(advantages)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.setBannerDescriptions(advantages)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * Example: showLoader then showError leaves both queued with the loader first, so a reattached
   * view ends on the error; a second showError replaces the first.
   */
  inner class ShowErrorCommand constructor(public val error: Throwable) : ViewCommand<ServiceCostClassView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostClassView) {
      mvpView.showError(error)
    }
  }

  inner class ShowLoaderCommand  : ViewCommand<ServiceCostClassView>("showLoader", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostClassView) {
      mvpView.showLoader()
    }
  }

  inner class ShowEmptyCostListStubCommand  : ViewCommand<ServiceCostClassView>("showEmptyCostListStub", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostClassView) {
      mvpView.showEmptyCostListStub()
    }
  }

  inner class TryToCallCommand constructor(public val phone: String) : ViewCommand<ServiceCostClassView>("tryToCall", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ServiceCostClassView) {
      mvpView.tryToCall(phone)
    }
  }

  inner class ShowClassCommand constructor(public val list:  List<ServiceCostClassUi>) : ViewCommand<ServiceCostClassView>("showClass", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostClassView) {
      mvpView.showClass(list)
    }
  }

  inner class SetBannerDescriptionsCommand constructor(public val advantages: MortgageBlockAdvantages?) : ViewCommand<ServiceCostClassView>("setBannerDescriptions", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostClassView) {
      mvpView.setBannerDescriptions(advantages)
    }
  }
}
