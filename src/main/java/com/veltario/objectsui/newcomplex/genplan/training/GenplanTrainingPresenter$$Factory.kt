/*
 * Builds a GenplanTrainingPresenter from the scope it is given, using only the schedulers and the
 * dialog router. Each call makes a new instance, since neither a singleton nor a scope annotation
 * is reported.
 */
package com.veltario.objectsui.newcomplex.genplan.training

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import toothpick.Factory
import toothpick.Scope

class `GenplanTrainingPresenter$$Factory` : Factory<GenplanTrainingPresenter> {

    override fun createInstance(scope: Scope): GenplanTrainingPresenter = getTargetScope(scope).run {
        GenplanTrainingPresenter(
            schedulers = getInstance(SchedulersProvider::class.java),
            dialogRouter = getInstance(DialogRouter::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
