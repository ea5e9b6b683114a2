/*
 * Google entry for the social network list, defaulting to not added with no id; its provider id
 * comes from Social.GOOGLE.
 */
package com.quararo.profile.client.data.socialnetworks

import com.quararo.authorization.social.Social
import com.quararo.profile.core.R

class Google(override val id: Long? = null, override val isAdded: Boolean = false) : SocialNetworkUi() {
    override val providerId = Social.GOOGLE.providerId
    override val nameResource = R.string.socials_google
    override val logoResource = R.drawable.ic_google
}
