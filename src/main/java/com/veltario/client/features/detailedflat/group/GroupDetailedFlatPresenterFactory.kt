/*
 * Builds the presenter by resolving each constructor argument from the given Toothpick scope. It
 * reports no scope or singleton annotation, so every call makes a new presenter instead of reusing
 * one.
 */
package com.veltario.client.features.detailedflat.group

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.format.PhoneNumberFormatter
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.client.smartnavigation.android.fragment.FragmentRouter
import com.quararo.applicationcity.ApplicationCityInteractor
import com.quararo.catalogs.city.CityInteractor
import com.quararo.catalogs.currency.CurrencyInteractor
import com.quararo.objects.flat.NewHouseFlatInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.quararo.specialist.SpecialistInteractor

import java.util.ArrayList

import toothpick.Factory
import toothpick.Scope

class `GroupDetailedFlatPresenter$$Factory` : Factory<GroupDetailedFlatPresenter> {

  /**
   * Returns the caller's scope unchanged, so all dependencies resolve from wherever the presenter
   * is requested.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Returning false on this and the next check means Toothpick does not bind the presenter to a
   * particular scope or cache it.
   */
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): GroupDetailedFlatPresenter {
    val targetScope = getTargetScope(scope)
    // The id list and the boolean wrapper are looked up by the names of their qualifier
    // annotations. Their generic casts are unchecked because of type erasure. Argument order must
    // match the constructor exactly.
    return GroupDetailedFlatPresenter(
        targetScope.getInstance(SchedulersProvider::class.java), targetScope.getInstance(ArrayList::class.java, "com.veltario.objectsui.di.FlatsIds") as ArrayList<Long>, targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.IsSearchByFilter") as PrimitiveWrapper<Boolean>, targetScope.getInstance(NewHouseFlatInteractor::class.java), targetScope.getInstance(ProfileInteractorClient::class.java), targetScope.getInstance(DialogRouter::class.java), targetScope.getInstance(ApplicationCityInteractor::class.java), targetScope.getInstance(FragmentRouter::class.java), targetScope.getInstance(PhoneNumberFormatter::class.java), targetScope.getInstance(CityInteractor::class.java), targetScope.getInstance(SpecialistInteractor::class.java), targetScope.getInstance(CurrencyInteractor::class.java), targetScope.getInstance(ResourceManager::class.java)
    )
  }
}
