/*
 * Toothpick factory that creates a MySpecialistInteractor by fetching MySpecialistRepository from
 * the given scope. It reports no scope or singleton annotation, so every createInstance call
 * builds a fresh interactor.
 */
package com.veltario.client.buisness.specialists

import com.veltario.client.data.specialists.MySpecialistRepository

import toothpick.Factory
import toothpick.Scope

class `MySpecialistInteractor$$Factory`: Factory<MySpecialistInteractor> {

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): MySpecialistInteractor {
    val mySpecialistRepository_0 = getTargetScope(scope).getInstance(MySpecialistRepository::class.java)
    return MySpecialistInteractor(mySpecialistRepository_0)
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
