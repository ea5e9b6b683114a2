/*
 * Declares the contract that NewHouseFlatInteractorImpl implements; it has no methods.
 */
package com.quararo.objects.space.flat

interface NewHouseFlatInteractor {

}
