/*
 * Gson target for one entry of the worktime array: a day code, from/till strings and an is_open
 * flag, with value equality over all four.
 */
package com.core.models.data.office.worktime

import com.google.gson.annotations.SerializedName

class WorkingDayResponse {

	@SerializedName("day")
	val day: String? = null

	@SerializedName("from")
	val from: String? = null

	@SerializedName("till")
	val till: String? = null

	/**
	 * Kept as a nullable Int; WorkTimeResponse keeps a day only when this equals exactly 1, so
	 * null, 0 or any other value counts as closed.
	 */
	@SerializedName("is_open")
	private var isOpen: Int? = null

	fun isOpen() = isOpen

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is WorkingDayResponse) return false

		if (day != other.day) return false
		if (from != other.from) return false
		if (till != other.till) return false
		if (isOpen != other.isOpen) return false

		return true
	}

	override fun hashCode(): Int {
		var result = day?.hashCode() ?: 0
		result = 31 * result + (from?.hashCode() ?: 0)
		result = 31 * result + (till?.hashCode() ?: 0)
		result = 31 * result + (isOpen?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "WorkingDayResponse(day=$day, from=$from, till=$till, isOpen=$isOpen)"
	}
}
