/*
 * Reads the remote-config flag "is_hide_economy_calculator" fresh on every call, so the result
 * follows the currently activated config.
 */
package com.veltario.client.abtesting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ABHideEconomyCalculator {

    private const val FEATURE_SWITCHER = "is_hide_economy_calculator"

    fun getHideEconomyCalculator(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(FEATURE_SWITCHER)
    }
}
