/*
 * Declares four update callbacks for a host: one takes a Date and three take Long ids.
 */
package com.veltario.objectsui.statisticsgraph

import java.util.Date

interface GraphCallbacks {
    fun updateDate(date: Date)
    fun updateObject(objectId: Long)
    fun updateDistrict(districtId: Long)
    fun updateCity(cityId: Long)
}
