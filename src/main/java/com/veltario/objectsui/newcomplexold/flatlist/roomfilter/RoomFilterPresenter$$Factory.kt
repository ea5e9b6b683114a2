/*
 * Gathers the room filter presenter's seven dependencies from one scope. These include the city id
 * bound under the CityId name and the RoomFilterHolder. The holder is the same object the flats
 * list reads only when the scope binds a single instance.
 */
package com.veltario.objectsui.newcomplexold.flatlist.roomfilter

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.catalogs.deadline.DeadlineInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.objectsui.di.CityId
import toothpick.Factory
import toothpick.Scope

/**
 * Builds RoomFilterPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `RoomFilterPresenter$$Factory` : Factory<RoomFilterPresenter> {

    /**
     * PrimitiveWrapper<Long> cannot really be checked because the generic type is erased. A
     * wrapper of another type fails only when its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): RoomFilterPresenter = getTargetScope(scope).run {
        RoomFilterPresenter(
            schedulers = getInstance(SchedulersProvider::class.java),
            cityId = getInstance(PrimitiveWrapper::class.java, CityId::class.java.name) as PrimitiveWrapper<Long>,
            dialogRouter = getInstance(DialogRouter::class.java),
            resourceManager = getInstance(ResourceManager::class.java),
            deadlineInteractor = getInstance(DeadlineInteractor::class.java),
            currencyInteractor = getInstance(CurrencyInteractor::class.java),
            filterDataHolder = getInstance(RoomFilterHolder::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
