package com.quararo.catalogs.country

/**
 * Country catalog contract; declares no members, so any class satisfies it.
 */
interface CountryInteractor {

}
