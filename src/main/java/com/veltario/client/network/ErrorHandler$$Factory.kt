/*
 * Toothpick factory that constructs a new ErrorHandler on each call, needing nothing from the
 * scope and declaring no scope or singleton.
 */
package com.veltario.client.network

import toothpick.Factory
import toothpick.Scope

class `ErrorHandler$$Factory` : Factory<ErrorHandler> {

    override fun createInstance(scope: Scope): ErrorHandler = ErrorHandler()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
