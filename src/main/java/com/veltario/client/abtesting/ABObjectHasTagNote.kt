/*
 * Looks up the boolean remote-config key "object_has_tag_note" on every call, and nothing is
 * cached here.
 */
package com.veltario.client.abtesting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ABObjectHasTagNote {

    private const val FEATURE_SWITCHER = "object_has_tag_note"

    fun getShowTag(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(FEATURE_SWITCHER)
    }
}
