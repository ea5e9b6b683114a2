package com.quararo.catalogs.space.street

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.address.street.StreetEntity
import com.veltario.models.di.StreetBox

import io.objectbox.Box

import network.Http

/**
 * Its StreetEntity comes from com.veltario.models.data.address.street, not the com.core.models type
 * used by BaseStreetRepositoryImpl, so the two Boxes are not interchangeable.
 */
class StreetRepository(
    @SpaceHttp private val http: Http,
    @StreetBox private val streetBox: Box<StreetEntity>
) {

}
