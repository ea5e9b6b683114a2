package com.quararo.catalogs.street

/**
 * The contract StreetInteractorImpl implements. It is a different type from the space
 * StreetInteractor class.
 */
interface StreetInteractor {

}
