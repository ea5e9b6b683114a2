/*
 * Builds SpecialistFeedbackAllReviewsPresenter for the Toothpick injector by pulling each
 * constructor argument out of the scope it is given. The specialist id is looked up under the
 * qualifier name com.veltario.client.di.SpecialistId and cast to a Long wrapper, while the other
 * five dependencies are looked up by class alone.
 */
package com.veltario.client.features.specialistslist.feedbackall

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.stub.StubFacade

import toothpick.Factory
import toothpick.Scope

@Suppress("ClassName")
class `SpecialistFeedbackAllReviewsPresenter$$Factory` : Factory<SpecialistFeedbackAllReviewsPresenter> {
  override fun createInstance(scope: Scope): SpecialistFeedbackAllReviewsPresenter {
    val targetScope = getTargetScope(scope)
    // The six values are passed positionally, so their order here must match the presenter
    // constructor exactly.
    return SpecialistFeedbackAllReviewsPresenter(targetScope.getInstance<PrimitiveWrapper<*>>(PrimitiveWrapper::class.java, "com.veltario.client.di.SpecialistId") as com.core.stuffs.di.PrimitiveWrapper<kotlin.Long>, targetScope.getInstance<DialogRouter>(DialogRouter::class.java) as com.veltario.client.smartnavigation.android.dialog.DialogRouter, targetScope.getInstance<SpecialistFeedbackSpaceInteractor>(SpecialistFeedbackSpaceInteractor::class.java) as com.veltario.client.buisness.specialists.SpecialistFeedbackSpaceInteractor, targetScope.getInstance<ResourceManager>(ResourceManager::class.java) as com.core.stuffs.resources.ResourceManager, targetScope.getInstance<StubFacade>(StubFacade::class.java) as com.veltario.coreandroid.stub.StubFacade, targetScope.getInstance<SchedulersProvider>(SchedulersProvider::class.java) as com.core.stuffs.io.reactivex.schedulers.SchedulersProvider) 
  }

  /**
   * Resolving in the caller's own scope, together with the two false flags below, means each
   * request builds a new presenter rather than reusing a scoped singleton.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
