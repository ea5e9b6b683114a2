package com.quararo.catalogs.deadline

/**
 * Depends only on the repository interface, so any bound DeadlineRepository can back it.
 */
class DeadlineInteractorImpl(
	private val deadlineRepository: DeadlineRepository
): DeadlineInteractor
