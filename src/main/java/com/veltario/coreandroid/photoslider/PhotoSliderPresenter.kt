/*
 * Handles the slider's user actions. A deleted photo's index or a chosen photo's url is sent as a
 * broadcast result, and then the dialog is closed. It also shows snackbars on a given view. When
 * storage permission is denied for good, it offers a dialog that leads to the system settings. The
 * view is driven through PhotoSliderView, and navigation goes through DialogRouter.
 */
package com.veltario.coreandroid.photoslider

import android.view.View
import androidx.annotation.StringRes
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.createOpenSettingsCommand
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resultlisteners.ResultBroadcasters
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.R
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.uikit.snackbar.SnackbarData
import com.veltario.uikit.snackbar.SnackbarIconStyle
import com.veltario.uikit.snackbar.SnackbarV2

@InjectViewState
class PhotoSliderPresenter(
    private val dialogRouter: DialogRouter,
    private val activityCommandExecutor: ActivityCommandExecutor,
    override val schedulers: SchedulersProvider
) : RxMvpPresenter<PhotoSliderView>() {

    /**
     * The storage permission was denied for good: the dialog leads to the system settings.
     */
    fun onPermissionAlwaysDenied() {
        // The primary action runs the open-settings command through the activity command executor
        // and gives it dialogRouter.exit as its callback.
        dialogRouter.showDialog(
            DialogFragment.InfoArguments(
                titleResId = R.string.shared_need_permissions,
                messageResId = R.string.system_need_camera_and_storage_permissions,
                actionPrimary = {
                    activityCommandExecutor.execute(
                        createOpenSettingsCommand { dialogRouter.exit() }
                    )
                }
            )
        )
    }

    /**
     * The view only anchors the snackbar. isSuccess picks the icon: true gives
     * SnackbarIconStyle.Success and false gives SnackbarIconStyle.Error.
     */
    fun showSnackBar(view: View, @StringRes res: Int, isSuccess: Boolean) {
        SnackbarV2.make(view).apply {
            setData(
                SnackbarData(
                    textRes = res,
                    iconStyle = if (isSuccess) SnackbarIconStyle.Success else SnackbarIconStyle.Error
                )
            )
        }.show()
    }

    /**
     * Result 2848 is the index of the removed photo (BaseAdvertPresenter listens to it).
     */
    fun deletePhoto(position: Int) {
        ResultBroadcasters.sendResult(2848, position)
        // The result goes out before the slider closes, so listeners receive it while the dialog
        // still exists.
        dialogRouter.exit()
    }

    /**
     * Result 2847 is the url of the chosen photo (BaseAdvertPresenter and AdvertGenericLayoutsPresenter
     * listen to it).
     */
    fun onActionButtonClick(url: String) {
        ResultBroadcasters.sendResult(2847, url)
        // Same order as deletePhoto: first the url is broadcast, then the dialog is closed.
        dialogRouter.exit()
    }
}
