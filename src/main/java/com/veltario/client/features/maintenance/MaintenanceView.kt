/*
 * View contract for the maintenance screen. Each method's StateStrategyType sets how its command
 * is kept and replayed. The four show methods keep their latest value for views that attach later,
 * while call and email are one-off actions.
 */
package com.veltario.client.features.maintenance

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface MaintenanceView : MvpView {
  /**
   * AddToEndSingle keeps only the most recent showTitle value for replay.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showTitle(title: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showDescription(description: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showPhone(phone: String)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showEmail(email: String)

  /**
   * OneExecution makes dialing happen once instead of again on each view attach.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun call(phone: String)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun email(email: String)
}
