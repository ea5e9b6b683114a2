package com.quararo.map.delegate.area

import com.yandex.mapkit.geometry.Point

/**
 * Receives a closed ring: the last point repeats the first.
 */
interface OnPaintingEndedListener {

    /**
     * Метод вызываемый при завершении отрисовки секущей области.
     *
     * @param points координаты обрезанной области.
     *
     */
    fun onPaintingEnded(points: List<Point>)
}
