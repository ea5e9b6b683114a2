/*
 * Injectable builder repository that takes Http first and the BuilderSelectorBox-qualified box
 * second, and forwards both in that order to BaseBuilderRepositoryImpl.
 */
package com.quararo.catalogs.builder

import com.core.models.data.builderselector.BuilderSelectorEntity
import com.core.models.di.BuilderSelectorBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class BuilderRepositoryImpl @Inject constructor(
  http: Http,
  @BuilderSelectorBox
  builderSelectorBox: Box<BuilderSelectorEntity>
) : BaseBuilderRepositoryImpl(http, builderSelectorBox)
