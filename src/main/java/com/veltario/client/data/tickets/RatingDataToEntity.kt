/*
 * Converts RatingResponse to Ratings, rounding result to one decimal: 4.26 becomes 42.6, then 43,
 * then 4.3.
 */
package com.veltario.client.data.tickets

import com.core.models.data.estate.RatingResponse
import com.core.models.data.estate.Ratings
import kotlin.math.roundToInt

class RatingDataToEntity {
    fun transform(from: RatingResponse): Ratings =
        Ratings(from.id, (from.result!!.toFloat() * 10).roundToInt() / 10.0f, from.name)
}
