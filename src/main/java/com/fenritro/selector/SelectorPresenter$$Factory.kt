/*
 * Builds a SelectorPresenter from the given Toothpick scope, taking its dialog router,
 * configuration, resource manager, stub facade and schedulers from there. The target scope is the
 * scope passed in.
 */
package com.fenritro.selector

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.fenritro.configuration.Configuration
import com.fenritro.configuration.ConfigurationParams
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

/**
 * Builds SelectorPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `SelectorPresenter$$Factory` : Factory<SelectorPresenter> {

    /**
     * The scope hands back a raw Configuration. Because generics are erased, the cast to
     * Configuration<ConfigurationParams> is unchecked and is not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SelectorPresenter = getTargetScope(scope).run {
        SelectorPresenter(
            dialogRouter = getInstance(DialogRouter::class.java),
            configuration = getInstance(Configuration::class.java) as Configuration<ConfigurationParams>,
            resources = getInstance(ResourceManager::class.java),
            stubFacade = getInstance(StubFacade::class.java),
            schedulers = getInstance(SchedulersProvider::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
