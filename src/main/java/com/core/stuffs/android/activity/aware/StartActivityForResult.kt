/*
 * Builds an intent from the given activity, starts it for a result when some app can handle it,
 * and routes the result back to a callback. The intent factory runs at execute time, so it can use
 * the activity. When nothing resolves the intent, only onUnresolvedIntent runs and no listener is
 * set.
 */
package com.core.stuffs.android.activity.aware

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

class StartActivityForResult(
    private val createIntent: (AppCompatActivity) -> Intent,
    private val onResult: (resultCode: Int, data: Intent?) -> Unit,
    private val onUnresolvedIntent: () -> Unit
) : ActivityCommand {

    override fun execute(activity: AppCompatActivity, listeners: ActivityAwareListeners) {
        val intent = createIntent(activity)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(intent, REQUEST_ACTIVITY_RESULT_CODE)

            // Registered after the launch, because the result arrives later through these
            // listeners; a result with any other request code is logged and dropped instead of
            // being passed to onResult.
            listeners.setOnActivityResultListener(
                OnActivityResultListener { requestCode, resultCode, data ->
                    if (requestCode == REQUEST_ACTIVITY_RESULT_CODE) {
                        onResult(resultCode, data)
                    } else {
                        Timber.w(
                            "Unexpected request code " +
                                    "[$requestCode], expected [$REQUEST_ACTIVITY_RESULT_CODE]"
                        )
                    }
                }
            )

        } else {
            onUnresolvedIntent()
        }
    }

    companion object {
        const val REQUEST_ACTIVITY_RESULT_CODE = 195
    }

}
