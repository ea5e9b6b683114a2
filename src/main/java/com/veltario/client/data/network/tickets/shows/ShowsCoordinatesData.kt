/*
 * Gson model that maps the JSON "object" key to coordinates, which may be null.
 */
package com.veltario.client.data.network.tickets.shows

import com.core.models.data.estate.ObjectCoordinatesResponse
import com.google.gson.annotations.SerializedName

class ShowsCoordinatesData(@SerializedName("object") val coordinates: ObjectCoordinatesResponse?)
