/*
 * Sealed base giving each social network entry its id, provider, name, logo and added state.
 */
package com.quararo.profile.client.data.socialnetworks

sealed class SocialNetworkUi {
    abstract val id: Long?
    abstract val providerId: Int
    abstract val logoResource: Int
    abstract val nameResource: Int
    abstract val isAdded: Boolean
}
