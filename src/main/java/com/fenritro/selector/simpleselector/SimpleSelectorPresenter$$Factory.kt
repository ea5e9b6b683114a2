/*
 * Builds a SimpleSelectorPresenter from the given scope, taking its dialog router, configuration,
 * schedulers, stub facade and network status receiver there.
 */
package com.fenritro.selector.simpleselector

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.fenritro.simpleconfiguration.SimpleConfiguration
import com.fenritro.simpleconfiguration.SimpleConfigurationParams
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

/**
 * Builds SimpleSelectorPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `SimpleSelectorPresenter$$Factory` : Factory<SimpleSelectorPresenter> {

    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SimpleSelectorPresenter = getTargetScope(scope).run {
        SimpleSelectorPresenter(
            dialogRouter = getInstance(DialogRouter::class.java),
            configuration = getInstance(SimpleConfiguration::class.java) as SimpleConfiguration<SimpleConfigurationParams>,
            schedulers = getInstance(SchedulersProvider::class.java),
            stubFacade = getInstance(StubFacade::class.java),
            networkStatusReceiver = getInstance(NetworkStatusReceiver::class.java)
        )
    }

    /**
     * The scope passed in is used as is, so the presenter sees that scope's bindings.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
