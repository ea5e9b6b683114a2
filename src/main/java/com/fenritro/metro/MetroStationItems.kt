/*
 * Makes a metro station a selector option; a missing name becomes empty.
 */
package com.fenritro.metro

import com.core.models.data.metro.MetroStationEntity
import com.fenritro.base.SelectorItem

internal fun metroStationToItem(station: MetroStationEntity): SelectorItem =
    SelectorItem(station.id, station.name.orEmpty())
