/*
 * Gson model that pairs the required "staff_buyer" specialist with the estate read from "object",
 * which may be null.
 */
package com.veltario.client.data.network.tickets.shows

import com.core.models.data.estate.EstateResponse
import com.core.models.data.estate.EstateSpecialist
import com.google.gson.annotations.SerializedName

class ShowsData(
	@SerializedName("staff_buyer") val specialist: EstateSpecialist,
	@SerializedName("object") val estate: EstateResponse?
)
