package com.quararo.profile.client.data.socialnetworks

/**
 * Pairs a linked social account's id with its provider id.
 */
class SocialNetwork (
    val id: Long,
    val providerId: Int
){
}
