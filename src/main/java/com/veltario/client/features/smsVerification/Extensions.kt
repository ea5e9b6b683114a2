/*
 * Attaches one headless SmsVerificationFragment to the hosting activity, reusing any already
 * tagged there, then sets the callback, registers its receiver and starts SMS consent. The
 * receiver is registered before consent starts, so the broadcast has a listener.
 */
package com.veltario.client.features.smsVerification

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun Fragment.startCatchingSms(listener: SmsVerificationFragment.SmsVerificationCallback) {

    fun initNewInstance(fm: FragmentManager): SmsVerificationFragment {
        val fragment = SmsVerificationFragment.newInstance()
        fm.beginTransaction()
            .add(fragment, SmsVerificationFragment::class.java.canonicalName)
            .commit()
        // Runs the add at once so the fragment is attached before registerReceiver calls
        // requireActivity on it.
        fm.executePendingTransactions()
        return fragment
    }

    with(requireContext()) {
        // For any other context nothing is started.
        if (this is AppCompatActivity) {
            val fm = supportFragmentManager
            val fragment = fm.findFragmentByTag(SmsVerificationFragment::class.java.canonicalName)
                    as? SmsVerificationFragment ?: initNewInstance(fm)
            fragment.setCodeListener(listener)
            fragment.registerReceiver()
            fragment.tryToCatchSMS()
        }
    }
}
