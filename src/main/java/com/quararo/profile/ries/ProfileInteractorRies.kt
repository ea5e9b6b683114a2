package com.quararo.profile.ries

import com.dorroro.profile.core.ProfileInteractor
import com.dorroro.profile.core.data.CommonProfile

/**
 * Fixes the profile interactor's type parameter to CommonProfile for this variant.
 */
interface ProfileInteractorRies: ProfileInteractor<CommonProfile>
