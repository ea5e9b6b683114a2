/*
 * Implements the memberless interactor contract, built around an object additional block
 * repository.
 */
package com.quararo.catalogs.objectadditionalblock

class ObjectAdditionalBlockInteractorImpl(
    private val objectAdditionalBlockRepository: ObjectAdditionalBlockRepository
) : ObjectAdditionalBlockInteractor {

}
