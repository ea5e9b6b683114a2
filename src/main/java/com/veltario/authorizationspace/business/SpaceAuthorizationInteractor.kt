/*
 * Holds a SpaceAuthorizationRepository; no operations on it are defined.
 */
package com.veltario.authorizationspace.business

import com.veltario.authorizationspace.data.SpaceAuthorizationRepository

class SpaceAuthorizationInteractor(private val spaceAuthorizationRepository: SpaceAuthorizationRepository)
