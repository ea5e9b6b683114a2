/*
 * Injectable holder of a CreateObjectsRepository, with no behaviour of its own.
 */
package com.quararo.objects.space.create

import javax.inject.Inject

class CreateObjectsInteractor @Inject constructor(
        private val createObjectsRepository: CreateObjectsRepository
)
