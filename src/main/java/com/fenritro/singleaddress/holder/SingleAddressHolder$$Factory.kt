/*
 * Builds SingleAddressHolder for Toothpick with the ApplicationCityInteractor from the scope it is
 * handed. The scope is used unchanged and no instance is kept, so each call makes a new holder.
 */
package com.fenritro.singleaddress.holder

import com.quararo.applicationcity.ApplicationCityInteractor
import toothpick.Factory
import toothpick.Scope

class `SingleAddressHolder$$Factory` : Factory<SingleAddressHolder> {

    override fun createInstance(scope: Scope): SingleAddressHolder =
        SingleAddressHolder(getTargetScope(scope).getInstance(ApplicationCityInteractor::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
