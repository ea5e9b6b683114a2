/*
 * Signs the user out in response to a global action. If a stored access token or an authorized
 * profile exists, the token is removed from KeyValueCipherStorage and the sign-out interactor
 * runs. On success, a long snackbar appears inside the activity's root container and analytics
 * records the result. Failures are reported to analytics but still reach the subscriber. The
 * action argument is never inspected.
 */
package com.veltario.client.buisness.global.executor.signout

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.talmetec.AnalyticsInteractor
import com.core.models.data.global.GlobalAction
import com.core.models.data.global.GlobalActionsExecutor
import com.core.stuffs.android.activity.aware.ActivityAwareListeners
import com.core.stuffs.android.activity.aware.ActivityCommand
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.R
import com.veltario.client.buisness.analytics.authorization.AuthorizationAnalyticsEvent
import com.veltario.client.buisness.authorization.SignOutInteractor
import com.veltario.uikit.extensions.setGone
import com.veltario.uikit.extensions.setVisible
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dratatix.KeyValueCipherStorage

import io.reactivex.Completable

class SignOutExecutor(private val keyValueSypherStorage: KeyValueCipherStorage,
                      private val signOutInteractor: SignOutInteractor,
                      private val profileInteractor: ProfileInteractorClient,
                      private val activityCommandExecutor: ActivityCommandExecutor,
                      private val snackBarInteractor: SnackBarInteractor,
                      private val schedulers: SchedulersProvider
) : GlobalActionsExecutor {

    override fun execute(action: GlobalAction): Completable {
        // Nothing runs only when the token is null or blank and the profile also reports not
        // authorized. If either one still holds a session, the full sign-out runs.
        return if (keyValueSypherStorage
                .getString("access-token")
                .isNullOrBlank()
                && !profileInteractor.isAuthorized())
            Completable.complete()
        else
            Completable.fromCallable{ keyValueSypherStorage.clear("access-token") }
                .andThen(signOutInteractor.signOut())
                .observeOn(schedulers.main())
                .doOnComplete {
                        onSuccess()
                }
                .doOnError {
                    AnalyticsInteractor.reportError(AuthorizationAnalyticsEvent.SIGN_OUT_CLEAR_DATA_ERROR, it)
                }
    }

    private fun onSuccess() {
        activityCommandExecutor.execute(
            object : ActivityCommand {
                override fun execute(activity: AppCompatActivity,
                                     listeners: ActivityAwareListeners
                ) {
                    // The container is made visible, raised above its siblings, and its parent is
                    // laid out and redrawn so the snackbar shows on top. It stays visible until
                    // the snackbar is dismissed.
                    val coordinatorLayout = (activity.findViewById<CoordinatorLayout>(
                        R.id.rootSnackbarContainer
                    )).apply {
                        setVisible()
                        bringToFront()
                        parent.requestLayout()
                        (parent as View).invalidate()
                    }

                    snackBarInteractor.dialogLong(
                        coordinatorLayout,
                        R.string.auth_sign_out) {
                        it.addCallback(object : SnackBarInteractor.SnackbarCallback() {
                            override fun onDismissed() {
                                coordinatorLayout.setGone()
                            }
                        })
                    }
                }
            }
        )
        AnalyticsInteractor.sendEvent(AuthorizationAnalyticsEvent.SIGN_OUT_CLEAR_DATA_SUCCESS)
    }
}
