/*
 * Constructs CallOutSettingsRepository for a Toothpick scope by pulling Gson, AssetManager and a
 * named Box from the scope returned by getTargetScope, which is the scope passed in; each call
 * builds a new repository.
 */
package com.quararo.parsecatalogs.calloutsettings

import android.content.res.AssetManager
import com.veltario.models.data.calloutsettings.CallOutSettingsEntity
import com.veltario.models.di.CallOutSettingsBox
import com.google.gson.Gson
import io.objectbox.Box
import toothpick.Factory
import toothpick.Scope

class `CallOutSettingsRepository$$Factory` : Factory<CallOutSettingsRepository> {
    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): CallOutSettingsRepository {
        val targetScope = getTargetScope(scope)
        // The box is looked up under the CallOutSettingsBox class name, so a binding registered
        // under that exact name must exist. The cast is unchecked because Box::class.java carries
        // no element type.
        return CallOutSettingsRepository(
            targetScope.getInstance(Gson::class.java),
            targetScope.getInstance(AssetManager::class.java),
            targetScope.getInstance(
                Box::class.java,
                CallOutSettingsBox::class.java.name
            ) as Box<CallOutSettingsEntity>
        )
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
