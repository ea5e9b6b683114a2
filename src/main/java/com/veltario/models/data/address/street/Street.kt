/*
 * Street value with id, title and an optional city name.
 */
package com.veltario.models.data.address.street

class Street(val id: Long, val title: String, val cityName: String?)
