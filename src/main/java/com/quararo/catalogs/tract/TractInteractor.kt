package com.quararo.catalogs.tract

/**
 * Implemented by TractInteractorImpl.
 */
interface TractInteractor {

}
