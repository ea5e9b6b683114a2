/*
 * Passes the MetroStationEntity box chosen by the @MetroStationBox qualifier to
 * BaseMetroStationRepositoryImpl, adding no behaviour of its own.
 */
package com.quararo.catalogs.metro

import com.core.models.data.metro.MetroStationEntity
import com.core.models.di.MetroStationBox
import io.objectbox.Box
import javax.inject.Inject

class MetroStationRepositoryImpl @Inject constructor(
  @MetroStationBox
  metroStationBox: Box<MetroStationEntity>
) : BaseMetroStationRepositoryImpl(metroStationBox)
