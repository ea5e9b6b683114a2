/*
 * Declares two Completable-returning calls, each taking its own params type, and a getter whose
 * String result may be null.
 */
package com.quararo.objects.opa

import com.core.models.data.opa.EventOpaParams
import com.core.models.data.opa.ViewOpaParams

import io.reactivex.Completable

interface OpaInteractor {

    fun viewOpa(params: ViewOpaParams): Completable

    fun eventOpa(params: EventOpaParams): Completable

    fun getUUID(): String?
}
