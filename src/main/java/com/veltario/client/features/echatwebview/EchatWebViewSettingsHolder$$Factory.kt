/*
 * Builds an EchatWebViewSettingsHolder for Toothpick from the Context in the given scope. Each
 * createInstance call yields a new holder, and settings accepted by one holder never reach
 * observers of another.
 */
package com.veltario.client.features.echatwebview

import android.content.Context

import toothpick.Factory
import toothpick.Scope

class `EchatWebViewSettingsHolder$$Factory` : Factory<EchatWebViewSettingsHolder>  {
    override fun createInstance(scope: Scope): EchatWebViewSettingsHolder {
        val targetScope = getTargetScope(scope)
        val context = targetScope.getInstance(Context::class.java)
        return EchatWebViewSettingsHolder(context)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
