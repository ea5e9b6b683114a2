/*
 * One criterion score sent in the scores list; only scoreValue is public to Kotlin callers.
 */
package com.core.models.data.feedbackspecialist.create

import com.google.gson.annotations.SerializedName

data class ScoresItemRequest(

	@field:SerializedName("criterion")
	private val criterion: Int? = null,

	@field:SerializedName("scoreValue")
	val scoreValue: Int? = null
)
