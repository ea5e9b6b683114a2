/*
 * Builds a NoteEditPresenter for the Toothpick container by pulling each constructor argument from
 * the given scope and passing them in constructor order. The object id and object type are
 * PrimitiveWrapper instances looked up under named qualifiers, while the other four arguments are
 * looked up by class alone.
 */
package com.veltario.client.features.notes

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.notes.NoteInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import toothpick.Factory
import toothpick.Scope

class `NoteEditPresenter$$Factory` : Factory<NoteEditPresenter> {
    override fun createInstance(scope: Scope): NoteEditPresenter {
        // Named lookups return a raw PrimitiveWrapper, so the casts to Long and String rely on
        // what was bound under each name.
        val objectIdParam = getTargetScope(scope).getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.ObjectId") as PrimitiveWrapper<Long>
        val objectTypeParam = getTargetScope(scope).getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.ObjectType") as PrimitiveWrapper<String>
        val schedulersParam = getTargetScope(scope).getInstance(SchedulersProvider::class.java)
        val approveDialogRouterParam = getTargetScope(scope).getInstance(DialogRouter::class.java)
        val noteInteractorParam = getTargetScope(scope).getInstance(NoteInteractor::class.java)
        val loaderOverlayInteractorParam = getTargetScope(scope).getInstance(LoaderOverlayInteractor::class.java)
        return NoteEditPresenter(objectIdParam, objectTypeParam, schedulersParam, approveDialogRouterParam, noteInteractorParam, loaderOverlayInteractorParam)
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags are false, so this factory asks for no singleton or scoped binding.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun hasScopeAnnotation() = false
}
