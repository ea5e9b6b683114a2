/*
 * Declares the Retrofit API the client calls: each method maps to one HTTP request and returns an
 * RxJava Single that emits the decoded Response wrapper or an error. The Single is cold, so the
 * request is sent only when something subscribes to it. The feedback calls share the category and
 * id path pair, so reading posts, marks and recent posts and creating or deleting posts all
 * address the same resource.
 */
package com.veltario.client.data.network

import com.core.models.data.common.Response
import com.core.models.data.specialist.SpecialistResponseVeltario
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.data.network.evaluation.SendEvaluationFeedbackData
import com.veltario.client.data.network.feedback.FeedbackCreateResponse
import com.veltario.client.data.network.feedback.FeedbackNewComplexRequest
import com.veltario.client.data.network.feedback.FeedbackPostResponse
import com.veltario.client.data.network.feedback.FeedbackRecentPostsData
import com.veltario.client.data.network.feedback.FeedbackScoreData
import com.veltario.client.data.network.giftflat.GiftFlatData
import com.veltario.client.data.network.evaluation.SendEvaluationFeedbackRequest
import com.veltario.client.data.network.logging.LoggingInfoRequest
import com.veltario.client.data.network.rules.RulesLinksResponse
import com.veltario.client.data.network.viewedobjects.SaveViewedObjectRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VeltarioService {
    @POST("v1/mobile/client-city-log")
    fun sendLoggingInfo(@Body request: LoggingInfoRequest): Single<Response<SuccessData>>

    @GET("v1/mobile/rules-links")
    fun getRulesLinks(@Query("client_id") clientId: Long): Single<Response<RulesLinksResponse>>

    @POST("v1/mobile/evaluation-feedback")
    fun sendEvaluationFeedback(@Body request: SendEvaluationFeedbackRequest): Single<Response<SendEvaluationFeedbackData>>

    /**
     * The whole list goes out as one JSON array in a single request.
     */
    @POST("v1/mobile/viewed-objects")
    fun saveViewedObject(@Body viewedObjects: List<SaveViewedObjectRequest>): Single<Response<SuccessData>>

    /**
     * Retrofit leaves a null total out of the URL, while filters is always sent.
     */
    @GET("v1/feedback/{category}/{id}/posts")
    fun getFeedbackPosts(
        @Path("category") category: Int,
        @Path("id") id: Long,
        @Query("total") total: Int?,
        @Query("filter") filters: String
    ): Single<Response<List<FeedbackPostResponse>>>

    @GET("v1/feedback/{category}/{id}/marks")
    fun getEvaluationsNewComplex(@Path("category") category: Int, @Path("id") id: Long): Single<Response<List<FeedbackScoreData>>>

    /**
     * This uses the same path as getFeedbackPosts, but a POST with a body creates a post there.
     */
    @POST("v1/feedback/{category}/{id}/posts")
    fun sendFeedbackNewComplex(
        @Body request: FeedbackNewComplexRequest,
        @Path("category") category: Int,
        @Path("id") id: Long
    ): Single<Response<FeedbackCreateResponse>>

    /**
     * No post id or body is sent, so the request names the posts of the category and id as a
     * whole.
     */
    @DELETE("v1/feedback/{category}/{id}/posts")
    fun deleteFeedbackPosts(@Path("category") category: Int, @Path("id") id: Long): Single<Response<SuccessData>>

    @GET("v1/feedback/{category}/{id}/recent-posts")
    fun getFeedbackRecentPosts(@Path("category") category: Int, @Path("id") id: Long): Single<Response<FeedbackRecentPostsData>>

    @GET("v2/competition")
    fun getCurrentGiftFlatInfo(@Query("filter") filter: String): Single<Response<List<GiftFlatData>>>

    /**
     * All five parameters are non-null, so each call puts every one of them in the query string.
     */
    @GET("v2/lkuser/managers")
    fun getMySpecialists(
        @Query("query") query: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("filter") filter: String,
        @Query("orderBy") orderBy: String
    ): Single<Response<List<SpecialistResponseVeltario>>>
}
