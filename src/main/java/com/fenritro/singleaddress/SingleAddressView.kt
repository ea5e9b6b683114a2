/*
 * Screen contract for the single-address form: structure is given the arguments, then one update
 * per field; the city update also carries the default city.
 */
package com.fenritro.singleaddress

import com.arellomobile.mvp.MvpView
import com.core.models.data.city.City
import com.core.models.data.street.Street

interface SingleAddressView : MvpView {
    fun structure(arguments: SingleAddressFragment.Arguments)
    fun updateCity(city: City, defaultCity: City)
    fun updateStreet(street: Street?)
    fun updateNumber(houseNumber: String?)
    fun updateChar(houseChar: String?)
    fun updateCorpus(corpus: Int?)
    fun updateBuilding(building: Int?)
}
