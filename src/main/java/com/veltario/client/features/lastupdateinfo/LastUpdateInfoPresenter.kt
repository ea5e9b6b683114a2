/*
 * Presenter for the last-update screen. It sends no view commands. On exit it first calls
 * setStatusShow on the interactor and then replaces the root screen with SiteWebViewScreen.
 */
package com.veltario.client.features.lastupdateinfo

import com.core.stuffs.io.reactivex.schedulers.SchedulersProvider
import com.veltario.basemvp.RxMvpPresenter
import com.veltario.client.buisness.lastupdateInfo.LastUpdateInfoInteractor
import com.veltario.client.navigation.RootFragmentRouter
import com.veltario.client.navigation.SiteWebViewScreen
class LastUpdateInfoPresenter constructor(
  override val schedulers: SchedulersProvider,
  private val rootFragmentRouter: RootFragmentRouter,
  private val lastUpdateInfoInteractor: LastUpdateInfoInteractor
) : RxMvpPresenter<LastUpdateInfoView>() {

  fun onClickExit() {
    // Runs before the screen is replaced, so the status is set before the router leaves this
    // screen.
    lastUpdateInfoInteractor.setStatusShow()
    rootFragmentRouter.replace(SiteWebViewScreen())
  }
}
