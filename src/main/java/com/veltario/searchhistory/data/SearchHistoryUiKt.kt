/*
 * Maps search-history data to UI models. Every function passes the same six helpers, a
 * ResourceManager and five catalog interactors, to SearchFilter.toParametersUi. Each result
 * therefore starts from the same parameter list. toUi keeps it as a list, toParamsString joins its
 * values into one string, and toPreviewUi reuses that joined string.
 */
package com.veltario.searchhistory.data

import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.district.DistrictInteractor
import com.quararo.catalogs.metro.MetroStationInteractor
import com.quararo.catalogs.street.StreetInteractor
import com.quararo.catalogs.tract.TractInteractor

/**
 * Copies isSaved and notificationEnabled unchanged. buttonTextCount arrives already formatted and
 * is stored as countButtonText.
 */
fun SearchHistory.toUi(
    resourceManager: ResourceManager,
    buttonTextCount: String,
    streetInteractor: StreetInteractor,
    tractInteractor: TractInteractor,
    districtInteractor: DistrictInteractor,
    currencyInteractor: CurrencyInteractor,
    metroStationInteractor: MetroStationInteractor
): SearchHistoryUi = SearchHistoryUi(
    parameters = this.filter.toParametersUi(
        resourceManager,
        streetInteractor,
        tractInteractor,
        districtInteractor,
        currencyInteractor,
        metroStationInteractor
    ),
    countButtonText = buttonTextCount,
    isSaved = this.isSaved,
    notificationsEnabled = this.notificationEnabled
)

/**
 * The filter's parameters on one line: their values joined with ", ".
 */
fun com.veltario.filter.SearchFilter.toParamsString(
    resourceManager: ResourceManager,
    streetInteractor: StreetInteractor,
    tractInteractor: TractInteractor,
    districtInteractor: DistrictInteractor,
    currencyInteractor: CurrencyInteractor,
    metroStationInteractor: MetroStationInteractor
): String = toParametersUi(
    resourceManager,
    streetInteractor,
    tractInteractor,
    districtInteractor,
    currencyInteractor,
    metroStationInteractor
).joinToString(", ") { it.value }

/**
 * The list row of an entry: named by its filter's parameters, with the viewing date and time.
 */
fun SearchHistory.toPreviewUi(
    resourceManager: ResourceManager,
    streetInteractor: StreetInteractor,
    tractInteractor: TractInteractor,
    districtInteractor: DistrictInteractor,
    currencyInteractor: CurrencyInteractor,
    metroStationInteractor: MetroStationInteractor
): SearchHistoryPreviewUi {
    // This string is computed once and used for both name and filter. For example, values "Center"
    // and "2 rooms" give "Center, 2 rooms", and an empty parameter list gives an empty string.
    val parameters = filter.toParamsString(
        resourceManager, streetInteractor, tractInteractor, districtInteractor, currencyInteractor, metroStationInteractor
    )
    // historyViewedTime formats date with the "HH:mm" pattern, while viewedDate keeps the whole
    // Date.
    return SearchHistoryPreviewUi(
        id = id,
        name = parameters,
        historyViewedTime = com.core.stuffs.date.convertBySDF(date, "HH:mm"),
        filter = parameters,
        viewedDate = date,
        isSaved = isSaved
    )
}
