/*
 * Injectable wrapper around EstatePhotosRepository, with no members of its own.
 */
package com.quararo.objects.space.estate.photos

import javax.inject.Inject

class EstatePhotosInteractor @Inject constructor(
        private val estatePhotosRepository: EstatePhotosRepository
)
