/*
 * Presenter for the maintenance screen. On creation it reports the SHOW analytics event and sends
 * the title, description, phone and email strings, all from resources, to the view state. Button
 * taps report CALL or EMAIL and then ask the view to call or email.
 */
package com.veltario.client.features.maintenance

import com.talmetec.AnalyticsInteractor
import com.arellomobile.mvp.MvpPresenter
import com.core.stuffs.resources.ResourceManager
import com.veltario.client.R
import com.veltario.client.buisness.analytics.maintenance.MaintenanceEvents

class MaintenancePresenter constructor(
  resourceManager: ResourceManager
) : MvpPresenter<MaintenanceView>() {

  /**
   * The init block runs once per presenter instance. Views that attach later still get these four
   * values, replayed by the view state.
   */
  init {
    AnalyticsInteractor.sendEvent(MaintenanceEvents.SHOW)

    viewState.showTitle(resourceManager.getString(R.string.maintenance_technical_work_in_progress))

    viewState.showDescription(resourceManager.getString(R.string.maintenance_service_is_temporarily_unavailable))

    viewState.showPhone(resourceManager.getString(R.string.maintenance_phone))

    viewState.showEmail(resourceManager.getString(R.string.maintenance_email))
  }

  fun onPhoneClick(phone: String) {
    AnalyticsInteractor.sendEvent(MaintenanceEvents.CALL)

    // The phone value is the one the fragment captured from showPhone, which here is the
    // maintenance_phone string.
    viewState.call(phone)
  }

  fun onEmailClick(email: String) {
    AnalyticsInteractor.sendEvent(MaintenanceEvents.EMAIL)

    viewState.email(email)
  }
}
