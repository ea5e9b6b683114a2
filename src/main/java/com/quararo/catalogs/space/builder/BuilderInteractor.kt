package com.quararo.catalogs.space.builder

/**
 * BuilderInteractorImpl is the shown implementation of this contract.
 */
interface BuilderInteractor {

}
