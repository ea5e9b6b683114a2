/*
 * Implements OpaInteractor by passing each of its three calls straight to OpaRepository and adding
 * nothing of its own.
 */
package com.veltario.client.data.repositories.opa

import com.core.models.data.opa.EventOpaParams
import com.core.models.data.opa.ViewOpaParams
import com.quararo.objects.opa.OpaInteractor

import io.reactivex.Completable

class OpaInteractorImpl(
    private val opaRepository: OpaRepository
) : OpaInteractor {

    override fun viewOpa(params: ViewOpaParams): Completable = opaRepository.viewOpa(params)

    override fun eventOpa(params: EventOpaParams): Completable = opaRepository.eventOpa(params)

    /**
     * Returns what the repository gives, null included.
     */
    override fun getUUID(): String? = opaRepository.getUUID()
}
