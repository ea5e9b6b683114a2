package com.quararo.authorization.sber

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ZaltaFenConfig {

    /**
     * Reads the activated Remote Config value; no fetch happens here.
     */
    fun isShowZaltaFenButton(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("is_show_sber_id_button")
}
