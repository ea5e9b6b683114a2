/*
 * Facebook entry for the social network list. Unlike the other entries, id and isAdded have no
 * defaults, so callers must pass both.
 */
package com.quararo.profile.client.data.socialnetworks

import com.quararo.authorization.social.Social
import com.quararo.profile.core.R

class Facebook(
    override val id: Long?,
    override val isAdded: Boolean
) : SocialNetworkUi() {
    override val providerId = Social.FACEBOOK.providerId
    override val nameResource = R.string.socials_facebook
    override val logoResource = R.drawable.ic_facebook
}
