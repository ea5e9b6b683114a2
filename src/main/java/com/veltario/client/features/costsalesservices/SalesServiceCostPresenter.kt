/*
 * Fetches the commission data for one ticket and shows it as display rows. Loading runs from init
 * and again on onRetry: the loader is shown, the interactor result is subscribed, and it either
 * becomes rows through toUi and getCommission or goes to showError. Rows keep group order (city,
 * then outside-city, then common), with one row per input item.
 */
package com.veltario.client.features.costsalesservices

import com.core.models.data.objectcommission.CityCommission
import com.core.models.data.objectcommission.ObjectCommission
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.numbers.isNullOrZero
import com.core.stuffs.resources.ResourceManager
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.R
import com.veltario.client.buisness.objectcommission.ObjectCommissionInteractor
import com.veltario.client.di.TicketId
import com.veltario.client.features.servicecost.enums.ServiceCostLocation
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.stuffs.java.string.empty
import com.quararo.catalogs.currency.CurrencyInteractor
import java.text.NumberFormat

class SalesServiceCostPresenter
    constructor(
        override val schedulers: SchedulersProvider,
        private val dialogRouter: DialogRouter,
        private val objectCommissionInteractor: ObjectCommissionInteractor,
        @TicketId private val ticketId: PrimitiveWrapper<Long>,
        private val resourceManager: ResourceManager,
        private val currencyInteractor: CurrencyInteractor
) : RxMvpPresenter<SalesServiceCostView>() {

    init {
        // Runs on construction, so the request starts before any view may be attached, and the
        // view state records the commands until one is.
        getServiceCost()
    }


    fun onBackClick() = dialogRouter.exit()

    fun onRetry() = getServiceCost()

    private fun getServiceCost() {
        viewState.showLoader()
        // Errors reach showError unchanged, and only a success is mapped through toUi.
        bindSubscriptionAsync(
                objectCommissionInteractor.getCostService(ticketId.value),
                { viewState.showServiceCost(it.toUi()) },
                { viewState.showError(it) }
        )
    }

    // Only the first item of the city and outside-city groups carries the location label
    private fun ObjectCommission.toUi(): List<CostSalesData> {
        // A null group adds nothing, and with all three groups null the list is empty.
        val models = mutableListOf<CostSalesData>()
        // For example, three city items get CITY.location, null and null.
        cityCommission?.let { models += it.getCommission().mapIndexed { index, data ->
            data.copy(location = if (index == 0) ServiceCostLocation.CITY.location else null)
        }}
        outsideCommission?.let { models += it.getCommission().mapIndexed { index, data ->
            data.copy(location = if (index == 0) ServiceCostLocation.NOT_CITY.location else null)
        }}
        commonCommission?.let { models += it.getCommission()}
        return models
    }

    // Each input item yields exactly one row, in input order.
    private fun List<CityCommission>.getCommission(): List<CostSalesData> {
        val costList = mutableListOf<CostSalesData>()

        forEach { cost ->
            val currency = currencyInteractor.getByCityId(cost.cityId ?: 0).symbol ?: String.empty()
            val priceFormat = NumberFormat.getInstance()

            cost.minCost?.let { minValue ->
                val priceRange = when {
                    // A null maxCost counts as 0. Min 500 with max null gives the "more" text, min
                    // 100 with max 200 gives the range, min 0 with max 300 gives the "to 300"
                    // text, and min 0 with max 0 also gives the "to" text.
                    minValue > (cost.maxCost ?: 0) -> resourceManager.getString(R.string.cost_commission_more,
                            priceFormat.format(minValue), currency)
                    minValue != 0 -> resourceManager.getString(R.string.cost_commission_range,
                            priceFormat.format(minValue), currency,
                            priceFormat.format(cost.maxCost ?: 0), currency)
                    else -> resourceManager.getString(R.string.cost_commission_to,
                            priceFormat.format(cost.maxCost ?: 0), currency)
                }

                // With a nonzero percent, the text holds amount and percent if commission is set,
                // or the percent alone if not. Otherwise it is just amount and currency, or null
                // without a commission.
                val description = if (!cost.percent.isNullOrZero()) {
                    val costService = cost.commission?.let { commission ->
                        resourceManager.getString(R.string.cost_commission_service_from_object,
                                priceFormat.format(commission.toInt()), currency, cost.percent!!)
                    } ?: resourceManager.getString(R.string.cost_commission_service_percent_from_object,
                            cost.percent!!, currency)
                    costService
                }
                else {
                    cost.commission?.let {  commission ->
                        "${priceFormat.format(commission.toInt())} $currency"
                    }
                }

                costList.add(CostSalesData(
                        costObject = priceRange,
                        costService = description,
                        costServiceColorText = R.style.Headline_Accent.takeIf { cost.isActual == true }
                ))
                // Acts as continue, so the code below only handles items with a null minCost.
                return@forEach
            }

            // Without a minimal cost there is no price range, only the commission description
            val description = cost.commission?.let { commission ->
                cost.percent?.let { percent ->
                    resourceManager.getString(R.string.cost_commission_service_from_object,
                            priceFormat.format(commission.toInt()), currency, percent)
                } ?: "${priceFormat.format(commission.toInt())} $currency"
            } ?: if (!cost.percent.isNullOrZero()) {
                resourceManager.getString(R.string.cost_commission_service_percent_from_object,
                        cost.percent!!, currency)
            } else {
                // The row is still added, with a null description and no price range.
                null
            }

            costList.add(CostSalesData(
                    costService = description,
                    costServiceColorText = R.style.Headline_Accent.takeIf { cost.isActual == true }
            ))
        }
        return costList
    }
}
