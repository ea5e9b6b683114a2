/*
 * Stands between the maintenance presenter and its attached views. Each method wraps its call in a
 * command and lets the command queue's strategy record it through beforeApply. It then forwards
 * the call to every attached view, and calls afterApply only if at least one view received it. The
 * queue replays stored commands to views that attach later. The show commands keep only their
 * latest value, and call and email are meant to run once.
 */
package com.veltario.client.features.maintenance

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `MaintenanceView$$State` : MvpViewState<MaintenanceView>(), MaintenanceView {

  override fun showTitle(title: String) {
    val command = ShowTitleCommand(title)
    // beforeApply comes first, so the command is stored according to its strategy even when no
    // view is attached.
    mViewCommands.beforeApply(command)

    var isExecuted = false
    // With no attached views, nothing runs now and isExecuted stays false. The command waits in
    // the queue for a view to attach.
    if (mViews != null && !mViews.isEmpty()) {
      val iterator = mViews!!.iterator()
      while (iterator.hasNext()) {
        val view= iterator.next()
          view!!.showTitle(title)
          isExecuted = true
      }
    }

    // afterApply runs only after a real delivery. For example, showTitle with two attached views
    // calls each view once and then calls afterApply once.
    if (isExecuted) mViewCommands.afterApply(command)
  }

  override fun showDescription(description: String) {
    val command = ShowDescriptionCommand(description)
    mViewCommands.beforeApply(command)

    var isExecuted = false
    if (mViews != null && !mViews.isEmpty()) {
      val iterator = mViews!!.iterator()
      while (iterator.hasNext()) {
        val view= iterator.next()
          view!!.showDescription(description)
          isExecuted = true
      }
    }

    if (isExecuted) mViewCommands.afterApply(command)
  }

  override fun showPhone(phone: String) {
    // Phone commands follow the same add-to-end-single rule as the title, so only the latest
    // number is replayed.
    val command = ShowPhoneCommand(phone)
    mViewCommands.beforeApply(command)

    var isExecuted = false
    if (mViews != null && !mViews.isEmpty()) {
      val iterator = mViews!!.iterator()
      while (iterator.hasNext()) {
        val view= iterator.next()
          view!!.showPhone(phone)
          isExecuted = true
      }
    }

    if (isExecuted) mViewCommands.afterApply(command)
  }

  override fun showEmail(email: String) {
    val command = ShowEmailCommand(email)
    mViewCommands.beforeApply(command)

    var isExecuted = false
    if (mViews != null && !mViews.isEmpty()) {
      val iterator = mViews!!.iterator()
      while (iterator.hasNext()) {
        val view= iterator.next()
          view!!.showEmail(email)
          isExecuted = true
      }
    }

    if (isExecuted) mViewCommands.afterApply(command)
  }

  override fun call(phone: String) {
    // The call command uses OneExecutionStateStrategy. If no view is attached, it stays queued and
    // runs once when a view appears, instead of being replayed on every attach.
    val command = CallCommand(phone)
    mViewCommands.beforeApply(command)

    var isExecuted = false
    if (mViews != null && !mViews.isEmpty()) {
      val iterator = mViews!!.iterator()
      while (iterator.hasNext()) {
        val view= iterator.next()
          view!!.call(phone)
          isExecuted = true
      }
    }

    if (isExecuted) mViewCommands.afterApply(command)
  }

  override fun email(email: String) {
    val command = EmailCommand(email)
    mViewCommands.beforeApply(command)

    var isExecuted = false
    if (mViews != null && !mViews.isEmpty()) {
      val iterator = mViews!!.iterator()
      while (iterator.hasNext()) {
        val view= iterator.next()
          view!!.email(email)
          isExecuted = true
      }
    }

    if (isExecuted) mViewCommands.afterApply(command)
  }

  /**
   * The AddToEndSingle strategy matches commands by the tag "showTitle". If showTitle("A") and
   * then showTitle("B") happen with no view attached, a view that attaches later gets only "B".
   */
  inner class ShowTitleCommand(val title: String) : ViewCommand<MaintenanceView>("showTitle", AddToEndSingleStrategy::class.java) {
    override fun apply(view: MaintenanceView) {
      view.showTitle(title)
    }
  }

  inner class ShowDescriptionCommand(val description: String) : ViewCommand<MaintenanceView>("showDescription", AddToEndSingleStrategy::class.java) {
    override fun apply(view: MaintenanceView) {
      view.showDescription(description)
    }
  }

  inner class ShowPhoneCommand(val phone: String) : ViewCommand<MaintenanceView>("showPhone", AddToEndSingleStrategy::class.java) {
    override fun apply(view: MaintenanceView) {
      view.showPhone(phone)
    }
  }

  inner class ShowEmailCommand(val email: String) : ViewCommand<MaintenanceView>("showEmail", AddToEndSingleStrategy::class.java) {
    override fun apply(view: MaintenanceView) {
      view.showEmail(email)
    }
  }

  /**
   * The "call" tag with OneExecutionStateStrategy means a new view does not dial the number again.
   */
  inner class CallCommand(val phone: String) : ViewCommand<MaintenanceView>("call", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MaintenanceView) {
      view.call(phone)
    }
  }

  /**
   * Email works like call: the app opens once, not on every attach.
   */
  inner class EmailCommand(val email: String) : ViewCommand<MaintenanceView>("email", OneExecutionStateStrategy::class.java) {
    override fun apply(view: MaintenanceView) {
      view.email(email)
    }
  }
}
