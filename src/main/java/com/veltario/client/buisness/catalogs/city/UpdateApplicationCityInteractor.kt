/*
 * Switches the application to a new city by updating filters, offices, chat, stored city, logging,
 * estimates, analytics and the space flag in one Completable. The first four steps run together
 * through merge; the rest run one after another with andThen, each stage starting only after the
 * previous one completes. Any failure triggers a rollback of the search and mortgage filters to
 * the city read from ApplicationCityRepository, and the original error is then passed on.
 */
package com.veltario.client.buisness.catalogs.city

import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.buisness.analytics.logging.LoggingContext
import com.veltario.client.buisness.analytics.logging.UserLoggingInteractor
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.buisness.estimateflat.EstimatePropertyInteractor
import com.veltario.filter.SearchFilterInteractor
import com.quararo.applicationupdate.projects.Project
import com.quararo.applicationcity.ApplicationCityRepository
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.mortgage.MortgageFilterInteractor
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor
import io.reactivex.Completable

class UpdateApplicationCityInteractor(
    private val applicationCityRepository: ApplicationCityRepository,
    private val estimatePropertyInteractor: EstimatePropertyInteractor,
    private val mortgageFilterInteractor: MortgageFilterInteractor,
    private val searchFilterInteractor: SearchFilterInteractor,
    private val userLoggingInteractor: UserLoggingInteractor,
    private val officeInteractor: OfficeInteractor,
    private val analyticClientProfileInteractor: AnalyticClientProfileInteractor,
    private val cityInteractor: CityInteractor,
    private val consultantChatInteractor: ConsultantChatInteractor,
    private val citiesWithSpaceInteractor: CitiesWithSpaceInteractor,
) {

    /**
     * All Completables handed to merge and andThen are built when update is called; only
     * subscribing to them waits for the earlier stages.
     */
    fun update(cityId: Long, loggingContext: LoggingContext): Completable {
        return Completable.merge(
            listOf(
                Completable.fromAction { searchFilterInteractor.applyNewCity(cityId) },
                mortgageFilterInteractor.resetMortgageCity(cityId),
                officeInteractor.refreshByCityId(cityId),
                consultantChatInteractor.updateCityType(cityId)
            )
        )
            .andThen(applicationCityRepository.put(cityId))
            .andThen(userLoggingInteractor.sendUserInfo(cityId, loggingContext))
            .andThen(estimatePropertyInteractor.clearEstimate())
            .andThen(analyticClientProfileInteractor.reportProfile {
                // Runs inside reportProfile. An unknown city gives null, so setCity receives a
                // null title.
                val byId = cityInteractor.getById(cityId)
                setCity(byId?.title)
            })
            .andThen(citiesWithSpaceInteractor.updateIsSpaceCity(cityId, Project.VELTARIO))
            .onErrorResumeNext {
                // Roll filters back to the previously stored city before passing the error on
                applicationCityRepository.get()
                    .let { oldCity ->
                        searchFilterInteractor.applyNewCity(oldCity.id)
                        // The mortgage reset runs first, and then the original error is re-emitted
                        // so subscribers still see the failure. If the reset itself fails, its
                        // error is the one delivered.
                        mortgageFilterInteractor.resetMortgageCity(oldCity.id)
                            .andThen(Completable.error(it))
                    }
            }
    }
}
