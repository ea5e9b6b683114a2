/*
 * Builds a ThemeDesignPresenter for Toothpick by fetching each constructor argument from the scope
 * by class, in constructor order. No scope or singleton annotation is reported, so Toothpick does
 * not keep the result as a scoped singleton.
 */
package com.veltario.client.features.menu.settings.themedesign

import android.content.Context

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.data.theme.VeltarioThemeInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.quararo.profile.client.analytic.AnalyticClientProfileInteractor

import toothpick.Factory
import toothpick.Scope

class `ThemeDesignPresenter$$Factory` : Factory<ThemeDesignPresenter> {
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false

    /**
     * Returns the requesting scope itself, so the getInstance lookups start from wherever the
     * presenter is requested.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope) =
        getTargetScope(scope).run {
            ThemeDesignPresenter(
                getInstance(SchedulersProvider::class.java),
                getInstance(DialogRouter::class.java),
                getInstance(VeltarioThemeInteractor::class.java),
                getInstance(AnalyticClientProfileInteractor::class.java),
                getInstance(Context::class.java),
            )
        }
}
