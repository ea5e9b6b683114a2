/*
 * Turns each kind of search subtitle into display text. Counts go through plural resources,
 * statuses and errors through fixed strings, and custom text is passed through unchanged.
 */
@file:JvmName("SearchSubtitleKt")

package com.core.models.data.objectssearch

import android.content.Context
import android.content.res.Resources
import com.core.models.R
import com.core.models.data.filter.buildCountMessage
import com.core.models.space.mnemonics.objects.ObjectClass
import com.core.stuffs.android.throwable.isNetworkError
import com.core.stuffs.resources.ResourceManager
import java.text.NumberFormat

/**
 * For new houses, a non-null complex flat count selects the flats-in-complexes plural, otherwise
 * the complexes plural. Other types use the villages plural when isCottageVillage is set, else the
 * objects plural.
 */
fun SearchSubtitle.buildCountText(resources: Resources, context: Context) = when (this) {
  /**полные данные с фильтрами*/
  is SubtitleWithCount -> estateCount.buildCountMessage(
    pluralRes =
      if (estateCount.objectType == ObjectClass.NEW_HOUSES)
        if (estateCount.newComplexFlatsCount != null) R.plurals.plural_x_flats_in_x_jk else R.plurals.plural_x_complexes_short
      else if (isCottageVillage) R.plurals.plural_x_villages else R.plurals.plural_x_objects,
    resources = ResourceManager(context),
    numberFormat = NumberFormat.getInstance()
  )

  /**данные, когда выбрана только новостройка*/
  is SubtitleNewHouseWithCount -> resources.getQuantityString(R.plurals.plural_x_flats, count, count)

  /**статус с пояснения*/
  is SubtitleWithStatus -> resources.getString(
    when (status) {
      // Each status maps to one fixed string. The two error statuses reuse the same strings as the
      // error branch below.
      SearchSubtitleStatus.LOADING_OBJECTS -> R.string.shared_loading_objects
      SearchSubtitleStatus.PAINT_HINT -> R.string.map_paint
      SearchSubtitleStatus.SHOW_COUNT -> R.string.shared_show_objects
      SearchSubtitleStatus.NETWORK_CONNECT_ERROR -> R.string.errors_connection
      SearchSubtitleStatus.SERVICE_ERROR -> R.string.errors_service_is_not_available_short
    }
  )

  /**подзаголовок с ошибкой*/
  is SubtitleWithError -> resources.getString(
    when (error.isNetworkError) {
      // Network failures get the connection message, and any other throwable gets the short
      // service-unavailable message.
      true -> R.string.errors_connection
      false -> R.string.errors_service_is_not_available_short
    }
  )

  /**подзаголовок с текстом*/
  is SubtitleWithSomeText -> text
}
