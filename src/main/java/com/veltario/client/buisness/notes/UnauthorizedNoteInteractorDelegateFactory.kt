/*
 * Builds UnauthorizedNoteInteractorDelegate for Toothpick, taking its NoteRepository from the
 * scope passed in, which getTargetScope returns unchanged.
 */
package com.veltario.client.buisness.notes

import com.veltario.client.data.notes.NoteRepository
import toothpick.Factory
import toothpick.Scope

class `UnauthorizedNoteInteractorDelegate$$Factory` : Factory<UnauthorizedNoteInteractorDelegate> {
    override fun createInstance(scope: Scope): UnauthorizedNoteInteractorDelegate = UnauthorizedNoteInteractorDelegate(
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
