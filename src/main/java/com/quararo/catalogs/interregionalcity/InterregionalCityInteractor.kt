package com.quararo.catalogs.interregionalcity

/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface InterregionalCityInteractor
