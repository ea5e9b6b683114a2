/*
 * Toothpick factory that builds a new UploadPhotoInteractor on each createInstance call. It
 * resolves FileHelper and Http from the given scope, which getTargetScope returns unchanged, and
 * reports neither a scope nor a singleton-in-scope annotation.
 */
package com.veltario.client.buisness.tickets

import com.veltario.coreandroid.file.FileHelper
import network.Http
import toothpick.Factory
import toothpick.Scope

class `UploadPhotoInteractor$$Factory` : Factory<UploadPhotoInteractor> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): UploadPhotoInteractor {
        val actualScope = getTargetScope(scope)
        return UploadPhotoInteractor(
                actualScope.getInstance(FileHelper::class.java),
                actualScope.getInstance(Http::class.java)
        )
    }
}
