/*
 * Reads every stored country from the injected ObjectBox box.
 */
package com.quararo.parsecatalogs.country

import io.reactivex.Single
import com.core.models.data.country.CountrySpaceEntity
import com.core.models.di.CountrySpaceBox

import io.objectbox.Box

/**
 * Wraps the country box only.
 */
class CountriesRepository(
    @CountrySpaceBox private val countryBox: Box<CountrySpaceEntity>,
) {
    /**
     * fromCallable defers the box read until subscription and yields an empty list when the box
     * holds no countries.
     */
    fun get(): Single<List<CountrySpaceEntity>> = Single.fromCallable { countryBox.all }
}
