/*
 * Builds AppBannerFacadeImpl for the Toothpick dependency-injection container, pulling each of its
 * ten constructor dependencies from the scope it is given. Because no scope annotation is
 * reported, each call to createInstance builds a new facade.
 */
package com.veltario.client.buisness.appbanner

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.notification.VeltarioNotificationManager
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.appbanner.notification.NotificationBannerInteractor
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.notification.mobileservices.location.MobileServiceInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

/**
 * Implements Toothpick's Factory interface; Toothpick locates such factories by the target class
 * name with the $$Factory suffix.
 */
class `AppBannerFacadeImpl$$Factory` : Factory<AppBannerFacadeImpl> {
  public override fun createInstance(scope: Scope): AppBannerFacadeImpl {
    // Dependencies are resolved from the given scope itself, because getTargetScope returns it
    // unchanged; a missing binding makes getInstance fail.
    val targetScope: Scope = getTargetScope(scope)
    return AppBannerFacadeImpl(
        loaderOverlayInteractor = targetScope.getInstance(LoaderOverlayInteractor::class.java),
        snackBarInteractor = targetScope.getInstance(SnackBarInteractor::class.java),
        profileInteractor = targetScope.getInstance(ProfileInteractorClient::class.java),
        notificationBannerInteractor =
            targetScope.getInstance(NotificationBannerInteractor::class.java),
        notificationManager = targetScope.getInstance(VeltarioNotificationManager::class.java),
        dialogRouter = targetScope.getInstance(DialogRouter::class.java),
        mobileServiceInteractor = targetScope.getInstance(MobileServiceInteractor::class.java),
        activityCommandExecutor =
            targetScope.getInstance(ActivityCommandExecutor::class.java),
        resourceManager = targetScope.getInstance(ResourceManager::class.java),
        schedulers = targetScope.getInstance(SchedulersProvider::class.java)
    )
  }

  /**
   * Returning the scope unchanged means resolution starts at whichever scope requested the facade.
   */
  public override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * False tells Toothpick the class carries no scope annotation, so it is not tied to a particular
   * scope.
   */
  public override fun hasScopeAnnotation(): Boolean {
    return false
  }

  /**
   * False means the created instance is not kept as a singleton inside a scope.
   */
  public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
