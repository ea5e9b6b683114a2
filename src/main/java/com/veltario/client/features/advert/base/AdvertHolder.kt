/*
 * Keeps the advert being edited as the latest value of a BehaviorRelay. Writers replace it through
 * setAdvert, setDefaultAdvert or modifyCurrentAdvert, and readers take it once with getAdvertData
 * or follow changes with observe. getAdvertData, modifyCurrentAdvert and getDefaultAdvert all read
 * the current value with !!, so an advert must be set before any of them runs.
 */
package com.veltario.client.features.advert.base

import com.core.models.mnemonics.estate.EstateClass
import com.core.stuffs.numbers.isNullOrZero
import com.veltario.client.buisness.advert.CreateAdvertInteractor
import com.veltario.client.data.deal.advert.CreateAdvert
import com.veltario.client.data.deal.advert.Phone
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

class AdvertHolder(private val createAdvertInteractor: CreateAdvertInteractor) {

    private val advertBehavior = BehaviorRelay.create<CreateAdvert>()

    fun setAdvert(value: CreateAdvert) {
        advertBehavior.accept(value)
    }

    /**
     * hide() exposes the relay only as an Observable, so subscribers get the latest advert on
     * subscribe but cannot push values.
     */
    fun observe(): Observable<CreateAdvert> = advertBehavior.hide()

    fun getDefaultAdvert(estateClass: EstateClass) = createAdvertInteractor.getDefault(estateClass).let {
        val currentPhone = getAdvertData().phone
        // The current phone is kept only when its isDisabled flag is true; otherwise the default
        // advert gets a fresh Phone().
        it.copy(phone = currentPhone.takeIf { currentPhone.isDisabled } ?: Phone())
    }

    fun setDefaultAdvert(estateClass: EstateClass) {
        advertBehavior.accept(getDefaultAdvert(estateClass))
    }

    fun getAdvertData(): CreateAdvert = advertBehavior.value!!

    infix fun modifyCurrentAdvert(builder: CreateAdvert.() -> CreateAdvert) {
        advertBehavior.accept(builder(advertBehavior.value!!))
    }

    // True as soon as at least one of the estimate fields is filled
    fun isFilledEstimateFlatFields(): Boolean {
        val currentAdvert = getAdvertData()
        val filledFields = listOf(
            !(currentAdvert.roomsCount.isNullOrZero()),
            !(currentAdvert.cost?.isEmpty() ?: true),
            !(currentAdvert.area.isNullOrZero()),
            !(currentAdvert.floor.isNullOrZero()),
            currentAdvert.bathroom != null,
            currentAdvert.repairs != null,
            currentAdvert.balconyType != null,
            currentAdvert.moreThanOneBathroom,
            currentAdvert.windows != null,
            !currentAdvert.kitchenArea.isNullOrZero(),
            currentAdvert.stove != null
        )
        return filledFields.any { it }
    }
}
