/*
 * Odnoklassniki entry for the social network list, defaulting to not added with no id.
 */
package com.quararo.profile.client.data.socialnetworks

import com.quararo.authorization.social.Social
import com.quararo.profile.core.R

class Odnoklassniki(override val id: Long? = null, override val isAdded: Boolean = false) :
    SocialNetworkUi() {
    /**
     * The provider id is read from Social.O, while the name and logo come from profile core
     * resources.
     */
    override val providerId = Social.O.providerId
    override val nameResource = R.string.socials_odnoklassniki
    override val logoResource = R.drawable.ic_odnoklassniki_logo
}
