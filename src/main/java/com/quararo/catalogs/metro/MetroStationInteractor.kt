package com.quararo.catalogs.metro

/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface MetroStationInteractor
