/*
 * Builds the cottage wall-group page source for Toothpick with a WallsInteractor resolved from the
 * given scope.
 */
package com.fenritro.wall

import com.quararo.catalogs.wall.WallsInteractor
import toothpick.Factory
import toothpick.Scope

class `WallsCottagesRequesterPage$$Factory` : Factory<WallsCottagesRequesterPage> {

    override fun createInstance(scope: Scope): WallsCottagesRequesterPage =
        WallsCottagesRequesterPage(getTargetScope(scope).getInstance(WallsInteractor::class.java))

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Neither annotation is set, so Toothpick does not keep the instance.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
