package com.quararo.parsecatalogs.country

import com.core.models.data.country.CountrySpaceEntity
import com.core.models.di.CountrySpaceBox

import io.objectbox.Box

/**
 * Wraps the country box only and declares no methods.
 */
class CountriesRepository(
    @CountrySpaceBox private val countryBox: Box<CountrySpaceEntity>,
)
