/*
 * Resolves each dependency of EstateEditPresenter from the scope handed to createInstance and
 * passes them, in constructor order, to a new presenter. The three overrides at the end tell
 * Toothpick that the factory works in whatever scope calls it and keeps no instance, so nothing is
 * shared between calls.
 */
package com.veltario.client.features.estate.estateedit

import com.core.stuffs.android.activity.aware.ActivityCommandExecutor
import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.features.advert.base.AdvertHolder
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.file.FileHelper
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.veltario.uikit.snackbar.SnackBarInteractor
import com.quararo.objects.estate.EstateInteractor
import com.quararo.objects.estate.layouts.EstateLayoutsInteractor
import com.quararo.objects.estate.photos.EstatePhotosInteractor

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory for EstateEditPresenter; every createInstance call builds a new presenter from
 * the scope's bindings, the object id under its qualifier's name.
 */
class `EstateEditPresenter$$Factory` : Factory<EstateEditPresenter> {
  /**
   * The generic argument is erased at runtime, so the cast checks only that the binding is a
   * PrimitiveWrapper, not that it holds a Long.
   */
  @Suppress("UNCHECKED_CAST")
  override fun createInstance(scope: Scope): EstateEditPresenter {
    val targetScope = getTargetScope(scope)
    // Arguments are positional and must follow the presenter constructor's parameter order, so
    // adding or moving a parameter there means changing this list too.
    return EstateEditPresenter(
      targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.objectsui.di.EstateObjectId") as PrimitiveWrapper<Long>,
      targetScope.getInstance(SchedulersProvider::class.java),
      targetScope.getInstance(DialogRouter::class.java),
      targetScope.getInstance(ActivityCommandExecutor::class.java),
      targetScope.getInstance(FileHelper::class.java),
      targetScope.getInstance(EstateLayoutsInteractor::class.java),
      targetScope.getInstance(EstatePhotosInteractor::class.java),
      targetScope.getInstance(LoaderOverlayInteractor::class.java),
      targetScope.getInstance(SnackBarInteractor::class.java),
      targetScope.getInstance(AdvertHolder::class.java),
      targetScope.getInstance(ResourceManager::class.java),
      targetScope.getInstance(EstateInteractor::class.java)
    )
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * False because no scope annotation applies, so any scope may create this presenter.
   */
  override fun hasScopeAnnotation(): Boolean = false

  /**
   * False, so Toothpick does not cache the presenter and each injection runs createInstance again.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
