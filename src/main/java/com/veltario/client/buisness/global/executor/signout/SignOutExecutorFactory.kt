/*
 * Builds a SignOutExecutor for Toothpick from eight dependencies resolved in the requesting scope:
 * cipher storage, the sign-out, profile, snack bar and city interactors, an activity command
 * executor, the root router and a schedulers provider. The order of the getInstance calls matches
 * the constructor's parameter order, so adding or reordering a dependency means changing both
 * together. The target scope is the one passed in, and neither scope flag is set.
 */
package com.veltario.client.buisness.global.executor.signout

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.authorizationspace.spaceenabled.CitiesWithSpaceInteractor
import com.veltario.client.buisness.authorization.SignOutInteractor
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.profile.client.ProfileInteractorClient
import com.dratatix.KeyValueCipherStorage

import toothpick.Factory
import toothpick.Scope

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class `SignOutExecutor$$Factory` : Factory<SignOutExecutor> {

  override fun createInstance(scope: Scope): SignOutExecutor {
    val scope = getTargetScope(scope)
    // Each cast narrows the value returned for the requested class to that class's type.
    val param1 = scope.getInstance(KeyValueCipherStorage::class.java) as KeyValueCipherStorage
    val param2 = scope.getInstance(SignOutInteractor::class.java) as SignOutInteractor
    val param3 = scope.getInstance(ProfileInteractorClient::class.java) as ProfileInteractorClient
    val param4 = scope.getInstance(ActivityCommandExecutor::class.java) as ActivityCommandExecutor
    val param5 = scope.getInstance(SnackBarInteractor::class.java) as SnackBarInteractor
    val param6 = scope.getInstance(RootFragmentRouter::class.java) as RootFragmentRouter
    val param7 = scope.getInstance(CitiesWithSpaceInteractor::class.java) as CitiesWithSpaceInteractor
    val param8 = scope.getInstance(SchedulersProvider::class.java) as SchedulersProvider
    return SignOutExecutor(param1, param2, param3, param4, param5, param6, param7, param8)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

}
