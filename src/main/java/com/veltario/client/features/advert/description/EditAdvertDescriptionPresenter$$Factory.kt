/*
 * Toothpick factory for EditAdvertDescriptionPresenter that takes the given scope unchanged and
 * pulls the three constructor arguments from it in parameter order. Neither flag is set, so each
 * call builds a new presenter.
 */
package com.veltario.client.features.advert.description

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

// Toothpick factory for EditAdvertDescriptionPresenter
class `EditAdvertDescriptionPresenter$$Factory` : Factory<EditAdvertDescriptionPresenter> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): EditAdvertDescriptionPresenter {
        // A null scope fails here with NullPointerException, before any lookup.
        val targetScope = getTargetScope(scope)!!
        return EditAdvertDescriptionPresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(AdvertHolder::class.java)
        )
    }
}
