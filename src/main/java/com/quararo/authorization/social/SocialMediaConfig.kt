/*
 * Reads the Firebase Remote Config flag that decides whether social media buttons are shown,
 * freshly on every call.
 */
package com.quararo.authorization.social

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object SocialMediaConfig {

    fun isShowSocialMediaButtons(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(
            "is_show_social_media_button"
        )
    }

}
