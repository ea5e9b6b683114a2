/*
 * Builds a MediaPickerPresenter for Toothpick; the presenter takes no dependencies.
 */
package com.veltario.coreandroid.mediapicker

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `MediaPickerPresenter$$Factory` : Factory<MediaPickerPresenter> {
    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The scope is never read, so even a null scope yields a new presenter on each request.
     */
    override fun createInstance(scope: Scope?): MediaPickerPresenter {
        return MediaPickerPresenter()
    }
}
