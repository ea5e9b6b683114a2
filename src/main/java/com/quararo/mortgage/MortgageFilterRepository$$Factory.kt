/*
 * Builds a MortgageFilterRepository from the scope, asking for the Http and the Box bound under
 * the SpaceHttp and MortgageFilterBox names.
 */
package com.quararo.mortgage

import com.core.models.data.common.SpaceHttp
import com.core.models.data.mortgage.filter.MortgageFilterEntity
import com.core.models.di.MortgageFilterBox
import io.objectbox.Box
import network.Http

import toothpick.Factory
import toothpick.Scope

/**
 * Covers the cast of the raw Box to Box<MortgageFilterEntity>; the element type is erased at
 * runtime, so a differently typed box under that name would fail only when used.
 */
@Suppress("UNCHECKED_CAST")
class `MortgageFilterRepository$$Factory` : Factory<MortgageFilterRepository> {

    override fun createInstance(scope: Scope): MortgageFilterRepository {
        val targetScope = getTargetScope(scope)
        return MortgageFilterRepository(
            targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp"),
            targetScope.getInstance(Box::class.java, "com.core.models.di.MortgageFilterBox") as Box<MortgageFilterEntity>
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
