/*
 * Reads countries only from the ObjectBox box, at subscription time, so each subscription sees the
 * box's current contents.
 */
package com.quararo.catalogs.country

import io.reactivex.Single
import com.core.models.data.country.CountryEntity
import com.core.models.di.CountryBox

import io.objectbox.Box

class CountryRepositoryImpl(
    @CountryBox private val countryBox: Box<CountryEntity>
) : CountryRepository {
    override fun get(): Single<List<CountryEntity>> = Single.fromCallable { countryBox.all }

}
