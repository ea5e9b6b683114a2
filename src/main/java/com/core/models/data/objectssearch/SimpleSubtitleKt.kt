/*
 * Renders a simple subtitle as either a formatted object count or an error message.
 */
@file:JvmName("SimpleSubtitleKt")

package com.core.models.data.objectssearch

import android.content.Context
import android.content.res.Resources
import com.core.models.R
import com.core.stuffs.network.NoNetworkException
import java.text.NumberFormat

/**
 * The raw count picks the plural form, while the locale-formatted count is the number shown.
 */
fun SimpleSubtitle.buildCountText(resources: Resources, context: Context) = when (this) {
  /**подзаголовок с количеством*/
  is SimpleSubtitleCount -> resources.getQuantityString(
    R.plurals.plural_x_objects,
    estateCount.value,
    NumberFormat.getInstance().format(estateCount.value)
  )

  /**подзаголовок с ошибкой*/
  is SimpleSubtitleWithError -> resources.getString(
    when (error is NoNetworkException) {
      // Only NoNetworkException or its subclasses count as a connection error here.
      true -> R.string.errors_connection
      false -> R.string.errors_service_is_not_available_short
    }
  )
}
