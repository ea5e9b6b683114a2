package com.quararo.map.view

import android.os.Parcelable
import com.core.stuffs.string.empty
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be put into a Bundle; zoomedTitle defaults to empty text.
 */
@Parcelize
data class MapData(
    val price: Price,
    val zoomedTitle: String = String.empty()
) : Parcelable {

    /**
     * fromString is private and is read only through formattedAsMultiple, so the prefix never gets
     * added twice.
     */
    @Parcelize
    data class Price(
        val raw: Double,
        val formatted: String,
        private val fromString: String
    ) : Parcelable {

        /**
         * Formatting price from, where [fromString] - prefix put before the formatted value unless it already starts with it
         * @sample MapData.Price(28.0, "от 28 ₽", "от") -> "от 28 ₽"
         * @sample MapData.Price(420.0, "420 ₽", "от") -> "от 420 ₽"
         */
        val formattedAsMultiple: String
            get() = fromString.plus(" ").plus(formatted).takeIf { !formatted.startsWith(fromString) } ?: formatted

    }
}
