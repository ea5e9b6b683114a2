package com.quararo.catalogs.deadline

/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface DeadlineInteractor
