/*
 * Toothpick factory for VideoListPresenter. createInstance pulls nine dependencies from the scope
 * it is handed and builds a new presenter on each call. Three of them are PrimitiveWrapper values
 * told apart only by qualifier names: the estate class as a String, and the estate id and cottage
 * village id as Longs.
 */
package com.veltario.objectsui.video.videolist

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.cottagevillage.CottageVillageRepository
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.di.CottageVillageId
import com.veltario.objectsui.di.EstateClassId
import com.veltario.objectsui.di.EstateObjectId
import toothpick.Factory
import toothpick.Scope

/**
 * The wrappers come back raw and are cast to their typed forms, which the runtime cannot check.
 */
@Suppress("UNCHECKED_CAST")
class `VideoListPresenter$$Factory` : Factory<VideoListPresenter> {

    /**
     * Each named wrapper must be bound in the scope under its qualifier's class name, holding the
     * value type that the cast expects.
     */
    override fun createInstance(scope: Scope): VideoListPresenter = getTargetScope(scope).run {
        VideoListPresenter(
            estateClass = getInstance(PrimitiveWrapper::class.java, EstateClassId::class.java.name) as PrimitiveWrapper<String>,
            estateId = getInstance(PrimitiveWrapper::class.java, EstateObjectId::class.java.name) as PrimitiveWrapper<Long>,
            cottageVillageId = getInstance(PrimitiveWrapper::class.java, CottageVillageId::class.java.name) as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            estateInteractor = getInstance(EstateInteractor::class.java),
            newComplexInteractor = getInstance(NewComplexInteractor::class.java),
            cottageVillageRepository = getInstance(CottageVillageRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Neither flag is set, so the presenter is not kept in any scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
