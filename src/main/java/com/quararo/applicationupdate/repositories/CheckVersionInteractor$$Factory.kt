/*
 * Builds CheckVersionInteractor by resolving the repository, the AwaitingSuccessfulRequest and the
 * schedulers provider from the given scope, in constructor order. No scope annotation or singleton
 * flag is reported, so each createInstance call builds a new interactor.
 */
package com.quararo.applicationupdate.repositories

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.applicationupdate.AwaitingSuccessfulRequest

import toothpick.Factory
import toothpick.Scope

class `CheckVersionInteractor$$Factory` : Factory<CheckVersionInteractor> {

    override fun createInstance(scope: Scope): CheckVersionInteractor {
        val targetScope = getTargetScope(scope)
        return CheckVersionInteractor(
            targetScope.getInstance(CheckVersionRepository::class.java),
            targetScope.getInstance(AwaitingSuccessfulRequest::class.java),
            targetScope.getInstance(SchedulersProvider::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
