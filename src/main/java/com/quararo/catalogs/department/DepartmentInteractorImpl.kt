package com.quararo.catalogs.department

/**
 * Depends only on the repository interface, so any bound DepartmentRepository can back it.
 */
class DepartmentInteractorImpl(
	private val departmentRepository: DepartmentRepository
): DepartmentInteractor
