/*
 * Passes the Http client and the DistrictEntity box chosen by the @DistrictBox qualifier to
 * BaseDistrictRepositoryImpl, adding nothing else.
 */
package com.quararo.catalogs.district

import com.core.models.data.district.DistrictEntity
import com.core.models.di.DistrictBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class DistrictRepositoryImpl @Inject constructor(
  http: Http,
  @DistrictBox
  districtBox: Box<DistrictEntity>
) : BaseDistrictRepositoryImpl(http, districtBox)
