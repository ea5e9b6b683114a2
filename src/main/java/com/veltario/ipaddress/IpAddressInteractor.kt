/*
 * Wraps the repository's IP calls and reports every block-check outcome to analytics; when
 * IsCheckIpBlockEnabled is off, no request is made and a fixed not-blocked result with ip
 * "Disabled" is emitted instead.
 */
package com.veltario.ipaddress

import com.talmetec.AnalyticsInteractor
import com.veltario.ipaddress.analytic.IpAnalyticsEvent
import com.veltario.ipaddress.isblocked.IsCheckIpBlockEnabled

import io.reactivex.Completable
import io.reactivex.Single

class IpAddressInteractor(
        private val ipAddressRepository: IpAddressRepository
) {

    fun unblock(): Completable {
        return ipAddressRepository.unblock()
    }

    fun checkIpIsBlocked(): Single<com.veltario.ipaddress.isblocked.IpIsBlocked> {
        return (if (IsCheckIpBlockEnabled.isEnable) ipAddressRepository.checkIpIsBlocked()
        else Single.just(com.veltario.ipaddress.isblocked.IpIsBlocked("Disabled", false)))
                .doOnSuccess {
                    // The disabled placeholder also passes through here, so it is logged as a
                    // successful check.
                    AnalyticsInteractor.sendEvent(
                            IpAnalyticsEvent.IP_CHECK_SUCCESS,
                            mapOf(
                                    "ip_address" to it.ip,
                                    "is_blocked" to it.isBlocked
                            )
                    )
                }
                .doOnError {
                    // The error is only reported as a side effect; it still reaches the
                    // subscriber.
                    AnalyticsInteractor.reportError(
                            IpAnalyticsEvent.IP_CHECK_ERROR,
                            it
                    )
                }
    }
}
