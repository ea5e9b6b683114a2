package com.veltario.ipaddress.isblocked

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Whether the IP block check runs, switched by remote config.
 */
object IsCheckIpBlockEnabled {
    val isEnable: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean("is_check_ip_block_enabled")
}
