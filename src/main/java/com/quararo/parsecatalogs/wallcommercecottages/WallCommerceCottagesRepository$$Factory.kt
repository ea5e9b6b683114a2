/*
 * Builds WallCommerceCottagesRepository for Toothpick from the scope's Gson, its AssetManager and
 * the Box named com.veltario.models.di.WallCommerceCottagesBox.
 */
package com.quararo.parsecatalogs.wallcommercecottages

import android.content.res.AssetManager
import com.google.gson.Gson
import com.veltario.models.data.walls.WallCommerceCottagesEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `WallCommerceCottagesRepository$$Factory` : Factory<WallCommerceCottagesRepository> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): WallCommerceCottagesRepository = with(getTargetScope(scope)) {
        // The name must match the binding's name exactly. The cast then checks only the raw Box
        // type, not WallCommerceCottagesEntity.
        WallCommerceCottagesRepository(getInstance(Gson::class.java), getInstance(AssetManager::class.java), getInstance(Box::class.java, "com.veltario.models.di.WallCommerceCottagesBox") as Box<WallCommerceCottagesEntity>)
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
