/*
 * Passes the Http client and the CityEntity box chosen by the @CityBox qualifier straight to
 * BaseCityRepositoryImpl, adding nothing else.
 */
package com.quararo.catalogs.city

import com.core.models.data.city.City
import com.core.models.data.city.CityEntity
import com.core.models.di.CityBox
import io.objectbox.Box
import javax.inject.Inject
import network.Http

class CityRepositoryImpl @Inject constructor(
  @CityBox
  cityBox: Box<CityEntity>,
  http: Http
) : BaseCityRepositoryImpl(cityBox, http)
