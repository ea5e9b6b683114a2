/*
 * Lets Toothpick build an AdditionalDataPresenter. createInstance resolves the four constructor
 * dependencies from the scope it is given and passes them by name.
 */
package com.veltario.client.features.advert.additionaldata

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `AdditionalDataPresenter$$Factory` : Factory<AdditionalDataPresenter> {

    override fun createInstance(scope: Scope): AdditionalDataPresenter {
        val targetScope: Scope = getTargetScope(scope)
        return AdditionalDataPresenter(schedulers = targetScope.getInstance(SchedulersProvider::class.java), dialogRouter = targetScope.getInstance(DialogRouter::class.java), advertHolder = targetScope.getInstance(AdvertHolder::class.java), resourceManager = targetScope.getInstance(ResourceManager::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        // Dependencies are looked up in the caller's scope as is.
        return scope
    }

    /**
     * Both flags are false, so Toothpick does not tie the presenter to a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
