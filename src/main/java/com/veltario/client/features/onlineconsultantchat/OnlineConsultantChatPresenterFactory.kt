/*
 * Builds the chat presenter for the Toothpick container. createInstance takes the interactor, both
 * routers and the schedulers provider from the resolved scope and passes them to the constructor
 * in that order.
 */
package com.veltario.client.features.onlineconsultantchat

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.buisness.chat.onlineconsultant.ConsultantChatInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import toothpick.Factory
import toothpick.Scope

class `OnlineConsultantChatPresenter$$Factory` : Factory<OnlineConsultantChatPresenter> {
    override fun createInstance(scope: Scope): OnlineConsultantChatPresenter {
        val targetScope: Scope = getTargetScope(scope)
        val interactor = targetScope.getInstance(ConsultantChatInteractor::class.java)
        val fragmentRouter = targetScope.getInstance(FragmentRouter::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        return OnlineConsultantChatPresenter(interactor, fragmentRouter, dialogRouter, schedulers)
    }

    /**
     * Resolves dependencies in the scope it is given, with no lookup of another target scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Reports that the presenter has neither a singleton-in-scope annotation nor a scope
     * annotation.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
