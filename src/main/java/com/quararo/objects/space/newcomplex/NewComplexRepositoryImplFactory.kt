/*
 * Tells Toothpick how to build NewComplexRepositoryImpl. createInstance looks up each dependency
 * in the given scope by type and qualifier name, then passes them as named arguments. Because
 * there is no scope annotation and no singleton flag, each call builds a new instance in the scope
 * that asks for it.
 */
package com.quararo.objects.space.newcomplex

import com.core.models.data.common.SpaceHttp
import com.core.models.di.HousingComplexesBox
import com.core.models.space.data.newcomplex.HousingComplexesEntity
import com.veltario.models.data.newcomplex.actionsdiscount.GeneralPlanEntity
import com.veltario.models.di.GeneralPlanBox
import io.objectbox.Box
import network.Http
import toothpick.Factory
import toothpick.Scope

class `NewComplexRepositoryImpl$$Factory` : Factory<NewComplexRepositoryImpl> {
    override fun getTargetScope(scope: Scope): Scope {return scope }
    override fun hasScopeAnnotation(): Boolean { return false }
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean { return false }
    override fun createInstance(scope: Scope): NewComplexRepositoryImpl {
        val delegate: NewComplexRepositoryImpl
        val scopeTarget = getTargetScope(scope)
        delegate = NewComplexRepositoryImpl (
         http = scopeTarget.getInstance(Http::class.java, SpaceHttp::class.java.name) as Http,
         newComplexBox = scopeTarget.getInstance(Box::class.java, HousingComplexesBox::class.java.name) as Box<HousingComplexesEntity>,
         generalPlanBox = scopeTarget.getInstance(Box::class.java, GeneralPlanBox::class.java.name) as Box<GeneralPlanEntity>,
        )
        return delegate
    }
}
