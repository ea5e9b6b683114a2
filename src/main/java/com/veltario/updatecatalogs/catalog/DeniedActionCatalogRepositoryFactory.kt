/*
 * Builds DeniedActionCatalogRepository for Toothpick by pulling its four dependencies from the
 * requesting scope. It keeps no state of its own and reports the class as neither scoped nor a
 * singleton in scope.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.deniedaction.DeniedActionEntity
import com.google.gson.Gson

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name.
class `DeniedActionCatalogRepository$$Factory` : Factory<DeniedActionCatalogRepository> {

    override fun getTargetScope(
        scope: Scope
    ): Scope {
        return scope
    }

    @Suppress("UNCHECKED_CAST")
    public override fun createInstance(
        scope: Scope
    ): DeniedActionCatalogRepository {
        val targetScope = getTargetScope(scope)

        // The Box lookup is keyed by the DeniedActionsBox qualifier's full name, which must match
        // how that box is bound. The raw Box that comes back is cast unchecked to the entity type.
        return DeniedActionCatalogRepository(targetScope.getInstance(Http::class.java)
                ,targetScope.getInstance(Gson::class.java)
                ,targetScope.getInstance(AssetManager::class.java)
                ,targetScope.getInstance(Box::class.java, "com.core.models.di.DeniedActionsBox") as Box<DeniedActionEntity>
                )
    }

    public override fun hasScopeAnnotation(): Boolean {
        return false
    }

    public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }


}
