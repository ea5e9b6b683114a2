package com.veltario.client.buisness.analytics.authorization

import com.talmetec.BaseAnalyticEvent

/**
 * The string, not the constant name, is what analytics receives.
 */
enum class AuthorizationAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
     SIGN_IN_ON_OTHER_DEVICE("sign_in_ON_OTHER_DEVICE"),
     NOT_AUTHORIZED_ERROR("not_authorized_ERROR"),
     SIGN_OUT_CLEAR_DATA_SUCCESS("sign_out_CLEAR_DATA_SUCCESS"),
     SIGN_OUT_CLEAR_DATA_ERROR("sign_out_CLEAR_DATA_ERROR"),
     /**
      * InstallReferrer sends this with a "url" parameter.
      */
     INSTALL_REFERRER_URL("install_referrer_url"),
}
