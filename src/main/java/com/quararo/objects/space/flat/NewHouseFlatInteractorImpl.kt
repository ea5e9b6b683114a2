/*
 * Implements NewHouseFlatInteractor on top of a NewHouseFlatRepository passed in at construction.
 */
package com.quararo.objects.space.flat

class NewHouseFlatInteractorImpl(
    private val newHouseFlatRepository: NewHouseFlatRepository
) : NewHouseFlatInteractor {

}
