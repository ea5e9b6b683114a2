/*
 * Transparent host for the social sign-in dialog. login starts it for a result with the provider
 * id. onCreate shows SignInDialog. The dialog sets the result through setResultAndFinish, and
 * dismissing the dialog also finishes this activity.
 */
package com.quararo.authorization.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.quararo.authorization.R

class SignInActivity : AppCompatActivity() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTheme(R.style.Transparent)
    // A missing extra gives 0; the dialog then resolves the id with Social.getByProviderId and
    // fails if no provider matches.
    val providerId = intent.getIntExtra(ARGUMENT_PROVIDER_ID, 0)

    // On recreation the fragment manager restores the existing dialog, so showing it again would
    // stack a second one.
    if (savedInstanceState == null) {
      SignInDialog.show(supportFragmentManager, providerId)
    }
  }

  fun setResultAndFinish(resultCode: Int, data: Intent) {
    setResult(resultCode, data)
    finish()
  }

  companion object {
    private const val ARGUMENT_PROVIDER_ID = "ARGUMENT_PROVIDER_ID"
    /**
     * The caller's onActivityResult sees this request code.
     */
    private const val REQUEST_CODE_SIGN_IN = 4201

    /**
     * The result comes back through the activity's onActivityResult.
     */
    fun login(activity: Activity, social: Social) {
      activity.startActivityForResult(
        Intent(activity, SignInActivity::class.java).putExtra(ARGUMENT_PROVIDER_ID, social.providerId),
        REQUEST_CODE_SIGN_IN
      )
    }
  }
}
