/*
 * Builds SmsVerificationPresenter for Toothpick: each createInstance returns a new presenter with
 * no dependencies, with no scope annotations, in whatever scope is asked.
 */
package com.veltario.client.features.smsVerification

import toothpick.Factory
import toothpick.Scope

class `SmsVerificationPresenter$$Factory` : Factory<SmsVerificationPresenter> {
    public override fun createInstance(scope: Scope): SmsVerificationPresenter {
        return SmsVerificationPresenter()
    }

    public override fun hasScopeAnnotation(): Boolean {
        return false
    }

    public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    public override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
