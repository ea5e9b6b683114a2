package com.quararo.catalogs.district

/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface DistrictInteractor
