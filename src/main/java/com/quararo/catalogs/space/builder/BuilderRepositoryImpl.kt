/*
 * Passes the Http client selected by @SpaceHttp and the DeveloperEntity box selected by
 * @DeveloperBox straight to BaseBuilderRepositoryImpl, adding nothing else.
 */
package com.quararo.catalogs.space.builder

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.newcomplex.builder.selector.DeveloperEntity
import com.veltario.models.di.DeveloperBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class BuilderRepositoryImpl @Inject constructor(
  @SpaceHttp
  spaceHttp: Http,
  @DeveloperBox
  developerBox: Box<DeveloperEntity>
) : BaseBuilderRepositoryImpl(spaceHttp, developerBox)
