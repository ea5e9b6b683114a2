/*
 * Thin interactor that returns the repository's minimum mortgage payment for a filter as a
 * Single<Float>, adding no logic of its own.
 */
package com.veltario.client.buisness.estate

import com.core.models.data.mortgage.filter.MortgageFilter
import com.quararo.mortgage.payment.MortgagePaymentRepository
import io.reactivex.Single

class EstatePaymentInteractor(private val mortgagePaymentRepository: MortgagePaymentRepository) {
    fun get(filter: MortgageFilter): Single<Float> = mortgagePaymentRepository.getMinPay(filter)
}
