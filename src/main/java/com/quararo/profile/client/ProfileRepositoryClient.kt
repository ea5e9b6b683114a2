package com.quararo.profile.client

import com.quararo.profile.client.data.Profile
import com.dorroro.profile.core.ProfileRepository
import com.jakewharton.rxrelay2.BehaviorRelay

interface ProfileRepositoryClient : ProfileRepository<Profile> {
    /**
     * A relay holding the latest profile; the interactor pushes each update into it.
     */
    fun getProfile(): BehaviorRelay<Profile>
}
