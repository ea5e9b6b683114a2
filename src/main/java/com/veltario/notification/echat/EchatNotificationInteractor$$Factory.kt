/*
 * Builds an EchatNotificationInteractor for Toothpick from the EChatInteractor bound in the
 * requesting scope.
 */
package com.veltario.notification.echat

import com.veltario.echat.EChatInteractor
import toothpick.Factory
import toothpick.Scope

class `EchatNotificationInteractor$$Factory` : Factory<EchatNotificationInteractor> {

    override fun createInstance(scope: Scope): EchatNotificationInteractor {
        val targetScope = getTargetScope(scope)
        return EchatNotificationInteractor(targetScope.getInstance(EChatInteractor::class.java))
    }

    /**
     * Uses the requesting scope itself and reports no scope or singleton annotation, so each
     * createInstance call returns a new instance.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
