/*
 * Turns the result of a social sign-in screen into a single SocialLogin emission. Subscribing
 * wraps the emitter in a command and hands it to the activity command executor. The command
 * registers a result listener, ties the listener's removal to disposal, then launches
 * SignInActivity. This order puts the listener in place before the screen can return a result.
 */
package com.quararo.authorization.social

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.core.stuffs.android.activity.aware.ActivityAwareListeners
import com.core.stuffs.android.activity.aware.ActivityCommand
import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.android.activity.aware.OnActivityResultListener
import com.quararo.authorization.AddSocialAccountException
import com.quararo.authorization.data.signinviasocial.SocialLogin

import io.reactivex.Single
import io.reactivex.SingleEmitter

class SocialAuthenticatorImpl(private val activityCommandExecutor: ActivityCommandExecutor) : SocialAuthenticator {

    override fun startSignInViaSocial(social: Social): Single<SocialLogin> {
        // Nothing starts until subscription, and each subscriber sends its own sign-in command.
        return Single.create { emitter ->
            activityCommandExecutor
                .execute(SignInCommand(social, emitter))
        }
    }

    private class SignInCommand(
        private val social: Social,
        private val emitter: SingleEmitter<SocialLogin>
    ) : ActivityCommand {

        override fun execute(activity: AppCompatActivity, listeners: ActivityAwareListeners) {
            with(listeners) {
                setOnActivityResultListener(object : OnActivityResultListener {
                    override fun onResult(requestCode: Int, resultCode: Int, data: Intent?) {
                        // Only a null Intent fails the Single; requestCode and resultCode are
                        // never checked.
                        data?.let {
                            emitter.onSuccess(
                                SocialLogin(
                                    providerId = it.getIntExtra("EXTRA_PROVIDER_ID", 0),
                                    code = it.getStringExtra("EXTRA_CODE") ?: "",
                                    redirectUrl = it.getStringExtra("EXTRA_REDIRECT_URL") ?: ""
                                )
                            )
                        } ?: emitter.onError(AddSocialAccountException("Result data for social login is null"))
                    }
                })

                // Disposing the subscription removes the result listener registered above.
                emitter.setCancellable {
                    removeOnActivityResultListener()
                }

                // Launched last, after both the listener and the cancel hook are set.
                SignInActivity.login(activity, social)
            }
        }

    }

}
