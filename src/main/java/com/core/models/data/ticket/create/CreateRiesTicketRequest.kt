/*
 * Gson body for creating a ticket, combining ClientInfo entries, an EvaluationResponse, and nested
 * PurchaserFieldsRequest and CustomFieldsRequest objects. Every field is nullable with a null
 * default, so callers pass only the named arguments they need.
 */
package com.core.models.data.ticket.create

import com.core.models.data.ticket.ries.evaluation.EvaluationResponse
import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their JSON keys: realtorId goes out as staff_id,
 * clientComment as message, evaluation as mark_ticket and estateCityId as need_city, so match
 * changes against the SerializedName values rather than the Kotlin names.
 */
class CreateRiesTicketRequest(
	@SerializedName("type_id")
	private val typeId: String? = null,

	@SerializedName("source")
	private val source: String? = null,

	@SerializedName("advanced_source")
	private val advancedSource: String? = null,

	@SerializedName("staff_id")
	private val realtorId: String? = null,

	@SerializedName("message")
	private val clientComment: String? = null,

	@SerializedName("clients")
	private val clientInfo: List<ClientInfo>? = null,

	@SerializedName("client_id")
	private val clientId: String? = null,

	@SerializedName("city_id")
	private val cityId: Long? = null,

	@SerializedName("object_id")
	private val objectId: String? = null,

	@SerializedName("city")
	private val city: String? = null,

	@SerializedName("parent_id")
	private val parentId: String? = null,

	@SerializedName("mark_ticket")
	private val evaluation: EvaluationResponse? = null,

	@SerializedName("need_city")
	private val estateCityId: Long? = null,

	@SerializedName("client_city_id")
	private val clientCityId: Long? = null,

	@SerializedName("purchaser_fields")
	private val purchaserFields: PurchaserFieldsRequest? = null,

	@SerializedName("custom_fields")
	private val customFields: CustomFieldsRequest? = null
)
