/*
 * Hands out the advanced sources catalog by passing the call straight to
 * AdvancedSourcesRepository, with no caching or mapping.
 */
package com.quararo.catalogs.advancedsources

import com.core.models.data.objectsAdvancedSources.AdvancedSourcesEntity
import io.reactivex.Single
class AdvancedSourcesInteractor(
    private val advancedSourcesRepository: AdvancedSourcesRepository,
) {
    fun get(): Single<List<AdvancedSourcesEntity>> = advancedSourcesRepository.get()


    companion object
}
