/*
 * Declares an interface through which profile data of a chosen CommonProfile subtype is read from
 * cache.
 */
package com.dorroro.profile.core.space

import com.dorroro.profile.core.data.CommonProfile

interface ProfileInteractor <T: CommonProfile> {
    fun getFromCache(): T
}
