/*
 * Reads a city's deadlines from the object box, where each record is stored under its city id; a
 * missing record gives an empty list.
 */
package com.quararo.catalogs.deadline

import com.core.models.data.deadline.Deadline

import com.core.models.data.deadline.DeadlinesEntity
import com.core.models.di.DeadlineBox

import io.objectbox.Box

open class BaseDeadlineRepositoryImpl(
	@DeadlineBox private val deadlineBox: Box<DeadlinesEntity>
): DeadlineRepository {
	/** The record id is the city id. */
	override fun getByCityId(cityId: Long): List<Deadline> = deadlineBox.get(cityId)?.deadlinesByYear.orEmpty()
}
