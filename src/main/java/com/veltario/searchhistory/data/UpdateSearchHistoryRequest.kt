/*
 * Gson body for updating an entry: the notification flag and a type string.
 */
package com.veltario.searchhistory.data

import com.google.gson.annotations.SerializedName

data class UpdateSearchHistoryRequest(
	@SerializedName("notifications")
	private val notifications: Boolean?,
	@SerializedName("type")
	private val type: String
)
