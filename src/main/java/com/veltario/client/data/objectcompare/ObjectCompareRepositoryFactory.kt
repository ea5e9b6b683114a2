/*
 * Builds ObjectCompareRepository for Toothpick injection. createInstance takes Http and the box
 * bound under the ObjectCompareBox name from the given scope and casts the raw Box to
 * Box<ObjectCompareEntity>. Since it reports neither a singleton nor a scope annotation, each call
 * creates a new repository.
 */
package com.veltario.client.data.objectcompare

import com.veltario.client.data.database.objectcompare.ObjectCompareEntity
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `ObjectCompareRepository$$Factory` : Factory<ObjectCompareRepository> {
    override fun createInstance(scope: Scope): ObjectCompareRepository {
        val targetScope = getTargetScope(scope)
        val http = targetScope.getInstance(Http::class.java)
        val objectCompareBox = targetScope.getInstance(Box::class.java, "com.veltario.client.di.ObjectCompareBox") as Box<ObjectCompareEntity>
        return ObjectCompareRepository(http, objectCompareBox)
    }
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
