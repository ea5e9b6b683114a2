package com.quararo.profile.client.data.socialnetworks

import com.quararo.authorization.social.Social

/**
 * Pairs a linked social account's id with its provider id.
 */
class SocialNetwork (
    val id: Long,
    val providerId: Int
){
    /** The linked entry of its network (an unknown provider id gives FACEBOOK's, as Social.getByProviderId does). */
    fun toUi(): SocialNetworkUi = when (Social.getByProviderId(providerId)) {
        Social.FACEBOOK -> Facebook(id, true)
        Social.GOOGLE -> Google(id, true)
        Social.VK -> VK(id, true)
        Social.O -> Odnoklassniki(id, true)
        Social.APPLE -> AppleID(id, true)
        Social.SBER_ID -> ZaltaFen(id, true)
    }
}
