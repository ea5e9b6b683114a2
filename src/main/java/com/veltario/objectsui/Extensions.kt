/*
 * Conversion and stream helpers for the objects screens.
 */
package com.veltario.objectsui

import com.core.models.data.coordinates.LatLng
import com.core.models.data.flat.list.FlatsPreviewUi
import com.yandex.mapkit.geometry.Point
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

fun LatLng.toPoint(): Point = Point(this.latitude.toDouble(), this.longitude.toDouble())

/**
 * After both streams emit, it re-marks each flat as selected when its id is in the latest id list
 * and pairs the result with that list.
 */
fun Observable<List<FlatsPreviewUi>>.combineFlatsWithSelectedIds(source2: Observable<List<Long>>) =
    Observable.combineLatest(this, source2, BiFunction { flats: List<FlatsPreviewUi>, ids: List<Long> ->
        flats.map { it.copy(isSelected = ids.contains(it.id)) } to ids
    })
