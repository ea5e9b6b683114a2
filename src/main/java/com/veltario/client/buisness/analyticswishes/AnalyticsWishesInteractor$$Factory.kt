/*
 * Toothpick factory that builds AnalyticsWishesInteractor from the repository and banner
 * interactor it resolves in the scope it is given.
 */
package com.veltario.client.buisness.analyticswishes

import com.veltario.client.buisness.banner.BannerInteractor
import com.veltario.client.data.analitycswishes.AnalitycsWishesRepository
import toothpick.Factory
import toothpick.Scope

class `AnalyticsWishesInteractor$$Factory`: Factory<AnalyticsWishesInteractor> {
   override fun createInstance(scope: Scope): AnalyticsWishesInteractor {
      val targetScope = getTargetScope(scope)
      return AnalyticsWishesInteractor(
         targetScope.getInstance(AnalitycsWishesRepository::class.java),
         targetScope.getInstance(BannerInteractor::class.java)
      )
   }

   /**
    * The given scope is used as is, and both annotation flags are false, so no scope or singleton
    * binding is declared.
    */
   override fun getTargetScope(scope: Scope): Scope = scope
   override fun hasScopeAnnotation(): Boolean = false
   override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

}
