/*
 * Implements OpaInteractor by handing each call to OpaRepository; the only difference from plain
 * delegation is how event failures are treated.
 */
package com.veltario.client.buisness.opa

import com.core.models.data.opa.EventOpaParams
import com.core.models.data.opa.ViewOpaParams
import com.veltario.client.data.repositories.opa.OpaRepository
import com.quararo.objects.opa.OpaInteractor

import io.reactivex.Completable

class OpaInteractorImpl(
    private val opaRepository: OpaRepository
) : OpaInteractor {

    override fun eventOpa(params: EventOpaParams): Completable {
        // Event errors are swallowed, so callers always see completion; viewOpa below passes
        // repository errors through unchanged.
        return opaRepository.eventOpa(params).onErrorComplete()
    }

    override fun viewOpa(params: ViewOpaParams): Completable {
        return opaRepository.viewOpa(params)
    }

    override fun getUUID(): String? {
        return opaRepository.getUUID()
    }
}
