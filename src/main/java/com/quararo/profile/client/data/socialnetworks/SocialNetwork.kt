package com.quararo.profile.client.data.socialnetworks

/**
 * Pairs an id with a provider id; both stay private to this class.
 */
class SocialNetwork (
    private val id: Long,
    private val providerId: Int
){
}
