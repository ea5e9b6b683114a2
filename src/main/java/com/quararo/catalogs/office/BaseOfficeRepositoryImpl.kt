package com.quararo.catalogs.office

import com.core.models.data.office.OfficeEntity
import com.core.models.data.office.OfficeEntity_
import com.core.models.di.OfficeBox
import com.core.stuffs.format.PhoneNumberFormatter
import com.quararo.catalogs.city.CityRepository

import io.objectbox.Box
import io.objectbox.query.QueryBuilder

import network.Http

open class BaseOfficeRepositoryImpl(
    private val http: Http,
    @OfficeBox private val officeBox: Box<OfficeEntity>,
    private val cityRepository: CityRepository,
    private val phoneNumberFormatter: PhoneNumberFormatter
) : OfficeRepository {

    /**
     * Whole-field match that ignores case: host "Abc" matches a stored website "abc", but a
     * substring does not. No trimming is done. An empty box gives false. Only the local box is
     * read, never the network.
     */
    override fun isHostsExists(host: String): Boolean = officeBox
        .query()
        .equal(OfficeEntity_.website, host, QueryBuilder.StringOrder.CASE_INSENSITIVE)
        .build()
        .find()
        .isNotEmpty()

}
