/*
 * Declares the Retrofit endpoints for the loyalty catalog: categories, per-city company counts and
 * lists, a user's loyalty cards, a company lookup by URL, and adding or removing favourite
 * companies. Each call returns an RxJava Single that emits one Response wrapper, and the request
 * is made only when that Single is subscribed.
 */
package com.veltario.client.data.network.bonus

import com.core.models.data.common.Response
import com.veltario.client.data.network.common.SuccessData
import com.veltario.client.stuffs.java.string.empty
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface BonusService {

    @GET("v2/catalogs/loyalty/{city_id}/categories")
    fun getBonusCategories(
        @Path("city_id") cityId: Long
    ): Single<Response<List<BonusCategoryData>>>

    @GET("v2/loyalty/company/{city_id}/count")
    fun getBonusCompaniesCount(
        @Path("city_id") cityId: Long
    ): Single<Response<List<BonusCompaniesCountsResponse>>>

    /**
     * With the defaults, filter is sent as an empty string, limit and offset as 0 and extra as
     * "1". Retrofit leaves out the order_by parameter while orderBy is null.
     */
    @GET("v2/loyalty/company/{city_id}/list")
    fun getCompaniesV2(
        @Path("city_id") cityId: Long,
        @Query("filter") filter: String? = String.empty(),
        @Query("limit") limit: Int = 0,
        @Query("offset") offset: Int = 0,
        @Query("order_by") orderBy: String? = null,
        @Query("extra") extra: String = "1"
    ): Single<Response<List<BonusCompanyResponse>>>

    @GET("v2/lkuser/loyalty?")
    fun getLoyaltyCards(
        @Query("is_welcome") isWelcome: Int
    ): Single<Response<BonusCardsResponse>>

    @POST("v2/company-by-url")
    fun getByUrl(
        @Body request: BonusCompanyByUrlRequest
    ): Single<Response<BonusCompanyResponse>>

    /**
     * Takes a list, so several favourites can be added in one request.
     */
    @POST("v2/lkuser/favorite-discount-companies")
    fun addToFavorite(
        @Body favorites: List<BonusCreateFavoriteRequest>
    ): Single<Response<SuccessData>>

    // DELETE with a request body needs the generic HTTP annotation
    @HTTP(method = "DELETE", path = "v2/lkuser/favorite-discount-companies", hasBody = true)
    fun deleteFromFavorite(
        @Body request: BonusDeleteFavoriteRequest
    ): Single<Response<SuccessData>>
}
