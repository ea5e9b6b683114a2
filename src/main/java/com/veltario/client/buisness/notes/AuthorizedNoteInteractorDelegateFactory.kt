/*
 * Builds AuthorizedNoteInteractorDelegate for the Toothpick injector, taking its NoteRepository
 * from the scope passed in, which getTargetScope returns unchanged.
 */
package com.veltario.client.buisness.notes

import com.veltario.client.data.notes.NoteRepository
import toothpick.Factory
import toothpick.Scope

class `AuthorizedNoteInteractorDelegate$$Factory` : Factory<AuthorizedNoteInteractorDelegate> {
    override fun createInstance(scope: Scope): AuthorizedNoteInteractorDelegate = AuthorizedNoteInteractorDelegate(
        noteRepository = getTargetScope(scope).getInstance(NoteRepository::class.java)
    )

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags return false, so the factory declares neither a singleton nor a scope annotation
     * for this class.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
