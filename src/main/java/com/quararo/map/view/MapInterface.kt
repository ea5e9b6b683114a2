package com.quararo.map.view

import com.yandex.mapkit.geometry.Point

interface MapInterface {

    /**
     * Двигает центр карты на указанную точку [point] за [duration] секунд
     */
    fun move(point: Point? = null, zoom: Float? = null, duration: Float = 0.3f)

    /**
     * Фокусирует камеру на самом удалённом по [Point.latitude] и [Point.longitude] и центре,
     * чтобы все маркеры помещались в поле зрения карты с опциональным шагом увеличения камеры [zoom]
     */
    fun fitBoundsOfMarkers(zoom: Float? = null, animated: Boolean = false)

    /**
     * This empty companion lets extensions be declared on MapInterface.Companion and called as
     * MapInterface.name().
     */
    companion object

}
