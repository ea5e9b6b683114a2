/*
 * Profile source with an asynchronous get, a non-null cache read and a cache write.
 */
package com.dorroro.profile.core

import com.dorroro.profile.core.data.CommonProfile

import io.reactivex.Single

interface ProfileRepository<T : CommonProfile> {

    fun get(): Single<T>

    fun getFromCache(): T

    fun putInCache(profile: T)
}
