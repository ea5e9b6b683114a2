/*
 * Gson body for one client phone entry, with an id, a phone number and an Int delete value.
 */
package com.core.models.data.ticket.create

import com.google.gson.annotations.SerializedName

class EditTicketPhoneRequest(
	@SerializedName("id")
	private val id: String? = null,

	@SerializedName("phone")
	private val phoneNumber: String? = null,

	@SerializedName("delete")
	private val delete: Int? = null
)
