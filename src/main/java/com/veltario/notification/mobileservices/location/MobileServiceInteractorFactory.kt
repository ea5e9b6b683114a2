/*
 * Builds MobileServiceInteractor for Toothpick by resolving its three dependencies from the given
 * scope and passing them to the constructor. Both annotation flags return false, so the object is
 * unscoped and each injection request creates a new instance.
 */
package com.veltario.notification.mobileservices.location

import com.veltario.notification.fcm.FcmInteractor
import com.veltario.notification.mobileservices.location.gms.GmsLocationInteractor

import toothpick.Factory
import toothpick.Scope

// Toothpick finds the factory by the "$$Factory" class name
class `MobileServiceInteractor$$Factory` : Factory<MobileServiceInteractor> {
    override fun createInstance(targetScope: Scope): MobileServiceInteractor {
        val currentScope = getTargetScope(targetScope)

        // Each lookup must resolve in that scope, and the lookups run again on every
        // createInstance call.
        val fcmInteractor = currentScope.getInstance<FcmInteractor>(FcmInteractor::class.java)
        val deviceServiceDetector = currentScope.getInstance<DeviceServiceDetector>(DeviceServiceDetector::class.java)
        val locationInteractor = currentScope.getInstance<GmsLocationInteractor>(GmsLocationInteractor::class.java)
        return MobileServiceInteractor(
            fcmInteractor = fcmInteractor,
            deviceServiceDetector = deviceServiceDetector,
            locationInteractor = locationInteractor
        )

    }

    /**
     * Returns the scope unchanged, so dependencies are looked up in the requesting scope itself.
     */
    override fun getTargetScope(targetScope: Scope): Scope {
        return targetScope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
