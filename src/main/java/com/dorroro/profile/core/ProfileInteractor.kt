/*
 * Contract for a profile of type T: load and clear complete without a value, get emits a profile,
 * and getFromCache may return null.
 */
package com.dorroro.profile.core

import com.dorroro.profile.core.data.CommonProfile

import io.reactivex.Completable
import io.reactivex.Single

interface ProfileInteractor<T : CommonProfile> {

    fun load(): Completable

    fun get(): Single<T>

    fun getFromCache(): T?

    fun clear(): Completable

    fun isAuthorized(): Boolean
}
