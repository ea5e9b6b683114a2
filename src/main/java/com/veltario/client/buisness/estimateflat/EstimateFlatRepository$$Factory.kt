/*
 * Creates EstimateFlatRepository instances for a Toothpick scope, resolving an ObjectBox box and
 * the Http client from the scope passed in, with no scope or singleton annotation declared.
 */
package com.veltario.client.buisness.estimateflat

import com.core.models.data.estimate.EstimateFlatEntity
import com.core.models.di.EstimateEntityBox
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `EstimateFlatRepository$$Factory` : Factory<EstimateFlatRepository> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): EstimateFlatRepository {
        val targetScope = getTargetScope(scope)!!
        // The box is looked up under the EstimateEntityBox name and cast unchecked, so that
        // binding must hold EstimateFlatEntity objects.
        val estimateBox = targetScope.getInstance(Box::class.java, EstimateEntityBox::class.java.name) as Box<EstimateFlatEntity>
        val http = targetScope.getInstance(Http::class.java)
        return EstimateFlatRepository(estimateBox, http)
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
