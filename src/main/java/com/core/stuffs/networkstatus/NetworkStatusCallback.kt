/*
 * Tracks connectivity as a ConnectivityManager network callback and holds the latest state in a
 * BehaviorRelay. The constructor seeds the relay with a direct check, and onAvailable and onLost
 * overwrite it afterwards. Reads and new subscribers therefore always get the most recent value.
 */
package com.core.stuffs.networkstatus

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import androidx.annotation.RequiresApi
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class NetworkStatusCallback constructor(private val applicationContext: Context) :
    ConnectivityManager.NetworkCallback(), NetworkStatusService {
    private val networkInfoSubject: BehaviorRelay<Boolean> = BehaviorRelay.create()

    init {
        // The relay is still empty here, so isNetworkAvailable falls back to isConnected. From
        // then on the relay always holds a value.
        networkInfoSubject.accept(isNetworkAvailable())
    }

    override fun isNetworkAvailable(): Boolean {
        return networkInfoSubject.value ?: isConnected(applicationContext)
    }

    override fun asObservable(): Observable<Boolean> = networkInfoSubject.hide()

    override fun onAvailable(network: Network) {
        networkInfoSubject.accept(true)
    }

    override fun onLost(network: Network) {
        networkInfoSubject.accept(false)
    }


    /**
     * Reached only while the relay is empty, which happens during construction.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val activeNetwork: Network? = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        return capabilities != null
    }
}
