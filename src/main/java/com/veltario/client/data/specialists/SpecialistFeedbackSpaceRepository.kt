/*
 * Reads and writes reviews of a specialist through the SpaceHttp client. Both methods POST a JSON
 * body that SpaceRequest.create builds from the MobileBusiness service, one of its
 * specialistFeedbackMethod entries and a request payload. getFeedback returns a page of reviews as
 * domain objects, while createFeedback drops the response and reports only success or failure. The
 * two methods share no state and can be called in any order.
 */
package com.veltario.client.data.specialists

import com.core.models.data.common.SpaceHttp
import com.core.models.data.feedbackspecialist.create.AuthorParamsRequest
import com.core.models.data.feedbackspecialist.create.CreateSpecialistFeedbackRequest
import com.core.models.data.feedbackspecialist.create.ScoresItemRequest
import com.core.models.data.feedbackspecialist.search.EntitiesItem
import com.core.models.data.feedbackspecialist.search.OrdersItem
import com.core.models.data.feedbackspecialist.search.SearchParams
import com.core.models.data.feedbackspecialist.search.SearchValues
import com.core.models.data.feedbackspecialist.search.SpecialistFeedback
import com.core.models.data.feedbackspecialist.search.SpecialistFeedbackRequest
import com.core.models.data.mortgage.space.feedbackspecialist.search.SpecialistFeedbackResponse
import com.core.models.data.network.space.SpaceRequest
import com.core.models.data.network.space.SpaceService
import com.core.stuffs.pagination.PaginationParams

import io.reactivex.Completable
import io.reactivex.Single

import network.Http
import network.dsl.jsonBody

class SpecialistFeedbackSpaceRepository(
    @param:SpaceHttp private val spaceHttp: Http,
    private val mobileBusinessSpaceService: SpaceService.MobileBusiness
) {

    /**
     * Requests one page of reviews for specialistId; offset and limit come from paginationParams,
     * and its query is not sent.
     */
    fun getFeedback(
        specialistId: Long,
        paginationParams: PaginationParams
    ): Single<List<SpecialistFeedback>> {
        return spaceHttp.post<Single<List<SpecialistFeedbackResponse>>>("") {
            // The search filters on a single entity, the specialist, using a fixed entity code and
            // a true flag. It sorts by createdAt with a fixed predicate code, and these constants
            // are sent as they are.
            jsonBody(
                SpaceRequest.create(
                    mobileBusinessSpaceService,
                    mobileBusinessSpaceService.specialistFeedbackMethod.searchFeedbackReview,
                    SpecialistFeedbackRequest(
                        SearchValues(
                            listOf(
                                EntitiesItem(
                                    entityId = specialistId,
                                    entity = 1
                                )
                            ),
                            true
                        ),
                        SearchParams(
                            paginationParams.offset,
                            paginationParams.limit,
                            listOf(
                                OrdersItem(
                                    predicate = 2,
                                    field = "createdAt"
                                )
                            )
                        )
                    )
                )
            )
        }.map { it.map { it.toDomain() } }
    }

    /**
     * Posts one review with a single score equal to rating. Phone and userName go into the author
     * block, and specialistId and cityId are sent with two fixed numeric codes.
     */
    fun createFeedback(
        phone: String,
        message: String,
        userName: String,
        rating: Int,
        specialistId: Int,
        cityId: Int
    ): Completable {
        // The reply is read as Single<Any>, and ignoreElement drops its value, so subscribers see
        // only completion or the request's error.
        return spaceHttp.post<Single<Any>>("") {
            jsonBody(
                SpaceRequest.create(
                    mobileBusinessSpaceService,
                    mobileBusinessSpaceService.specialistFeedbackMethod.createFeedbackReview,
                    CreateSpecialistFeedbackRequest(
                        1,
                        specialistId,
                        4,
                        cityId,
                        AuthorParamsRequest(phone = phone, name = userName),
                        message,
                        scores = listOf(
                            ScoresItemRequest(
                                scoreValue = rating
                            )
                        )
                    )
                )
            )
        }.ignoreElement()
    }

    companion object

}
