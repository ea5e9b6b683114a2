/*
 * Gson body for custom fields, holding readinessDeal under a numeric JSON key.
 */
package com.core.models.data.ticket.create

import com.google.gson.annotations.SerializedName

class CustomFieldsRequest {
	@SerializedName("1024")
	private var readinessDeal: String? = null
}
