/*
 * Builds ObjectsRepositoryImpl for the Toothpick injector by resolving its three constructor
 * dependencies from the given scope.
 */
package com.quararo.objects.`object`

import toothpick.Factory
import toothpick.Scope

class `ObjectsRepositoryImpl$$Factory` : Factory<com.quararo.objects.`object`.ObjectsRepositoryImpl> {

    override fun createInstance(scope: Scope): com.quararo.objects.`object`.ObjectsRepositoryImpl {
        val targetScope = getTargetScope(scope)
        // Http and Box are looked up by the qualifier annotation class names, and MobileService
        // without a name. Each result is cast to the matching constructor parameter type.
        return com.quararo.objects.`object`.ObjectsRepositoryImpl(targetScope.getInstance(network.Http::class.java, com.core.models.data.common.SpaceHttp::class.java.name) as network.Http, targetScope.getInstance(io.objectbox.Box::class.java, com.core.models.di.ObjectEntityBox::class.java.name) as io.objectbox.Box<com.core.models.space.data.objects.ObjectEntity>, targetScope.getInstance(com.core.models.data.network.space.SpaceService.MobileService::class.java) as com.core.models.data.network.space.SpaceService.MobileService)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so the factory declares no scope or singleton annotation for this
     * class.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
