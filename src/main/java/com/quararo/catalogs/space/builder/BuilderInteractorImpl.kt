package com.quararo.catalogs.space.builder

class BuilderInteractorImpl(private val builderRepository: BuilderRepository) : BuilderInteractor {
    /**
     * mutableMapOf gives an unsynchronized LinkedHashMap with Long keys that may hold null values.
     */
    private val builderCacheMap = mutableMapOf<Long, Any?>()

}
