/*
 * Builds NoteInteractor for Toothpick, resolving all five constructor dependencies from the scope
 * passed in.
 */
package com.veltario.client.buisness.notes

import com.veltario.client.data.evaluation.EvaluationRepository
import com.veltario.client.data.notes.NoteRepository
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

class `NoteInteractor$$Factory` : Factory<NoteInteractor> {

    override fun createInstance(scope: Scope)
            : NoteInteractor = with(getTargetScope(scope)) {
        NoteInteractor(
            unauthorizedNoteInteractorDelegate = getInstance(UnauthorizedNoteInteractorDelegate::class.java),
            authorizedNoteInteractorDelegate = getInstance(AuthorizedNoteInteractorDelegate::class.java),
            profileInteractor = getInstance(ProfileInteractorClient::class.java),
            noteRepository = getInstance(NoteRepository::class.java),
            evaluationRepository = getInstance(EvaluationRepository::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Both flags return false, so no singleton or scope annotation is declared for NoteInteractor.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
