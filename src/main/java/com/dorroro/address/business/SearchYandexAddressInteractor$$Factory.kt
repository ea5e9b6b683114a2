/*
 * Lets Toothpick build SearchYandexAddressInteractor. It uses the scope passed in as it stands and
 * fetches the city interactor and the MapKit SuggestOptions from it. Both false flags give a
 * fresh, unscoped instance on every request.
 */
package com.dorroro.address.business

import com.quararo.applicationcity.ApplicationCityInteractor
import com.yandex.mapkit.search.SuggestOptions
import toothpick.Factory
import toothpick.Scope

class `SearchYandexAddressInteractor$$Factory` : Factory<SearchYandexAddressInteractor> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SearchYandexAddressInteractor = with(getTargetScope(scope)) {
        SearchYandexAddressInteractor(getInstance(ApplicationCityInteractor::class.java), getInstance(SuggestOptions::class.java))
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
