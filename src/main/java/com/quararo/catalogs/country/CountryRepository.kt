/*
 * Storage contract that yields every stored country as one list.
 */
package com.quararo.catalogs.country

import com.core.models.data.country.CountryEntity
import io.reactivex.Single
interface CountryRepository {
    fun get(): Single<List<CountryEntity>>

}
