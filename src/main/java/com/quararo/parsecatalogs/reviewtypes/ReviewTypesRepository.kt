/*
 * Supplies the review-type catalog to the shared ParseCatalogRepository logic. It names the Parse
 * class and the bundled JSON asset, and turns both Parse objects and asset responses into
 * ReviewTypeEntity rows for the ObjectBox box.
 */
package com.quararo.parsecatalogs.reviewtypes

import android.content.res.AssetManager

import com.veltario.models.data.review.type.ReviewTypeEntity
import com.veltario.models.data.review.type.ReviewTypeResponse
import com.veltario.models.di.ReviewTypesBox
import com.quararo.parsecatalogs.base.ParseCatalogRepository
import com.quararo.parsecatalogs.toReviewType
import com.quararo.parsecatalogs.getParseListFromAssets
import com.google.gson.Gson
import com.parse.ParseObject

import io.objectbox.Box
import io.reactivex.Single

class ReviewTypesRepository(
    override val gson: Gson,
    override val assetManager: AssetManager,
    @ReviewTypesBox override val catalogBox: Box<ReviewTypeEntity>
) : ParseCatalogRepository<ReviewTypeResponse, ReviewTypeEntity> {

    override val className: String = "ReviewTypes"
    override val assetPath: String = "raw/parse_review_types.json"
    override val limit = 10000

    override fun getFromAssets(): Single<List<ReviewTypeResponse>> {
        return getParseListFromAssets()
    }

    override fun parseObjectToEntity(parseObject: ParseObject): ReviewTypeEntity {
        // Converts in two steps: the Parse object becomes a review type, which then becomes the
        // stored entity.
        return parseObject.toReviewType().toDb()
    }

    override fun responsesToDb(responses: List<ReviewTypeResponse>): List<ReviewTypeEntity> {
        // Each response passes through its domain form before becoming an entity, so the result
        // has one entity per response, in the same order.
        return responses.map { it.toDomain().toDb() }
    }

}
