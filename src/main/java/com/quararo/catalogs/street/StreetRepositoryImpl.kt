/*
 * An injectable BaseStreetRepositoryImpl whose constructor takes Http and the @StreetBox-qualified
 * box and hands both unchanged to the base class.
 */
package com.quararo.catalogs.street

import com.core.models.data.street.StreetEntity
import com.core.models.di.StreetBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class StreetRepositoryImpl @Inject constructor(
  http: Http,
  @StreetBox
  streetBox: Box<StreetEntity>
) : BaseStreetRepositoryImpl(http, streetBox)
