/*
 * Builds an UpdateCatalogsInteractorImpl for Toothpick by taking five dependencies from the scope
 * it is given and passing them to the constructor. Both annotation checks return false, so the
 * interactor is not tied to a scope and is not a singleton. Each call to createInstance therefore
 * builds a new interactor. getTargetScope returns the scope unchanged, so every lookup runs in the
 * caller's scope.
 */
package com.veltario.updatecatalogs

import android.content.Context
import com.veltario.basecatalogs.update.UpdateCatalogsRepository
import com.veltario.localization.LanguageInteractor
import com.dratatix.KeyValueStorage
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import toothpick.Factory
import toothpick.Scope

class `UpdateCatalogsInteractorImpl$$Factory` : Factory<UpdateCatalogsInteractorImpl> {
    /**
     * False means the class has no scope annotation, so Toothpick may build it in any scope.
     */
    override fun hasScopeAnnotation() = false

    /**
     * False means no singleton is kept, and every request gets a fresh interactor.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): UpdateCatalogsInteractorImpl {
        // Lookups go through getTargetScope so that they run against the same scope this factory
        // reports.
        val targetScope = getTargetScope(scope)
        val parm1 = targetScope.getInstance(UpdateCatalogsRepository::class.java) as com.veltario.basecatalogs.update.UpdateCatalogsRepository
        val parm2 = targetScope.getInstance(LanguageInteractor::class.java) as LanguageInteractor
        val parm3 = targetScope.getInstance(KeyValueStorage::class.java) as KeyValueStorage
        val parm4 = targetScope.getInstance(SchedulersProvider::class.java) as SchedulersProvider
        val parm5 = targetScope.getInstance(Context::class.java) as Context
        // Arguments follow the constructor order: repository, language, storage, schedulers, context.
        return UpdateCatalogsInteractorImpl(parm1, parm2, parm3, parm4, parm5)
    }

    override fun getTargetScope(scope: Scope) = scope
}
