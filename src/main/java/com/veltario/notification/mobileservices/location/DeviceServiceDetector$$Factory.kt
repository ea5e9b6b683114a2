/*
 * Makes a DeviceServiceDetector for Toothpick from the Context bound in the requesting scope. It
 * reports no scope or singleton annotation, so every call builds a new one.
 */
package com.veltario.notification.mobileservices.location

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `DeviceServiceDetector$$Factory` : Factory<DeviceServiceDetector> {
    override fun getTargetScope(scope: Scope) = scope

    override fun createInstance(scope: Scope): DeviceServiceDetector =
        DeviceServiceDetector(getTargetScope(scope).getInstance(Context::class.java))

    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
