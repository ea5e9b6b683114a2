/*
 * Reads a maintenance flag from Firebase Remote Config and offers a Completable that fetches and
 * activates fresh values; isErrorVisible reflects whatever values were last activated.
 */
package com.lantero

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable

class MaintenanceInteractor {
    
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    
    fun isErrorVisible(): Boolean {
        // Returns false when no value is available for the key.
        return remoteConfig.getBoolean(CONFIG_ERROR_IS_VISIBLE)
    }
    
    /**
     * Each subscription starts its own fetchAndActivate; success completes, and cancellation or
     * failure end the stream with an error.
     */
    fun loadConfig(): Completable = Completable.create { emitter ->
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { emitter.onComplete() }
            .addOnCanceledListener { emitter.onError(Exception("fetchAndActivate canceled")) }
            .addOnFailureListener(emitter::onError)
    }
    
    companion object {
        private const val CONFIG_ERROR_IS_VISIBLE = "maintenance_error_is_visible"
    }
}
