/*
 * Builds MetroStationRepository for Toothpick from the requesting scope's Gson, its AssetManager
 * and the MetroEntity Box bound under com.core.models.di.MetroSpaceBox.
 */
package com.quararo.parsecatalogs.metro

import android.content.res.AssetManager
import com.google.gson.Gson
import com.veltario.models.data.metro.MetroEntity
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `MetroStationRepository$$Factory` : Factory<MetroStationRepository> {
    override fun getTargetScope(scope: Scope) = scope

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): MetroStationRepository = with(getTargetScope(scope)) {
        // Arguments are passed by position, so any change to the constructor's parameter order
        // must be mirrored here.
        MetroStationRepository(getInstance(Gson::class.java), getInstance(AssetManager::class.java), getInstance(Box::class.java, "com.core.models.di.MetroSpaceBox") as Box<MetroEntity>)
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
