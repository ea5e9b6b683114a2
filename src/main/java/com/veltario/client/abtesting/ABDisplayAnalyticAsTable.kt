/*
 * Reads the remote-config boolean "display_analytic_as_table" on each call, and Firebase yields
 * false when no value is set.
 */
package com.veltario.client.abtesting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ABDisplayAnalyticAsTable {

    private const val FEATURE_SWITCHER = "display_analytic_as_table"

    fun getDisplayAnalyticAsTable(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(FEATURE_SWITCHER)
    }
}
