/*
 * Builds SpecialistFeedbackInteractorImpl for Toothpick by taking its four dependencies from the
 * requesting scope and passing them in constructor order.
 */
package com.veltario.client.buisness.specialists

import android.content.Context

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.data.specialists.BannerSpecialistRepository
import com.quararo.authorization.token.AccessTokenRepository

import toothpick.Factory
import toothpick.Scope

class `SpecialistFeedbackInteractorImpl$$Factory` :
        Factory<SpecialistFeedbackInteractorImpl> {
    override fun createInstance(scope: Scope): SpecialistFeedbackInteractorImpl {
        // getTargetScope returns the scope it is given, so the dependencies resolve from the
        // caller's scope and its parents.
        val targetScope: Scope = this.getTargetScope(scope)
        val param1 = targetScope.getInstance(
            BannerSpecialistRepository::class.java,
        )
        val param2 = targetScope.getInstance(
            AccessTokenRepository::class.java,
        )
        val param3 = targetScope.getInstance(
            SchedulersProvider::class.java,
        )
        val param4 = targetScope.getInstance(
            Context::class.java,
        )
        return SpecialistFeedbackInteractorImpl(param1, param2, param3, param4)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags return false, so Toothpick treats the class as neither bound to a scope nor a
     * singleton within one.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
