/*
 * Builds a new AdvertGenericLayoutsPresenter for Toothpick by resolving each constructor
 * dependency from the scope it is given.
 */
package com.veltario.client.features.advert.layouts

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.di.ObjectId
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor
import toothpick.Factory
import toothpick.Scope

class `AdvertGenericLayoutsPresenter$$Factory` : Factory<AdvertGenericLayoutsPresenter> {
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): AdvertGenericLayoutsPresenter {
        val targetScope = getTargetScope(scope)
        // The object id is looked up by the ObjectId annotation's class name and cast unchecked to
        // PrimitiveWrapper<Long>, which the @Suppress above allows.
        return AdvertGenericLayoutsPresenter(
            schedulers = targetScope.getInstance(SchedulersProvider::class.java),
            objectId = targetScope.getInstance(PrimitiveWrapper::class.java, ObjectId::class.java.name) as PrimitiveWrapper<Long>,
            dialogRouter = targetScope.getInstance(DialogRouter::class.java),
            advertHolder = targetScope.getInstance(AdvertHolder::class.java),
            estateLayoutsInteractor = targetScope.getInstance(EstateLayoutsInteractor::class.java),
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With both flags false, Toothpick treats the factory as unscoped, so each injection creates a
     * new presenter instead of reusing one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
