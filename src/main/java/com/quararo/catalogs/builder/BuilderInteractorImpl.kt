package com.quararo.catalogs.builder

/**
 * Receives its builder repository through the constructor as the BuilderRepository interface.
 */
class BuilderInteractorImpl(
    private val builderRepository: BuilderRepository,
) : BuilderInteractor {

    /**
     * Values are typed Any, so readers must cast entries back to their stored type.
     */
    private val builderCacheMap = mutableMapOf<Long, Any>()

}
