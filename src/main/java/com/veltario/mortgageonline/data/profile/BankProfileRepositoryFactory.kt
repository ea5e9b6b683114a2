/*
 * Toothpick factory that builds BankProfileRepository from the Http and Gson found in the scope it
 * is given. It uses that scope as is, reports no scope or singleton annotation, and constructs a
 * new repository on every createInstance call.
 */
package com.veltario.mortgageonline.data.profile

import com.google.gson.Gson

import network.Http

import toothpick.Factory
import toothpick.Scope

class `BankProfileRepository$$Factory` : Factory<BankProfileRepository> {
    override fun createInstance(scope: Scope): BankProfileRepository {
        val targetScope: Scope = getTargetScope(scope)
        return BankProfileRepository(
            targetScope.getInstance(Http::class.java),
            targetScope.getInstance(Gson::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
