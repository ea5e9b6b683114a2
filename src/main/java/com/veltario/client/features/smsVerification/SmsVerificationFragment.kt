/*
 * Runs one round of SMS User Consent. The receiver gets the Play services broadcast and launches
 * the consent intent it carries. onActivityResult then passes the message digits to the
 * presenter's listener, clears the listener and removes the fragment. receiverRegistered is shared
 * with onPause, which stops listening until registerReceiver runs again.
 */
package com.veltario.client.features.smsVerification

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.PackageInfoCompat
import com.arellomobile.mvp.MvpView
import com.veltario.basemvp.BaseMvpFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsVerificationFragment : BaseMvpFragment(), MvpView {

    /**
     * Set by the presenters binder from providePresenter; reading it before that throws.
     */
    lateinit var presenter: SmsVerificationPresenter

    fun providePresenter(): SmsVerificationPresenter =
        scope.getInstance(SmsVerificationPresenter::class.java)

    /**
     * Acts only on SMS_RETRIEVED_ACTION with a SUCCESS status; any other action or status code is
     * ignored.
     */
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                when (it.action) {
                    SmsRetriever.SMS_RETRIEVED_ACTION -> {
                        val extras = intent.extras
                        val smsRetrieverStatus =
                            extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                        when (smsRetrieverStatus.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // Get consent intent
                                val consentIntent =
                                    extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                // If no activity handles the consent intent, the exception is
                                // dropped and no code reaches the listener.
                                try {
                                    // Start activity to show consent dialog to user
                                    startActivityForResult(consentIntent, SMS_CONSENT_REQUEST)
                                } catch (e: ActivityNotFoundException) {
                                    // Ignored
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True from registerReceiver until the next onPause, so onPause unregisters only a receiver it
     * registered.
     */
    private var receiverRegistered: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SMS_CONSENT_REQUEST) {
            // A denied dialog or missing data leaves the listener and fragment in place.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Get SMS message content
                val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                // also runs whether or not a code came out, so any approved message ends the
                // session; e.g. "Code: 12-34" reaches onReceived as "1234", while a null message
                // skips it.
                message.parseFromMessage()?.let { presenter.onReceived(it) }.also {
                    presenter.removeListener()
                    removeFragment()
                }
            }
        }
    }

    override fun onPause() {
        if (receiverRegistered) {
            try {
                requireActivity().unregisterReceiver(smsVerificationReceiver)
            } catch (e: Exception) {
                // Do nothing
            }
            // Reset even when unregistering threw.
            receiverRegistered = false
        }
        super.onPause()
    }

    fun registerReceiver() {
        // broadcast action SMS_RETRIEVED_ACTION
        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver; with no handler,
        // onReceive runs on the main thread.
        requireActivity().registerReceiver(
            smsVerificationReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
        receiverRegistered = true
    }

    fun tryToCatchSMS() {
        // Consent starts only when the installed Play services long version code is strictly above
        // this; getPackageInfo throws if that package is absent.
        val minVersionToRetrieveSmsCode = 19831000L

        // Start SMS User Consent for the known senders when Play services is new enough
        if (PackageInfoCompat.getLongVersionCode(
                requireContext().packageManager.getPackageInfo(
                    "com.google.android.gms",
                    0
                )
            ) > minVersionToRetrieveSmsCode
        ) {
            val client = SmsRetriever.getClient(requireContext())
            // Each call starts its own consent request with a different sender value, and the one
            // receiver handles whichever broadcast arrives.
            client.startSmsUserConsent("Veltario")
            client.startSmsUserConsent("OOO_Veltario")
        }
    }

    fun setCodeListener(listener: SmsVerificationCallback) {
        presenter.setListener(listener)
    }

    private fun removeFragment() {
        val fm = with(requireContext()) { (this as AppCompatActivity).supportFragmentManager }
        val fragment = fm.findFragmentByTag(SmsVerificationFragment::class.java.canonicalName)
                as? SmsVerificationFragment
        fragment?.let {
            fm.beginTransaction().remove(it).commit()
            fm.executePendingTransactions()
        }
    }

    // Keeps only the digits of the message
    private fun String?.parseFromMessage(): String? =
        this?.replace(Regex("\\D"), "")

    abstract class SmsVerificationCallback {
        abstract fun onReceived(code: String)
    }

    companion object {
        private const val SMS_CONSENT_REQUEST = 7746

        fun newInstance(): SmsVerificationFragment {
            return SmsVerificationFragment()
        }
    }
}
