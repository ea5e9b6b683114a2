/*
 * Answers questions about which actions are denied per city by filtering the full denied-action
 * list from DeniedActionRepository. The city-display checks are delegated directly to the
 * repository. Only checkForAppCity looks up the current city itself, through
 * ApplicationCityInteractor; every other method takes the city id as an argument.
 */
package com.veltario.client.buisness.catalogs.city

import com.veltario.client.data.tickets.TicketTypes
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.deniedaction.DeniedActionInteractor
import com.quararo.catalogs.deniedaction.DeniedActionRepository
import io.reactivex.Single

class DeniedActionInteractorImpl(
    private val deniedActionRepository: DeniedActionRepository,
    private val applicationCityInteractor: ApplicationCityInteractor,
) : DeniedActionInteractor {

    /**
     * Maps each denied entry to whether both its action and its city match, then reports whether
     * any entry matched; an empty list yields false.
     */
    override fun checkForAppCity(deniedAction: String): Single<Boolean> {
        // The city id is read once, when the method is called, not when the Single is subscribed.
        val cityId: Long = applicationCityInteractor.getCityId()
        return deniedActionRepository.singleGet()
            .map { deniedActionList ->
                deniedActionList.map { action ->
                    return@map action.deniedAction == deniedAction && action.cityId == cityId
                }
            }
            .map { booleanList ->
                booleanList.contains(true)
            }
    }

    override fun singleGetByCityId(cityId: Long): Single<List<String>> {
        // The list is created once per call and filled inside the map, which then returns it as
        // the result.
        val topicsList = mutableListOf<String>()
        return deniedActionRepository.singleGet().map { deniedList ->
            val sourceList = TicketTypes.values()
                .map { ticketType -> ticketType.ticketActionTitle }
                .toMutableList()
            deniedList.forEach { denied ->
                if (denied.cityId != null && cityId == denied.cityId) {
                    sourceList.remove(denied.deniedAction)
                }
            }

            // Walking TicketTypes again keeps the result in enum order. For example, titles A, B,
            // C with B denied for city 5 give [A, C].
            TicketTypes.values().forEach { type ->
                if (sourceList.contains(type.ticketActionTitle)) {
                    topicsList.add(type.ticketActionTitle)
                }
            }
            topicsList
        }
    }

    /**
     * These checks pass the city id straight to the repository with no filtering here.
     */
    override fun singleCheckDisplayHouseNumByCityId(cityId: Long): Single<Boolean> {
        return deniedActionRepository.singleCheckDisplayHouseNumByCity(cityId)
    }

    override fun checkDisplayHouseNumByCityId(cityId: Long): Boolean {
        return deniedActionRepository.checkDisplayHouseNumByCity(cityId)
    }

    override fun checkDisplayStreetCottageByCity(cityId: Long): Boolean {
        return deniedActionRepository.checkDisplayStreetCottageByCity(cityId)
    }

    override fun checkAvailableSelfAdvertising(cityId: Long): Boolean {
        return deniedActionRepository.checkAvailableSelfAdvertising(cityId)
    }

    override fun checkDeveloperVerified(cityId: Long): Boolean {
        return deniedActionRepository.checkDeveloperVerified(cityId)
    }

    /**
     * Keeps the entries for this city and drops any whose deniedAction is null.
     */
    override fun getAllDeniedActionsByCityId(cityId: Long): Single<List<String>> {
        return deniedActionRepository.singleGet()
            .map { deniedList ->
                deniedList.filter { it.cityId == cityId }.mapNotNull { it.deniedAction }
            }
    }
}
