/*
 * Builds BaseNewComplexRepositoryImpl for Toothpick from a Scope, looking up the Http client and
 * the two boxes by qualifier names.
 */
package com.quararo.objects.space.newcomplex

import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlanEntity
import com.core.models.space.data.newcomplex.HousingComplexesEntity
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `BaseNewComplexRepositoryImpl$$Factory` : Factory<BaseNewComplexRepositoryImpl> {
    /**
     * Returns the given scope unchanged, so dependencies resolve in the caller's scope.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * The boxes come back as raw Box instances and are cast to their typed forms, so the warning
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createInstance(scope: Scope): BaseNewComplexRepositoryImpl {
        val targetScope = getTargetScope(scope)
        // The name strings must match the fully qualified qualifier annotations on the constructor
        // parameters.
        return BaseNewComplexRepositoryImpl(targetScope.getInstance(Http::class.java, "com.core.models.data.common.SpaceHttp"),targetScope.getInstance(
            Box::class.java, "com.core.models.di.HousingComplexesBox") as Box<HousingComplexesEntity>,targetScope.getInstance(
            Box::class.java,
            "com.veltario.models.di.GeneralPlanBox")as Box<GeneralPlanEntity>)
    }

    /**
     * Reports no scope annotation on the class.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
