/*
 * Builds a MiniFlatListPresenter for Toothpick by pulling every constructor argument from the
 * given scope. The flat ids and the search flag are named bindings, keyed by the qualifier
 * annotation's class name, and the rest are looked up by type alone.
 */
package com.veltario.objectsui.groupflat.minilist

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.di.FlatsIds
import com.veltario.objectsui.di.IsSearchByFilter
import toothpick.Factory
import toothpick.Scope

/**
 * The named lookups come back as raw ArrayList and PrimitiveWrapper, so the casts to Long and
 * Boolean contents check only the raw class.
 */
@Suppress("UNCHECKED_CAST")
class `MiniFlatListPresenter$$Factory` : Factory<MiniFlatListPresenter> {

    override fun createInstance(scope: Scope): MiniFlatListPresenter = getTargetScope(scope).run {
        MiniFlatListPresenter(
            flatsIds = getInstance(ArrayList::class.java, FlatsIds::class.java.name) as ArrayList<Long>,
            isSearchByFilter = getInstance(PrimitiveWrapper::class.java, IsSearchByFilter::class.java.name) as PrimitiveWrapper<Boolean>,
            schedulers = getInstance(SchedulersProvider::class.java),
            fragmentRouter = getInstance(FragmentRouter::class.java),
            objectsNavigator = getInstance(ObjectsNavigator::class.java),
            newHouseFlatInteractor = getInstance(NewHouseFlatInteractor::class.java),
            currencyInteractor = getInstance(CurrencyInteractor::class.java),
            resourceManager = getInstance(ResourceManager::class.java)
        )
    }

    /**
     * The caller's scope is used unchanged, since the presenter has no scope annotation.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    /**
     * With both flags false, Toothpick does not keep the result as a scope singleton.
     */
    override fun hasScopeAnnotation(): Boolean = false
}
