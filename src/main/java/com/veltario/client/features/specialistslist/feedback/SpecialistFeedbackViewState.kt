/*
 * Sits between a presenter and its SpecialistFeedbackView instances so that calls survive a view
 * detaching and reattaching. Each overridden method wraps its arguments in a command, records it
 * in mViewCommands through the strategy, then forwards the call to every attached view in mViews.
 * Each command class keeps the captured arguments and calls the same view method again when the
 * queue is replayed to a view that attaches later. All commands use AddToEndSingleStrategy with
 * the method name as tag, so the queue holds at most one pending call per method.
 */
package com.veltario.client.features.specialistslist.feedback

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.veltario.uikit.alert.AlertUi
import com.veltario.uikit.phone.PhoneUi

/**
 * Implements the view interface itself, so a presenter can call it the same way whether or not a
 * real view is attached.
 */
class `SpecialistFeedbackView$$State` : MvpViewState<SpecialistFeedbackView>(), SpecialistFeedbackView {
    override fun showEmptyMessageError() {
        val command = ShowEmptyMessageErrorCommand()
        // beforeApply runs before any view is touched, so the command is queued even when nothing
        // is attached. Under AddToEndSingle an earlier showEmptyMessageError entry is dropped and
        // this one goes to the end.
        mViewCommands.beforeApply(command)
        mViews?.run {
            // Because run is inline, this return leaves showEmptyMessageError itself. afterApply
            // is then skipped, but the queued command still reaches the next view that attaches.
            if (isEmpty()) return
            forEach {
                it.showEmptyMessageError()
            }
            // Reached only after every attached view has received the call.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The tag given to ViewCommand is what the strategy compares, so repeated calls of this method
     * replace each other while commands of other methods stay queued.
     */
    inner class ShowEmptyMessageErrorCommand internal constructor()
        : ViewCommand<SpecialistFeedbackView>("showEmptyMessageError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.showEmptyMessageError()
        }
    }

    /**
     * Each error method queues under its own tag, so several different errors can be pending at
     * once and all are replayed.
     */
    override fun showEmptyUserNameError() {
        val command = ShowEmptyUserNameErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isEmpty()) return
            forEach {
                it.showEmptyUserNameError()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowEmptyUserNameErrorCommand internal constructor()
        : ViewCommand<SpecialistFeedbackView>("showEmptyUserNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.showEmptyUserNameError()
        }
    }

    override fun showEmptyRatingError() {
        val command = ShowEmptyRatingErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isEmpty()) return
            forEach {
                it.showEmptyRatingError()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowEmptyRatingErrorCommand internal constructor()
        : ViewCommand<SpecialistFeedbackView>("showEmptyRatingError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.showEmptyRatingError()
        }
    }

    override fun showEmptyPhoneError() {
        val command = ShowEmptyPhoneErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isEmpty()) return
            forEach {
                it.showEmptyPhoneError()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowEmptyPhoneErrorCommand internal constructor()
        : ViewCommand<SpecialistFeedbackView>("showEmptyPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.showEmptyPhoneError()
        }
    }

    /**
     * Uses a tag distinct from showEmptyPhoneError, so both phone errors can sit in the queue
     * together.
     */
    override fun showPhoneError() {
        val command = ShowPhoneErrorCommand()
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isEmpty()) return
            forEach {
                it.showPhoneError()
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowPhoneErrorCommand internal constructor()
        : ViewCommand<SpecialistFeedbackView>("showPhoneError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.showPhoneError()
        }
    }

    override fun setClientPhone(phoneUi: PhoneUi) {
        // The argument is captured in the command so a replay shows the same PhoneUi; a second
        // call replaces the first, so only the latest phone is replayed.
        val command = SetClientPhoneCommand(phoneUi)
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isEmpty()) return
            forEach {
                it.setClientPhone(phoneUi)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class SetClientPhoneCommand internal constructor(@JvmField val phone: PhoneUi)
        : ViewCommand<SpecialistFeedbackView>("setClientPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.setClientPhone(phone)
        }
    }

    override fun changeButtonVisibility(visible: Boolean) {
        // Example: changeButtonVisibility(true) then changeButtonVisibility(false) leaves only the
        // false command queued, so a view attaching afterwards ends with the button hidden.
        val command = ChangeButtonVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isEmpty()) return
            forEach {
                it.changeButtonVisibility(visible)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ChangeButtonVisibilityCommand internal constructor(@JvmField val visible: Boolean)
        : ViewCommand<SpecialistFeedbackView>("changeButtonVisibility", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.changeButtonVisibility(visible)
        }
    }

    override fun fillAlert(alertUi: AlertUi) {
        // After several calls, a view that attaches later receives only the last AlertUi.
        val command = FillAlertCommand(alertUi)
        mViewCommands.beforeApply(command)
        mViews?.run {
            if (isEmpty()) return
            forEach {
                it.fillAlert(alertUi)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The AlertUi is stored as ui and handed back to fillAlert on replay.
     */
    inner class FillAlertCommand internal constructor(@JvmField val ui: AlertUi)
        : ViewCommand<SpecialistFeedbackView>("fillAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SpecialistFeedbackView) {
            view.fillAlert(ui)
        }
    }
}
