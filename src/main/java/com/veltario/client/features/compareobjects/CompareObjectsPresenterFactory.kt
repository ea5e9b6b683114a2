/*
 * Creates CompareObjectsPresenter for the Toothpick injector, taking every constructor dependency
 * from the scope that requests it. The factory declares no scope and no singleton, so Toothpick
 * does not cache the presenter in a scope.
 */
package com.veltario.client.features.compareobjects

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.objectcompare.ObjectCompareInteractor
import com.veltario.client.features.compareobjects.holder.CompareHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.office.OfficeInteractor
import com.quararo.catalogs.wall.WallsInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import toothpick.Factory
import toothpick.Scope

class `CompareObjectsPresenter$$Factory`: Factory<CompareObjectsPresenter> {
    /**
     * Named arguments tie each class lookup to its constructor parameter, so a reordered
     * constructor does not change this mapping.
     */
    override fun createInstance(scope: Scope): CompareObjectsPresenter {
        val activityScope = getTargetScope(scope)
        return CompareObjectsPresenter(
            schedulers = activityScope.getInstance(SchedulersProvider::class.java),
            objectCompareInteractor = activityScope.getInstance(ObjectCompareInteractor::class.java),
            resourceManager = activityScope.getInstance(ResourceManager::class.java),
            stubFacade = activityScope.getInstance(StubFacade::class.java),
            wallsInteractor = activityScope.getInstance(WallsInteractor::class.java),
            dialogRouter = activityScope.getInstance(DialogRouter::class.java),
            specialistInteractor = activityScope.getInstance(SpecialistInteractor::class.java),
            profileInteractor = activityScope.getInstance(ProfileInteractorClient::class.java),
            loaderOverlayInteractor = activityScope.getInstance(LoaderOverlayInteractor::class.java),
            snackBarInteractor = activityScope.getInstance(SnackBarInteractor::class.java),
            applicationCityInteractor = activityScope.getInstance(ApplicationCityInteractor::class.java),
            officeInteractor = activityScope.getInstance(OfficeInteractor::class.java),
            compareHolder = activityScope.getInstance(CompareHolder::class.java),
            fragmentRouter = activityScope.getInstance(FragmentRouter::class.java)
        )
    }

    /**
     * Returns the requesting scope unchanged, so all lookups above resolve from the caller's scope
     * and its parents.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Reports false for both annotations, which marks the presenter as unscoped and not held as a
     * scope singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
