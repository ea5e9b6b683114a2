package com.quararo.catalogs.space.builder

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.newcomplex.builder.selector.DeveloperEntity
import com.veltario.models.di.DeveloperBox
import io.objectbox.Box
import network.Http

/**
 * Open so subclasses can extend it, but both fields are private and stay hidden from them.
 */
open class BaseBuilderRepositoryImpl(
    @SpaceHttp private val spaceHttp: Http,
    @DeveloperBox private val developerBox: Box<DeveloperEntity>,
) : BuilderRepository {

}
