/*
 * Tracks connectivity as a broadcast receiver. On each broadcast it queries the active network
 * again and stores the result in a BehaviorRelay. The relay starts empty, so until the first
 * broadcast, reads and new subscriptions fall back to a direct query.
 */
package com.core.stuffs.networkstatus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class NetworkStatusReceiver constructor(private val applicationContext: Context) : BroadcastReceiver(),
    NetworkStatusService {
    private val networkInfoSubject: BehaviorRelay<Boolean> = BehaviorRelay.create()

    override fun onReceive(context: Context, intent: Intent?) {
        networkInfoSubject.accept(isConnected(context))
    }

    override fun isNetworkAvailable(): Boolean {
        return networkInfoSubject.value ?: isConnected(applicationContext)
    }

    /**
     * Before the first broadcast the current state is queried directly, as in isNetworkAvailable.
     */
    override fun asObservable(): Observable<Boolean> = Observable.defer {
        // Evaluated per subscription through defer. Once a value exists, the relay replays it.
        // Before that, a fresh query is emitted first and later broadcasts follow.
        if (networkInfoSubject.hasValue()) networkInfoSubject else networkInfoSubject.startWith(isNetworkAvailable())
    }

    private fun isConnected(context: Context): Boolean {
        val cm = context
            .applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // Connected only when an active network exists and reports itself connected; no active
        // network gives false.
        return (activeNetwork != null
                && activeNetwork.isConnected)
    }
}
