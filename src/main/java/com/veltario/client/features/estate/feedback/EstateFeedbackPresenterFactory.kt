/*
 * Creates EstateFeedbackPresenter for Toothpick. createInstance takes each constructor dependency
 * from the scope it is given, in constructor order, and then calls the constructor. getTargetScope
 * returns that scope unchanged, and both annotation checks return false, so the presenter is not
 * bound to a scope annotation and is not kept as a singleton.
 */
package com.veltario.client.features.estate.feedback

import com.core.stuffs.di.PrimitiveWrapper
import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.buisness.estate.feedback.EstateFeedbackInteractor
import com.veltario.client.features.clientphone.ClientPhoneFacade
import com.veltario.client.smartnavigation.android.dialog.DialogRouter
import com.veltario.coreandroid.loader.LoaderOverlayInteractor
import com.quararo.profile.client.ProfileInteractorClient
import toothpick.Factory
import toothpick.Scope

public class `EstateFeedbackPresenter$$Factory` : Factory<EstateFeedbackPresenter> {
  public override fun createInstance(scope: Scope): EstateFeedbackPresenter {
    val targetScope = getTargetScope(scope) 
    val param1 = targetScope.getInstance(SchedulersProvider::class.java)
    // The qualifier is matched by the full name of the EstateObjectId annotation as a string, so
    // renaming that annotation needs this string updated. The unchecked cast assumes the binding
    // holds a Long.
    val param2 = targetScope.getInstance(PrimitiveWrapper::class.java, "com.veltario.client.di.EstateObjectId") as PrimitiveWrapper<Long>
    val param3 = targetScope.getInstance(DialogRouter::class.java)
    val param4 = targetScope.getInstance(EstateFeedbackInteractor::class.java)
    val param5 = targetScope.getInstance(ProfileInteractorClient::class.java)
    val param6 = targetScope.getInstance(ClientPhoneFacade::class.java)
    val param7 = targetScope.getInstance(LoaderOverlayInteractor::class.java)
    val param8 = targetScope.getInstance(ResourceManager::class.java)
    return EstateFeedbackPresenter(param1, param2, param3, param4, param5, param6, param7, param8)
  }

  public override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  public override fun hasScopeAnnotation(): Boolean {
    return false
  }

  public override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
