/*
 * Builds a ProjectDeclarationPresenter from the scope it is given, which is the dialog's scope
 * when providePresenter calls it. The complex id is found by the NewComplexId qualifier name the
 * fragment bound it with. The schedulers, router and interactor come from that scope or its
 * parents.
 */
package com.veltario.objectsui.newcomplex.projectDeclararion

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.quararo.objects.space.newcomplex.NewComplexInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.objectsui.di.NewComplexId
import toothpick.Factory
import toothpick.Scope

/**
 * The cast checks only the PrimitiveWrapper class, because its Long type argument is erased.
 */
@Suppress("UNCHECKED_CAST")
class `ProjectDeclarationPresenter$$Factory` : Factory<ProjectDeclarationPresenter> {

    override fun createInstance(scope: Scope): ProjectDeclarationPresenter = getTargetScope(scope).run {
        ProjectDeclarationPresenter(
            newComplexId = getInstance(PrimitiveWrapper::class.java, NewComplexId::class.java.name) as PrimitiveWrapper<Long>,
            schedulers = getInstance(SchedulersProvider::class.java),
            dialogRouter = getInstance(DialogRouter::class.java),
            newComplexInteractor = getInstance(NewComplexInteractor::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
