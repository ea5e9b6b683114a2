/*
 * Toothpick Factory that builds SpecialistRepositoryImpl from the scope it is given. It resolves
 * Http and the Box bound under the SpecialistBox qualifier name, then passes both to the
 * constructor. That name string must match the binding, and the cast to Box<SpecialistEntity> is
 * unchecked. It reports neither a scope annotation nor singleton-in-scope.
 */
package com.quararo.specialist

import com.core.models.data.specialist.SpecialistEntity

import io.objectbox.Box

import network.Http

import toothpick.Factory
import toothpick.Scope

class `SpecialistRepositoryImpl$$Factory` : Factory<SpecialistRepositoryImpl>{

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): SpecialistRepositoryImpl {
        val targetScope = getTargetScope(scope)

        val httpForSpec = targetScope.getInstance(Http::class.java)
        val box = targetScope.getInstance(Box::class.java, "com.core.models.di.SpecialistBox") as Box<SpecialistEntity>

        return SpecialistRepositoryImpl(httpForSpec, box)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
