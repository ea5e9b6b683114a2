/*
 * Serves a city's deadlines by handing the request to the injected repository unchanged.
 */
package com.quararo.catalogs.deadline

import com.core.models.data.deadline.Deadline

class DeadlineInteractorImpl(
	private val deadlineRepository: DeadlineRepository
): DeadlineInteractor {
	override fun getByCityId(cityId: Long): List<Deadline> = deadlineRepository.getByCityId(cityId)
}
