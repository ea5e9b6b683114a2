/*
 * Holds the Http bound as SpaceHttp and the AddressComponentEntity box bound as
 * AddressComponentBox, and declares no methods.
 */
package com.quararo.catalogs.space.addresscomponents

import com.core.models.data.common.SpaceHttp
import com.veltario.models.data.address.components.AddressComponentEntity
import com.veltario.models.di.AddressComponentBox
import io.objectbox.Box
import network.Http

class AddressComponentsRepository(
    @SpaceHttp private val http: Http,
    @AddressComponentBox private val addressComponentBox: Box<AddressComponentEntity>,
) {

}
