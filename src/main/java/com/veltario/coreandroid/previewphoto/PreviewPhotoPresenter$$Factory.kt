/*
 * Builds PreviewPhotoPresenter for Toothpick from the scope it is given, without scope or
 * singleton annotations. It passes a String wrapper bound under the Link class name, the
 * schedulers and the dialog router, in constructor order.
 */
package com.veltario.coreandroid.previewphoto

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.di.Link
import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name.
class `PreviewPhotoPresenter$$Factory` : Factory<PreviewPhotoPresenter> {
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
     * The wrapper comes back untyped, so the String type argument is not checked at this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope?): PreviewPhotoPresenter {
        val targetScope = getTargetScope(scope)!!
        return PreviewPhotoPresenter(
            targetScope.getInstance(PrimitiveWrapper::class.java, Link::class.java.name) as PrimitiveWrapper<String>,
            targetScope.getInstance(SchedulersProvider::class.java),
            targetScope.getInstance(DialogRouter::class.java)
        )
    }
}
