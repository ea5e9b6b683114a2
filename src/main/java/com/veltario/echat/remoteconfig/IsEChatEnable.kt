package com.veltario.echat.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The remote flag that turns the specialist chat on; off while no value is set.
 */
object IsEChatEnable {

    private const val KEY = "echat_is_enable"

    fun isEnable(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(KEY)
}
