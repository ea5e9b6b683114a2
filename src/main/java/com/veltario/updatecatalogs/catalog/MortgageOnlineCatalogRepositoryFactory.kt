/*
 * Builds MortgageOnlineCatalogRepository for Toothpick from the requesting scope. It works like
 * the denied-actions factory except for the entity type and the box qualifier, and it holds no
 * state and reports no scope or singleton marking.
 */
package com.veltario.updatecatalogs.catalog

import android.content.res.AssetManager

import com.core.models.data.mortgageonline.entity.catalogs.MortgageOnlineCatalogEntity
import com.google.gson.Gson

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name.
class `MortgageOnlineCatalogRepository$$Factory` : Factory<MortgageOnlineCatalogRepository> {

    override fun getTargetScope(
        scope: Scope
    ): Scope {
        return scope
    }

    @Suppress("UNCHECKED_CAST")
    public override fun createInstance(
        scope: Scope
    ): MortgageOnlineCatalogRepository {
        val targetScope = getTargetScope(scope)

        // Resolves Http, Gson and AssetManager by class and the box by the
        // MortgageOnlineCatalogBox qualifier name, which must match the box's binding. The raw Box
        // is cast unchecked to the entity type.
        return MortgageOnlineCatalogRepository(targetScope.getInstance(Http::class.java)
                ,targetScope.getInstance(Gson::class.java)
                ,targetScope.getInstance(AssetManager::class.java)
                ,targetScope.getInstance(Box::class.java, "com.core.models.di.MortgageOnlineCatalogBox") as Box<MortgageOnlineCatalogEntity>
                )
    }

    public override fun hasScopeAnnotation(): Boolean {
        return false
    }

    public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }


}
