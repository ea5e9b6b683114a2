/*
 * Builds DocumentViewerPresenter for Toothpick. Each of the seven dependencies is read from the
 * scope it is given, in the constructor's parameter order. The factory has no scope or singleton
 * annotation, so every request creates a new presenter.
 */
package com.veltario.client.features.tickets.detail.documents.documentviewer

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.tickets.TicketInteractor
import com.veltario.client.buisness.tickets.TypeDocumentsHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `DocumentViewerPresenter$$Factory` : Factory<DocumentViewerPresenter> {

    override fun createInstance(scope: Scope): DocumentViewerPresenter {
        // The target scope is the requesting scope itself, so dependencies resolve from where the
        // presenter is asked for.
        val targetScope = getTargetScope(scope)
        return DocumentViewerPresenter(
                targetScope.getInstance(DialogRouter::class.java),
                targetScope.getInstance(TicketInteractor::class.java),
                targetScope.getInstance(ActivityCommandExecutor::class.java),
                targetScope.getInstance(SchedulersProvider::class.java),
                targetScope.getInstance(TypeDocumentsHolder::class.java),
                targetScope.getInstance(NetworkStatusReceiver::class.java),
                targetScope.getInstance(ResourceManager::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * False means the instance is not cached as a singleton, so each getInstance call builds a new
     * presenter.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
