/*
 * Creates the presenter for the dependency container, taking the schedulers provider, dialog
 * router and settings holder from the scope it is given and passing them to the constructor by
 * name. It reports no scope or singleton annotation.
 */
package com.veltario.client.features.echatwebview.settings

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.features.echatwebview.EchatWebViewSettingsHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `EchatWebViewSettingsPresenter$$Factory` : Factory<EchatWebViewSettingsPresenter> {
    override fun createInstance(scope: Scope): EchatWebViewSettingsPresenter {
        // Returns the scope unchanged, so the dependencies are resolved from whatever scope the
        // fragment asks with.
        val targetScope = getTargetScope(scope)
        val schedulers = targetScope.getInstance(SchedulersProvider::class.java)
        val dialogRouter = targetScope.getInstance(DialogRouter::class.java)
        val echatWebViewSettingsHolder = targetScope.getInstance(EchatWebViewSettingsHolder::class.java)
        return EchatWebViewSettingsPresenter(
                schedulers = schedulers,
                dialogRouter = dialogRouter,
                echatWebViewSettingsHolder = echatWebViewSettingsHolder
        )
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
