package com.fenritro.singleaddress.holder

import com.core.models.data.address.SingleAddress
import com.quararo.applicationcity.ApplicationCityInteractor
import javax.inject.Provider

/**
 * The address the single-address screen starts from: the application city alone.
 */
class SingleAddressHolder(
    private val applicationCityInteractor: ApplicationCityInteractor
) : Provider<SingleAddress> {

    override fun get(): SingleAddress = SingleAddress(applicationCityInteractor.get())
}
