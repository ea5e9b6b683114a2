package com.quararo.catalogs.department

/**
 * Declares no members, so only the type itself is used, as the interactor's contract.
 */
interface DepartmentInteractor
