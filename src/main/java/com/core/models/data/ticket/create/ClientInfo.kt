/*
 * Gson body for one client in a ticket request, with phones given as EditTicketPhoneRequest items
 * and patronymic written under the middle_name key.
 */
package com.core.models.data.ticket.create

import com.google.gson.annotations.SerializedName

class ClientInfo(
	@SerializedName("id")
	private val id: String? = null,

	@SerializedName("phones")
	private val phones: List<EditTicketPhoneRequest>? = null,

	@SerializedName("email")
	private val email: String? = null,

	@SerializedName("first_name")
	private val firstName: String? = null,

	@SerializedName("middle_name")
	private val patronymic: String? = null,

	@SerializedName("last_name")
	private val lastName: String? = null
)
