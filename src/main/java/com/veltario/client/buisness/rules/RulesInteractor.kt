/*
 * Fetches rule links for the application's current city by passing the city id to the rules
 * repository.
 */
package com.veltario.client.buisness.rules

import com.veltario.client.data.rules.RulesLinks
import com.veltario.client.data.rules.RulesRepository
import com.quararo.applicationcity.ApplicationCityInteractor

import io.reactivex.Single

class RulesInteractor(
    private val rulesRepository: RulesRepository,
    private val applicationCityInteractor: ApplicationCityInteractor
) {
    fun getLinkRules(): Single<RulesLinks> {
        // The city id is read when this method is called, not when the Single is subscribed.
        return rulesRepository.getRulesLinks(applicationCityInteractor.getCityId())
    }
}
