/*
 * Keeps a CityTypeRepository; no operations are defined on it.
 */
package com.veltario.authorizationspace.citytype

class CityTypeInteractor(private val cityTypeRepository: CityTypeRepository)
