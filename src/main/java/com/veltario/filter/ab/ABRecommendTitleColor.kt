/*
 * Reads the Remote Config boolean is_recomend_title_accent afresh on each call.
 */
package com.veltario.filter.ab

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ABRecommendTitleColor {

    fun isAccent() = FirebaseRemoteConfig.getInstance().getBoolean("is_recomend_title_accent")
}
