/*
 * Keeps a DealsMembersRepository privately and declares no members.
 */
package com.quararo.parsecatalogs.dealsmembers

class DealsMembersInteractor(
    private val dealsMembersRepository: DealsMembersRepository
)
