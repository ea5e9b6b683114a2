/*
 * Fills the review reasons catalog from a bundled JSON asset or from Parse objects. Each reason is
 * resolved against the review types already stored in a second, private box. The result of any
 * conversion therefore depends on what that box holds when the call is made.
 */
package com.quararo.parsecatalogs.reviewtypesreasons

import android.content.res.AssetManager
import com.veltario.models.data.review.reason.ReviewTypesReasonEntity
import com.veltario.models.data.review.reason.ReviewTypesReasonResponse
import com.veltario.models.data.review.type.ReviewTypeEntity
import com.veltario.models.di.ReviewTypesBox
import com.veltario.models.di.ReviewTypesReasonBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.getParseListFromAssets
import com.quararo.parsecatalogs.toReviewTypesReason
import com.google.gson.Gson
import com.parse.ParseObject
import io.objectbox.Box
import io.reactivex.Single

class ReviewTypesReasonsRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,
    @ReviewTypesReasonBox override val catalogBox: Box<ReviewTypesReasonEntity>,
    @ReviewTypesBox private val reviewTypesBox: Box<ReviewTypeEntity>
) : ParseCatalogRepository<ReviewTypesReasonResponse, ReviewTypesReasonEntity> {

    override val className = "ReviewTypesReason"

    override val assetPath = "raw/parse_review_types_reason.json"

    override val limit = 10_000

    override fun getFromAssets(): Single<List<ReviewTypesReasonResponse>> =
        getParseListFromAssets()

    /**
     * Reads and converts the whole types box on every call, so once for each Parse object.
     */
    override fun parseObjectToEntity(parseObject: ParseObject): ReviewTypesReasonEntity =
        parseObject.toReviewTypesReason(reviewTypesBox.all.map { it.toDomain() })
            .toDb()

    /**
     * The types list is rebuilt inside the map lambda, so the box is read once per response rather
     * than once per batch.
     */
    override fun responsesToDb(responses: List<ReviewTypesReasonResponse>) =
        responses.map { it.toDomain(reviewTypesBox.all.map { entity -> entity.toDomain() }).toDb() }
}
