package com.core.stuffs.networkstatus

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The state of the network connection, shared by NetworkStatusCallback and NetworkStatusReceiver.
 */
interface NetworkStatusService {

    fun isNetworkAvailable(): Boolean

    /**
     * The current state, then each change.
     */
    fun asObservable(): Observable<Boolean>

    /**
     * The current state, once.
     */
    fun asSingle(): Single<Boolean> = Single.fromCallable { isNetworkAvailable() }
}
