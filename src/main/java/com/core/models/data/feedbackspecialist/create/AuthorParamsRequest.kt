/*
 * Author contact fields serialized by Gson as phone, name and email; all default to null.
 */
package com.core.models.data.feedbackspecialist.create

import com.google.gson.annotations.SerializedName

data class AuthorParamsRequest(

	@field:SerializedName("phone")
	private val phone: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("email")
	private val email: String? = null,
)
