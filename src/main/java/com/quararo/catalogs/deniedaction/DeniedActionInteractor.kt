/*
 * Declares city-keyed checks that return either a Boolean directly or an RxJava Single emitting
 * the result.
 */
package com.quararo.catalogs.deniedaction

import io.reactivex.Single

interface DeniedActionInteractor {
    fun checkDisplayHouseNumByCityId(cityId: Long): Boolean
    fun singleCheckDisplayHouseNumByCityId(cityId: Long): Single<Boolean>
    fun checkDisplayStreetCottageByCity(cityId: Long): Boolean
    fun checkAvailableSelfAdvertising(cityId: Long): Boolean
    fun checkDeveloperVerified(cityId: Long):Boolean
    fun singleGetByCityId(cityId: Long): Single<List<String>>
    fun getAllDeniedActionsByCityId(cityId: Long): Single<List<String>>
    /**
     * The only member that takes a city as a String rather than a Long id.
     */
    fun checkForAppCity(city:String): Single<Boolean>
}
