/*
 * Builds both IP-check requests from the veltario.ipcheck.url system property, appending
 * "mobileapp/" to unblock or "info/" to check.
 */
package com.veltario.ipaddress

import com.veltario.ipaddress.isblocked.IpIsBlocked
import com.veltario.ipaddress.isblocked.IpIsBlockedResponse
import com.google.gson.Gson

import io.reactivex.Completable
import io.reactivex.Single

import network.Http

class IpAddressRepository(
        private val http: Http,
        private val gson: Gson
) {

    fun unblock(): Completable {
        return http.get<Completable>("", System.getProperty("veltario.ipcheck.url", "https://ipcheck.example/") + "mobileapp/") {}
    }

    fun checkIpIsBlocked(): Single<IpIsBlocked> {
        return http.get<Single<IpIsBlockedResponse>>("", System.getProperty("veltario.ipcheck.url", "https://ipcheck.example/") + "info/")
                .map { it.toDomain() }
    }
}
