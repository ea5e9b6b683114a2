/*
 * Queues the profile screen's view calls and forwards them to the presenter's attached views. Each
 * method wraps its arguments in a command and lets the queue record it by strategy through
 * beforeApply. Only if a view is attached does it call every view and then afterApply; otherwise
 * the command waits for replay on attach. Screen state (profile, specialist, alert, hidden
 * switcher, notify flag) uses AddToEndSingleStrategy, so only its newest call is replayed.
 * Dialogs, the gallery pick and app settings use OneExecutionStateStrategy, so each runs once.
 */
package com.veltario.client.features.profile

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.veltario.glide.VeltarioImage
import com.veltario.uikit.alert.AlertUi
import com.quararo.profile.client.data.ProfileUi

class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {
    override fun showProfile(profile: ProfileUi) {
        val command = ShowProfileCommand(profile)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.showProfile(profile)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * photoUrl may be null, and it is passed as is both to attached views and into the stored
     * command.
     */
    override fun showAvatarDialog(photoUrl: VeltarioImage?) {
        val command = ShowAvatarDialogCommand(photoUrl)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.showAvatarDialog(photoUrl)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showSignOutDialog() {
        val command = ShowSignOutDialogCommand()
        mViewCommands.beforeApply(command)

        // When no view is attached, afterApply is skipped, which keeps a one-execution command
        // such as the sign-out dialog pending until the next attach instead of losing it.
        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.showSignOutDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun returnToOldVersion(notify: Boolean) {
        val command = ReturnToOldVersionCommand(notify)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.returnToOldVersion(notify)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun onGetFromGallery() {
        val command = OnGetFromGalleryCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.onGetFromGallery()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun setPersonalSpecialist(specialistState: SpecialistState) {
        val command = SetPersonalSpecialistCommand(specialistState)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.setPersonalSpecialist(specialistState)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun openAppSettings() {
        val command = OpenAppSettingsCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.openAppSettings()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideNotificationSwitcher() {
        val command = HideNotificationSwitcherCommand()
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.hideNotificationSwitcher()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun fillAlert(ui: AlertUi) {
        val command = FillAlertCommand(ui)
        mViewCommands.beforeApply(command)

        mViews?.takeIf { it.isNotEmpty() }?.run {
            forEach {
                it.fillAlert(ui)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Command Creation
     */
    inner class ShowProfileCommand(val profile: ProfileUi) :
        ViewCommand<ProfileView>(
            "showProfile", AddToEndSingleStrategy::class.java
        ) {
        /**
         * Repeated showProfile calls replace the stored command, so replay shows only the newest
         * ProfileUi.
         */
        override fun apply(view: ProfileView) = view.showProfile(profile)
    }

    inner class ShowAvatarDialogCommand(val photoUrl: VeltarioImage?) :
        ViewCommand<ProfileView>(
            "showAvatarDialog", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProfileView) = view.showAvatarDialog(photoUrl)
    }

    inner class ShowSignOutDialogCommand :
        ViewCommand<ProfileView>(
            "showSignOutDialog", OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ProfileView) = view.showSignOutDialog()
    }

    inner class ReturnToOldVersionCommand(val notify: Boolean) :
        ViewCommand<ProfileView>(
            "returnToOldVersion", AddToEndSingleStrategy::class.java
        ) {
        /**
         * Only the latest call is kept, so a view attaching later receives the last notify flag
         * passed, not every earlier one.
         */
        override fun apply(view: ProfileView) = view.returnToOldVersion(notify)
    }

    inner class OnGetFromGalleryCommand :
        ViewCommand<ProfileView>(
            "onGetFromGallery", OneExecutionStateStrategy::class.java
        ) {
        /**
         * The gallery request leaves the queue after it runs on a view, so recreating the screen
         * does not reopen the picker.
         */
        override fun apply(view: ProfileView) = view.onGetFromGallery()
    }

    inner class SetPersonalSpecialistCommand(val specialistState: SpecialistState) :
        ViewCommand<ProfileView>(
            "setPersonalSpecialist", AddToEndSingleStrategy::class.java
        ) {
        /**
         * Whichever of Empty or Exist was set last is the one replayed.
         */
        override fun apply(view: ProfileView) = view.setPersonalSpecialist(specialistState)
    }

    inner class OpenAppSettingsCommand :
        ViewCommand<ProfileView>(
            "openAppSettings", OneExecutionStateStrategy::class.java
        ) {
        /**
         * Opening app settings runs once on an attached view and is then dropped, so it does not
         * repeat after the view is recreated.
         */
        override fun apply(view: ProfileView) = view.openAppSettings()
    }

    inner class HideNotificationSwitcherCommand :
        ViewCommand<ProfileView>(
            "hideNotificationSwitcher", AddToEndSingleStrategy::class.java
        ) {
        /**
         * Kept as the single latest command, so the switcher stays hidden for any view that
         * attaches afterwards.
         */
        override fun apply(view: ProfileView) = view.hideNotificationSwitcher()
    }

    inner class FillAlertCommand(val ui: AlertUi) :
        ViewCommand<ProfileView>(
            "fillAlert", AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ProfileView) = view.fillAlert(ui)
    }
}
