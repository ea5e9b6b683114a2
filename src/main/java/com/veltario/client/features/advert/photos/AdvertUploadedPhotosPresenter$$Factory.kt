/*
 * Builds an AdvertUploadedPhotosPresenter for Toothpick by looking up its four constructor
 * dependencies in the given scope. getTargetScope hands back the same scope and both annotation
 * checks return false, so createInstance constructs a new presenter on every call.
 */
package com.veltario.client.features.advert.photos

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.uikit.snackbar.SnackBarInteractor
import toothpick.Factory
import toothpick.Scope

class `AdvertUploadedPhotosPresenter$$Factory` : Factory<AdvertUploadedPhotosPresenter> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): AdvertUploadedPhotosPresenter {
        // Dependencies are fetched in constructor order: schedulers, dialog router, advert holder,
        // then snack bar interactor.
        return AdvertUploadedPhotosPresenter(
                getTargetScope(scope).getInstance(SchedulersProvider::class.java),
                getTargetScope(scope).getInstance(DialogRouter::class.java),
                getTargetScope(scope).getInstance(AdvertHolder::class.java),
                getTargetScope(scope).getInstance(SnackBarInteractor::class.java)
        )
    }
}
