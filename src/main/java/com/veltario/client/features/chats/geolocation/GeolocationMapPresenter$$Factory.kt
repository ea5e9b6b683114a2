/*
 * Toothpick creates GeolocationMapPresenter here and takes each constructor argument from the
 * scope, in constructor order. Both annotation checks return false, so the scope does not keep one
 * shared instance.
 */
package com.veltario.client.features.chats.geolocation

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.chatriesui.chat.geolocationMap.GeolocationMapParams
import com.dorroro.address.business.SearchYandexAddressInteractor
import toothpick.Factory
import toothpick.Scope

class `GeolocationMapPresenter$$Factory` : Factory<GeolocationMapPresenter> {
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): GeolocationMapPresenter {
    val target = getTargetScope(scope)
    // GeolocationMapParams resolves only in a scope where it was bound, as
    // GeolocationMapFragment's injector module does. The schedulers, router and address interactor
    // are passed on to the base presenter.
    return GeolocationMapPresenter(
      target.getInstance(SchedulersProvider::class.java),
      target.getInstance(FragmentRouter::class.java),
      target.getInstance(SearchYandexAddressInteractor::class.java),
      target.getInstance(GeolocationMapParams::class.java),
      target.getInstance(ApplicationCityInteractor::class.java)
    )
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
