/*
 * Injectable wrapper around EstateLayoutsRepository, with no members of its own.
 */
package com.quararo.objects.space.estate.layouts

import javax.inject.Inject

class EstateLayoutsInteractor @Inject constructor(
        private val estateLayoutsRepository: EstateLayoutsRepository
)
