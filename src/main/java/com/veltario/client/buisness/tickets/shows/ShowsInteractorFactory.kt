/*
 * Toothpick factory that makes a fresh ShowsInteractor for each request, with no scope annotation
 * and the given scope as target.
 */
package com.veltario.client.buisness.tickets.shows

import toothpick.Factory
import toothpick.Scope

class `ShowsInteractor$$Factory`: Factory<ShowsInteractor> {
    override fun createInstance(scope: Scope) = ShowsInteractor()
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun getTargetScope(scope: Scope): Scope = scope

}
