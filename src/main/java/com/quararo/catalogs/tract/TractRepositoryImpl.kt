/*
 * An injectable BaseTractRepositoryImpl whose constructor passes Http and the @TractBox-qualified
 * box straight to the base class.
 */
package com.quararo.catalogs.tract

import com.core.models.data.tract.TractEntity
import com.core.models.di.TractBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class TractRepositoryImpl @Inject constructor(
  http: Http,
  @TractBox
  tractBox: Box<TractEntity>
) : BaseTractRepositoryImpl(http, tractBox)
