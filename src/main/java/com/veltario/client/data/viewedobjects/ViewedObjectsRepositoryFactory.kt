/*
 * Toothpick factory that resolves the box and the service from the scope it is given, and reports
 * no scope annotations.
 */
package com.veltario.client.data.viewedobjects

import com.veltario.client.data.network.VeltarioService
import com.veltario.client.di.ViewedObjectBox

import io.objectbox.Box
import com.veltario.client.data.database.viewedobjects.ViewedObjectEntity

import toothpick.Factory
import toothpick.Scope

class `ViewedObjectsRepository$$Factory`: Factory<ViewedObjectsRepository>{
    override fun createInstance(scope: Scope): ViewedObjectsRepository {
        val targetScope = getTargetScope(scope)

        // The box is bound under the ViewedObjectBox qualifier's class name; because Box's type
        // argument is erased, the result is cast to Box<ViewedObjectEntity> without a check.
        val viewedObjectBox = targetScope.getInstance(Box::class.java, ViewedObjectBox::class.java.name) as Box<ViewedObjectEntity>
        val veltarioService = targetScope.getInstance(VeltarioService::class.java)

        return ViewedObjectsRepository(viewedObjectBox, veltarioService)
    }

    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
