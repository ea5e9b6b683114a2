/*
 * Holds the review types reasons repository privately and exposes no methods.
 */
package com.quararo.parsecatalogs.reviewtypesreasons

class ReviewTypesReasonsInteractor(
    private val reviewTypesReasonsRepository: ReviewTypesReasonsRepository
) {

}
