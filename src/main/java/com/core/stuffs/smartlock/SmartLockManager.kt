// Stand-in for the system password manager (Smart Lock for Passwords), which can't be had here:
// the credentials saved through it are kept in this process and handed back; nothing leaves it.
package com.core.stuffs.smartlock

import android.content.Context
import android.content.Intent

class SmartLockManager(private val context: Context) {

    private var saved: Pair<String, String>? = null

    /**
     * Gives the saved login and password, or null when none were saved.
     */
    fun getCredentials(onResult: (Pair<String, String>?) -> Unit) {
        onResult(saved)
    }

    fun tryToSaveCredentials(login: String, password: String, onResult: (Boolean) -> Unit) {
        saved = login to password
        onResult(true)
    }

    /**
     * The login and password a credential picker returned in its result.
     */
    fun getUserDataFromIntent(data: Intent?): Pair<String?, String?> =
        data?.getStringExtra(EXTRA_LOGIN) to data?.getStringExtra(EXTRA_PASSWORD)

    companion object {
        const val EXTRA_LOGIN = "login"
        const val EXTRA_PASSWORD = "password"
    }
}
