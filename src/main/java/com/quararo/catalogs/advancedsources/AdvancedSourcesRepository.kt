package com.quararo.catalogs.advancedsources

import com.core.models.data.objectsAdvancedSources.AdvancedSourcesEntity
import com.core.models.di.AdvancedSourcesSelectorBox
import io.objectbox.Box
import network.Http

/**
 * Keeps an Http client and the ObjectBox box of advanced source entities.
 */
class AdvancedSourcesRepository(
    private val http: Http,
    @AdvancedSourcesSelectorBox private val advancedSourcesSelectorBox: Box<AdvancedSourcesEntity>,
)
