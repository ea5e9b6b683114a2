/*
 * Records each view call as a command and then forwards it to every attached view. Moxy replays
 * the stored commands according to their strategies when a view attaches later. beforeApply queues
 * the command before the empty check, so calls made with no view attached are still kept.
 * afterApply runs only when at least one view received the call.
 */
package com.veltario.client.features.servicecost.servicecostbenefits

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.client.buisness.servicecost.servicecostbenefits.BenefitsDescription
import com.veltario.client.features.servicecost.classservicecostdetails.ServiceCostFilterUi

class `ServiceCostBenefitsView$$State` : MvpViewState<ServiceCostBenefitsView>(), ServiceCostBenefitsView { 

  override fun showError(error: Throwable) {
    val command: ViewCommand<ServiceCostBenefitsView> = ShowErrorCommand(error)
    // Queuing happens first, so an error raised while no view is attached is still shown when a
    // view attaches.
    mViewCommands.beforeApply(command)

    // With no views attached, the method returns before afterApply and the command stays in the
    // queue.
    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showError(error)
    }

    // Lets the strategy update the queue once the views have received the call.
    mViewCommands.afterApply(command)
  }

  override fun showLoaderServiceCost() {
    val command: ViewCommand<ServiceCostBenefitsView> = ShowLoaderServiceCostCommand()
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showLoaderServiceCost()
    }

    mViewCommands.afterApply(command)
  }

  override fun showFilter(showFilter: Boolean) {
    val command: ViewCommand<ServiceCostBenefitsView> = ShowFilterCommand(showFilter)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showFilter(showFilter)
    }

    mViewCommands.afterApply(command)
  }

  override fun showClassFilter(options: List<ServiceCostFilterUi>, selectOption: String) {
    val command: ViewCommand<ServiceCostBenefitsView> = ShowClassFilterCommand(options, selectOption)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showClassFilter(options, selectOption)
    }

    mViewCommands.afterApply(command)
  }

  override fun showServiceCost(lists: BenefitsDescription, filterValue: String) {
    val command: ViewCommand<ServiceCostBenefitsView> = ShowServiceCostCommand(lists, filterValue)
    mViewCommands.beforeApply(command)

    if (mViews == null || mViews.isEmpty()) {
      return
    }

    for (view in mViews!!) {
      view.showServiceCost(lists, filterValue)
    }

    mViewCommands.afterApply(command)
  }

  /**
   * AddToEndSingleStrategy keeps only the latest command of this kind, placed at the end of the
   * queue. A reattached view therefore sees just the last error.
   */
  inner class ShowErrorCommand constructor(public val error: Throwable) : ViewCommand<ServiceCostBenefitsView>("showError", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostBenefitsView) {
      mvpView.showError(error)
    }
  }

  inner class ShowLoaderServiceCostCommand  : ViewCommand<ServiceCostBenefitsView>("showLoaderServiceCost", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostBenefitsView) {
      mvpView.showLoaderServiceCost()
    }
  }

  inner class ShowFilterCommand constructor(public val showFilter: Boolean) : ViewCommand<ServiceCostBenefitsView>("showFilter", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostBenefitsView) {
      mvpView.showFilter(showFilter)
    }
  }

  /**
   * OneExecutionStateStrategy drops this command after it has been applied once, so a reattached
   * view does not reopen the picker. If no view is attached, the command waits until one attaches.
   */
  inner class ShowClassFilterCommand constructor(public val options: List<ServiceCostFilterUi>, public val selectOption: String) : ViewCommand<ServiceCostBenefitsView>("showClassFilter", OneExecutionStateStrategy::class.java) {
    override fun apply(mvpView: ServiceCostBenefitsView) {
      mvpView.showClassFilter(options, selectOption)
    }
  }

  /**
   * A newer result replaces the stored one, so only the latest benefits and filter value are
   * replayed.
   */
  inner class ShowServiceCostCommand constructor(public val lists: BenefitsDescription, public val filterValue: String) : ViewCommand<ServiceCostBenefitsView>("showServiceCost", AddToEndSingleStrategy::class.java) {
    override fun apply(mvpView: ServiceCostBenefitsView) {
      mvpView.showServiceCost(lists, filterValue)
    }
  }
}
