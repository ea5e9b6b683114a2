/*
 * Implements CallAccessRepository, taking the call access ObjectBox box and an Http client at
 * construction.
 */
package com.quararo.catalogs.callaccess

import com.core.models.data.callaccess.CallAccessEntity
import com.core.models.di.CallAccessBox

import io.objectbox.Box

import network.Http

class CallAccessRepositoryImpl(
    @CallAccessBox private val callAccessBox: Box<CallAccessEntity>,
    private val http: Http
) : CallAccessRepository {

}
