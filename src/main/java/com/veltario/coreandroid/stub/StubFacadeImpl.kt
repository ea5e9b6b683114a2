package com.veltario.coreandroid.stub

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lantero.MaintenanceInteractor
import com.talmetec.AnalyticsInteractor
import com.veltario.coreandroid.R

/**
 * The stub screen's support button: logs the event, then opens the dialer with the support phone.
 */
class StubFacadeImpl(
    private val maintenanceInteractor: MaintenanceInteractor,
    private val context: Context
) : StubFacade {

    override fun onActionClick() {
        AnalyticsInteractor.sendEvent(StubAnalyticEvents.SCREEN_SERVICE_ERROR_PHONE)
        val phone = context.getString(R.string.maintenance_phone)
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
