/*
 * Turns location events into LocationView commands and offers dialogs that send the user to system
 * settings. Each CurrentLocationCallback method forwards to one viewState method, so the presenter
 * can be handed to LocationManager as its callback. The two dialog methods share title, message
 * and button texts and differ only in the settings screen their OK action opens. At construction
 * the location is hidden when Google services are unavailable.
 */
package com.veltario.location

import android.net.Uri
import com.core.models.data.coordinates.LatLng
import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.arellomobile.mvp.InjectViewState
import com.core.stuffs.android.activity.aware.ActivityAwareListeners
import com.core.stuffs.android.activity.aware.ActivityCommand
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.dialogs.dialog.DialogFragment
import com.veltario.coreandroid.dialogs.dialog.showDialog
import com.veltario.notification.mobileservices.location.MobileServiceInteractor

@InjectViewState
class LocationPresenter(
    override val schedulers: SchedulersProvider,
    private val dialogRouter: DialogRouter,
    private val activityCommandExecutor: ActivityCommandExecutor,
    private val mobileServiceInteractor: MobileServiceInteractor
) : RxMvpPresenter<LocationView>(),
    CurrentLocationCallback {

    override fun onConnectionFailed() {
        viewState.connectionFailed()
    }

    override fun onServiceUnreachable() {
        viewState.serviceUnreachable()
    }

    /**
     * Each fix is forwarded unchanged; the view's strategy keeps only the latest one for views
     * that attach later.
     */
    override fun onCurrentLocation(coordinates: LatLng, accuracy: Float) {
        viewState.updateCurrentLocation(coordinates, accuracy)
    }

    /**
     * Uses a one-shot command, so a view that attaches again is not asked for the permission a
     * second time.
     */
    override fun onPermissionRequired() {
        viewState.requestLocationPermission()
    }

    /**
     * The user refused the location permission for good: asks to grant it in the app's settings,
     * OK opens them.
     */
    fun permissionAlwaysDenied() {
        // The OK action goes through activityCommandExecutor, which supplies the activity to the
        // command's execute.
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                titleResId = R.string.shared_need_permissions,
                messageResId = R.string.system_need_location_permissions,
                positiveTextResId = R.string.shared_ok,
                positiveAction = {
                    activityCommandExecutor.execute(object : ActivityCommand {
                        override fun execute(activity: AppCompatActivity, listeners: ActivityAwareListeners) {
                            // A package-scheme Uri holding this app's package name selects this
                            // app's details page.
                            activity.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.packageName, null)
                                )
                            )
                        }
                    })
                }
            )
        )
    }

    /**
     * Both location providers are off: asks to turn geolocation on, OK opens the location settings.
     */
    fun showEnableGeolocationDialog() {
        dialogRouter.showDialog(
            DialogFragment.Arguments(
                titleResId = R.string.shared_need_permissions,
                messageResId = R.string.system_need_location_permissions,
                positiveTextResId = R.string.shared_ok,
                positiveAction = {
                    activityCommandExecutor.execute(object : ActivityCommand {
                        override fun execute(activity: AppCompatActivity, listeners: ActivityAwareListeners) {
                            // Opens the system screen where location sources are switched on.
                            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    })
                }
            )
        )
    }

    /**
     * Runs when the presenter is built, before any view attaches; the view state records the
     * command and applies it to views once they attach.
     */
    init {
        if (!mobileServiceInteractor.isGoogleServiceAvailable())
            viewState.hideLocation()
    }
}
