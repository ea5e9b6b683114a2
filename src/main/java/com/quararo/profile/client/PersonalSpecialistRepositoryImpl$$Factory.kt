/*
 * A Toothpick factory that builds PersonalSpecialistRepositoryImpl, pulling its key-value storage,
 * specialist repository and Http from the scope it is given. It resolves in that same scope and
 * reports neither a scope nor a singleton annotation.
 */
package com.quararo.profile.client

import com.quararo.specialist.SpecialistRepository
import com.dratatix.KeyValueStorage

import network.Http

import toothpick.Factory
import toothpick.Scope

class `PersonalSpecialistRepositoryImpl$$Factory` : Factory<PersonalSpecialistRepositoryImpl> {

    override fun createInstance(scope: Scope): PersonalSpecialistRepositoryImpl {
        val targetScope = getTargetScope(scope)
        return PersonalSpecialistRepositoryImpl(
                keyValueStorage = targetScope.getInstance(KeyValueStorage::class.java),
                specialistRepository = targetScope.getInstance(SpecialistRepository::class.java),
                http = targetScope.getInstance(Http::class.java)
        )
    }

    /**
     * Dependencies must be bound in the passed scope or one of its parents.
     */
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
