/*
 * Contract for reading the stored country catalog as one list.
 */
package com.quararo.catalogs.country

import com.core.models.data.country.CountryEntity
import io.reactivex.Single
interface CountryInteractor {
    /** The stored catalog. */
    fun get(): Single<List<CountryEntity>>

}
