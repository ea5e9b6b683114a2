/*
 * BaseSelectorFragment.providePresenter asks its scope for a SelectorPresenter, and this factory
 * fills all ten constructor arguments from that same scope. Eight are looked up by class alone.
 * The city id wrapper and the selected ids are looked up by name, that name being the full class
 * name of the CityId or SelectedIds annotation, so the scope must bind them under exactly those
 * names.
 */
package com.fenritro.base

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.networkstatus.NetworkStatusReceiver
import com.talmetec.EventSender
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.di.CityId
import com.veltario.coreandroid.di.SelectedIds
import com.veltario.coreandroid.stub.StubFacade
import toothpick.Factory
import toothpick.Scope

/**
 * Builds SelectorPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `SelectorPresenter$$Factory` : Factory<SelectorPresenter> {

    /**
     * The casts to PrimitiveWrapper<Long> and MutableList<Long> can't check element types at
     * runtime. A wrongly typed binding therefore fails later, where a value is read, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): SelectorPresenter = getTargetScope(scope).run {
        SelectorPresenter(
            cityIdWrapper = getInstance(PrimitiveWrapper::class.java, CityId::class.java.name) as PrimitiveWrapper<Long>,
            selectedIds = getInstance(List::class.java, SelectedIds::class.java.name) as MutableList<Long>,
            choiceMode = getInstance(ChoiceMode::class.java),
            schedulers = getInstance(SchedulersProvider::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            requesterPage = getInstance(RequesterPage::class.java),
            analyticEvent = getInstance(EventSender::class.java),
            selectorOptions = getInstance(SelectorOptions::class.java),
            stubFacade = getInstance(StubFacade::class.java),
            networkStatusReceiver = getInstance(NetworkStatusReceiver::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
