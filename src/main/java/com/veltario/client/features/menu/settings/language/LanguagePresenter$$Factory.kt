/*
 * Builds a LanguagePresenter for Toothpick by fetching each of its six dependencies from the given
 * scope and passing them to the constructor in order. A new presenter is built on every call. No
 * singleton or scope annotation is declared for it.
 */
package com.veltario.client.features.menu.settings.language

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.localization.LanguageInteractor
import com.veltario.updatecatalogs.UpdateCatalogsInteractor
import toothpick.Factory
import toothpick.Scope

class `LanguagePresenter$$Factory` : Factory<LanguagePresenter> {
    override fun createInstance(scope: Scope): LanguagePresenter {
        val targetScope = getTargetScope(scope)
        // Arguments are positional, so their order must follow the presenter constructor's
        // parameter list.
        return LanguagePresenter(
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java),
            targetScope.getInstance(ResourceManager::class.java),
            targetScope.getInstance(LanguageInteractor::class.java),
            targetScope.getInstance(LoaderOverlayInteractor::class.java),
            targetScope.getInstance(UpdateCatalogsInteractor::class.java)
        )
    }

    /**
     * Returns the requesting scope unchanged, so dependencies resolve from whichever scope asks
     * for the presenter.
     */
    override fun getTargetScope(scope: Scope) = scope
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false

}
