/*
 * Profile section: Unknown counts as loading in CabinetState, Unauthorized means signed out,
 * Authorized carries the ProfileUi.
 */
package com.veltario.client.features.cabinet

import com.quararo.profile.client.data.ProfileUi

sealed class ProfileState {
    object Unknown : ProfileState()
    object Unauthorized : ProfileState()
    class Authorized(val profile: ProfileUi) : ProfileState()
}
