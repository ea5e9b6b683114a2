/*
 * Request body for creating specialist feedback. Gson reads the annotated fields directly, so the
 * private properties still end up in the JSON under the given keys.
 */
package com.core.models.data.feedbackspecialist.create

import com.core.models.data.network.space.SpaceRequestBody
import com.google.gson.annotations.SerializedName

/**
 * Extends SpaceRequestBody so it can be sent where that body type is expected; the author details
 * nest under authorParams.
 */
data class CreateSpecialistFeedbackRequest(

	@field:SerializedName("entity")
	private val entity: Int? = null,

	@field:SerializedName("entityId")
	private val entityId: Int? = null,

	@field:SerializedName("author")
	private val author: Int? = null,

	@field:SerializedName("cityId")
	private val cityId: Int? = null,

	@field:SerializedName("authorParams")
	private val authorParamsRequest: AuthorParamsRequest? = null,

	@field:SerializedName("content")
	private val content: String? = null,

	@field:SerializedName("source")
	private val source: Int? = null,

	@field:SerializedName("scores")
	private val scores: List<ScoresItemRequest>? = null
) : SpaceRequestBody()
