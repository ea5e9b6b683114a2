package com.fenritro.spacescreens.people

import com.quararo.applicationcity.ApplicationCityInteractor
import com.veltario.contacts.space.filter.ContactFilterInteractor
import toothpick.Factory
import toothpick.Scope

/**
 * Builds ContactsConfiguration from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `ContactsConfiguration$$Factory` : Factory<ContactsConfiguration> {

    override fun createInstance(scope: Scope): ContactsConfiguration = getTargetScope(scope).run {
        ContactsConfiguration(
            contactFilterInteractor = getInstance(ContactFilterInteractor::class.java),
            applicationCityInteractor = getInstance(ApplicationCityInteractor::class.java),
            params = getInstance(ContactParams::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
