/*
 * Returns the remote-config boolean "service_screen_classic", queried on each call; when no value
 * is set, Firebase reports false.
 */
package com.veltario.client.abtesting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ABServiceFeedbackScreenMode {

    private const val FEATURE_SWITCHER_CLASSIC = "service_screen_classic"

    fun getServiceScreenClassic(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(FEATURE_SWITCHER_CLASSIC)
    }
}
