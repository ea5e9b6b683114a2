package com.quararo.catalogs.builder

import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.models.di.BuilderSelectorBox

import io.objectbox.Box

import network.Http

/**
 * Takes Http before the box, so positional callers must follow this order.
 */
open class BaseBuilderRepositoryImpl(
    private val http: Http,
    @BuilderSelectorBox private val builderSelectorBox: Box<BuilderSelectorEntity>
) : BuilderRepository {

}
