package com.quararo.applicationcity

import com.core.models.data.city.City

interface ApplicationCityInteractor {

    fun getCityId(): Long

    fun get(): City

    /**
     * Reports whether a city was chosen, as opposed to a fallback.
     */
    fun existsCity(): Boolean
}
