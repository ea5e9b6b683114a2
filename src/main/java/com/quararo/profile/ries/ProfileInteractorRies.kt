package com.quararo.profile.ries

import com.dorroro.profile.core.ProfileInteractor

/**
 * Fixes the profile interactor's type parameter to Any for this variant.
 */
interface ProfileInteractorRies: ProfileInteractor<Any>
