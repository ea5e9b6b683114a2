/*
 * Combines a desk-time flag with a profile and yields true when desk time remains or when the
 * profile is not authorized.
 */
package com.veltario.client.features.estate

import com.quararo.profile.client.data.Profile

import io.reactivex.functions.BiFunction

class AuthorizationCombiner : BiFunction<Boolean, Profile, Boolean> {
    override fun apply(isDeskTimeRemains: Boolean, profile: Profile): Boolean =
        isDeskTimeRemains || !profile.isAuthorized
}
