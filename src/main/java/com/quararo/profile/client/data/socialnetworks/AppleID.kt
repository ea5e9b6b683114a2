/*
 * Apple ID entry for the social network list. It defaults to not added with no id and takes its
 * provider id from Social.APPLE.
 */
package com.quararo.profile.client.data.socialnetworks

import com.quararo.authorization.social.Social
import com.quararo.profile.core.R

class AppleID(override val id: Long? = null, override val isAdded: Boolean = false) :
    SocialNetworkUi() {
    override val providerId = Social.APPLE.providerId
    override val nameResource = R.string.socials_apple_id
    override val logoResource = R.drawable.ic_apple_id
}
