/*
 * Builds ActionsDiscountPresenter for Toothpick by taking each constructor dependency from the
 * requesting scope. The complex id is the PrimitiveWrapper bound under the NewComplexId name,
 * which ActionsDiscountFragment's injector module supplies.
 */
package com.veltario.objectsui.newcomplexold.actions

import com.veltario.objectsui.newcomplex.actions.ActionsDiscountView
import com.veltario.objectsui.newcomplex.actions.`ActionsDiscountView$$State`
import com.veltario.objectsui.newcomplex.actions.ActionsDiscountAdapter

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.newcomplex.NewComplexInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade
import com.veltario.objectsui.di.NewComplexId
import toothpick.Factory
import toothpick.Scope

/**
 * Allows the cast to PrimitiveWrapper<Long>. The generic type is erased, so a wrapper of another
 * type passes here and fails only when its value is read as a Long.
 */
@Suppress("UNCHECKED_CAST")
class `ActionsDiscountPresenter$$Factory` : Factory<ActionsDiscountPresenter> {

    override fun createInstance(scope: Scope): ActionsDiscountPresenter = getTargetScope(scope).run {
        ActionsDiscountPresenter(
            newComplexId = getInstance(PrimitiveWrapper::class.java, NewComplexId::class.java.name) as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            stubFacade = getInstance(StubFacade::class.java),
            newComplexInteractor = getInstance(NewComplexInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * With no singleton flag and no scope annotation, each request makes a new presenter, and none
     * is kept in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
