/*
 * Exposes the remote-config flag "is_hide_price_bar" as a boolean, read from the shared Firebase
 * instance each time it is asked.
 */
package com.veltario.client.abtesting

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ABHidePriceBarWithCall {

    private const val FEATURE_SWITCHER = "is_hide_price_bar"

    fun getHidePriceBar(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(FEATURE_SWITCHER)
    }
}
