/*
 * Rebuilds its child rows from a list of metro stations, one OtherDescView row per station in list
 * order. Each row shows a metro icon and either the station name alone or the name combined with a
 * travel time.
 */
package com.veltario.objectsui.views.metro

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.core.models.data.metro.EstateMetroStation
import com.veltario.objectsui.R
import com.veltario.uikit.extensions.applyPadding
import com.veltario.uikit.table.text.OtherDescView

/**
 * Показ списка станций метро
 */
class MetroStationsList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    fun showMetroStationsRows(metroStations: List<EstateMetroStation>) {
        // Clearing first means repeated calls replace the rows rather than append to them; an
        // empty list leaves the view with no children.
        removeAllViews()
        metroStations.forEachIndexed { index, station ->
            val isLastStation = index == metroStations.size - 1
            addStationRow(station, isLastStation)
        }
    }

    private fun addStationRow(station: EstateMetroStation, isLastStation: Boolean) {
        val context = context
        val row = OtherDescView.make(context, R.style.OtherDesc)
        row.decorateIcon { icon -> icon.setDrawable(R.drawable.ic_metro, null) }

        // A null or zero time shows only the name; a time of 5 is formatted through
        // metro_time_to_destination with the name and 5.
        row.setText(if (station.timeToMetro == null || station.timeToMetro == 0) {
            station.name
        } else {
            row.context.getString(R.string.metro_time_to_destination, station.name, station.timeToMetro)
        })
        // Only the final row gets the bottom spacing_m padding, which separates the whole list
        // from whatever follows it.
        if (isLastStation) {
            row.applyPadding(bottom = R.dimen.spacing_m)
        }
        addView(row)
    }


}
