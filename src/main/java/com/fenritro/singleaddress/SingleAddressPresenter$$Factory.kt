/*
 * Lets Toothpick build SingleAddressPresenter: createInstance uses the scope it is handed
 * unchanged and asks it for the screen arguments, the schedulers, the starting SingleAddress, the
 * dialog router and three interactors. It passes each one by parameter name, so the constructor's
 * parameter order does not matter here.
 */
package com.fenritro.singleaddress

import com.core.models.data.address.SingleAddress
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.fenritro.SingleAddressArguments
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

/**
 * Builds SingleAddressPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `SingleAddressPresenter$$Factory` : Factory<SingleAddressPresenter> {

    override fun createInstance(scope: Scope): SingleAddressPresenter = getTargetScope(scope).run {
        // The arguments come from a named binding whose name is the full class name of
        // SingleAddressArguments, so they must be bound under that name.
        SingleAddressPresenter(
            arguments = getInstance(SingleAddressFragment.Arguments::class.java, SingleAddressArguments::class.java.name),
            schedulers = getInstance(SchedulersProvider::class.java),
            singleAddress = getInstance(SingleAddress::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            cityInteractor = getInstance(CityInteractor::class.java),
            streetInteractor = getInstance(StreetInteractor::class.java),
            applicationCityInteractor = getInstance(ApplicationCityInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
