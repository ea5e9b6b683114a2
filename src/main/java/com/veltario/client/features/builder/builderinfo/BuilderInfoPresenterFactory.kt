/*
 * Toothpick factory that builds a new BuilderInfoPresenter on each createInstance call by
 * resolving its eleven constructor dependencies from the given scope. Three of them are
 * PrimitiveWrapper instances looked up by qualifier name. The factory resolves from the scope it
 * is handed and reports no scope or singleton annotation, so the presenter is not tied to a scope.
 */
package com.veltario.client.features.builder.builderinfo

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.filter.SearchFilterInteractor
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.builder.BuilderInteractor
import com.quararo.objects.newcomplex.NewComplexInBuilderInteractor

import toothpick.Factory
import toothpick.Scope

class `BuilderInfoPresenter$$Factory` : Factory<BuilderInfoPresenter> {
  override fun createInstance(scope: Scope): BuilderInfoPresenter {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(FragmentRouter::class.java)
    val param2 = targetScope.getInstance(DialogRouter::class.java)
    // Each qualifier string must equal the annotation's full class name on the constructor
    // parameter. Because of erasure the generic cast is unchecked, so a wrong value type only
    // fails when .value is read.
    val param3 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.BuilderId") as PrimitiveWrapper<Long>
    val param4 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.BuilderTitle") as PrimitiveWrapper<String>
    val param5 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.IsSearchByFilter") as PrimitiveWrapper<Boolean>
    val param6 = targetScope.getInstance(SchedulersProvider::class.java)
    val param7 = targetScope.getInstance(BuilderInteractor::class.java)
    val param8 = targetScope.getInstance(NewComplexInBuilderInteractor::class.java)
    val param9 = targetScope.getInstance(ApplicationCityInteractor::class.java)
    val param10 = targetScope.getInstance(StubFacade::class.java)
    val param11 = targetScope.getInstance(SearchFilterInteractor::class.java)
    // The argument order must follow the constructor's parameter order.
    return BuilderInfoPresenter(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11)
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
