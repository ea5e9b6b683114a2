/*
 * Social network entry defaulting to not added with no id. Its provider id comes from
 * Social.SBER_ID, and its name and logo come from resources.
 */
package com.quararo.profile.client.data.socialnetworks

import com.quararo.authorization.social.Social
import com.quararo.profile.core.R

class ZaltaFen(override val id: Long? = null, override val isAdded: Boolean = false) :
    SocialNetworkUi() {
    override val providerId = Social.SBER_ID.providerId
    override val nameResource = R.string.shared_sber_id
    override val logoResource = R.drawable.ic_sber
}
