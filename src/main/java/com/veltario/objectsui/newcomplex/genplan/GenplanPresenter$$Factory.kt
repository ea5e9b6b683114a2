/*
 * Creates a GenplanPresenter by pulling each constructor argument from the scope it is given,
 * which is the fragment's scope when providePresenter asks for it. The three PrimitiveWrapper
 * values are looked up by the qualifier names GenplanFragment bound them under, and the services
 * come from that scope or its parents. If a name or a binding is missing from the chain,
 * resolution fails when the presenter is created.
 */
package com.veltario.objectsui.newcomplex.genplan

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.quararo.objects.newhouseinnewcomplex.NewHouseInNewComplexInteractor
import com.quararo.objects.training.genplan.GenplanTrainingInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.veltario.objectsui.ObjectsNavigator
import com.veltario.objectsui.di.CityId
import com.veltario.objectsui.di.IsSearchByFilter
import com.veltario.objectsui.di.NewComplexId
import toothpick.Factory
import toothpick.Scope

/**
 * Builds GenplanPresenter from the scope it is asked in; nothing is cached, each call makes a new one.
 */
class `GenplanPresenter$$Factory` : Factory<GenplanPresenter> {

    /**
     * The casts check only the wrapper class, because its type argument is erased. A wrapper
     * holding another type would fail only when its value is read as Long or Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): GenplanPresenter = getTargetScope(scope).run {
        GenplanPresenter(
            schedulers = getInstance(SchedulersProvider::class.java),
            newComplexId = getInstance(PrimitiveWrapper::class.java, NewComplexId::class.java.name) as PrimitiveWrapper<Long>,
            isSearchByFilter = getInstance(PrimitiveWrapper::class.java, IsSearchByFilter::class.java.name) as PrimitiveWrapper<Boolean>,
            cityId = getInstance(PrimitiveWrapper::class.java, CityId::class.java.name) as PrimitiveWrapper<Long>,
            fragmentRouter = getInstance(FragmentRouter::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            trainingInteractor = getInstance(GenplanTrainingInteractor::class.java),
            resourcesManager = getInstance(ResourceManager::class.java),
            stubFacade = getInstance(StubFacade::class.java),
            objectsNavigator = getInstance(ObjectsNavigator::class.java),
            searchFilterInteractor = getInstance(SearchFilterInteractor::class.java),
            newHouseInNewComplexInteractor = getInstance(NewHouseInNewComplexInteractor::class.java)
        )
    }

    /**
     * Returning the given scope unchanged keeps resolution in the caller's scope rather than
     * moving it to another one.
     */
    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With neither a singleton nor a scope annotation reported, Toothpick keeps no instance
     * between calls.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
