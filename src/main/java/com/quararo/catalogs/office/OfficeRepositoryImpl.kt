/*
 * Concrete office repository that forwards all four constructor arguments unchanged to
 * BaseOfficeRepositoryImpl. It adds no behaviour of its own, so every method comes from the base
 * class.
 */
package com.quararo.catalogs.office

import com.core.models.data.office.OfficeEntity
import com.core.models.di.OfficeBox
import com.core.stuffs.format.PhoneNumberFormatter
import com.quararo.catalogs.city.CityRepository

import io.objectbox.Box

import network.Http

class OfficeRepositoryImpl(
    http: Http,
    @OfficeBox officeBox: Box<OfficeEntity>,
    cityRepository: CityRepository,
    phoneNumberFormatter: PhoneNumberFormatter
): BaseOfficeRepositoryImpl(
    http = http,
    officeBox = officeBox,
    cityRepository = cityRepository,
    phoneNumberFormatter = phoneNumberFormatter
)
