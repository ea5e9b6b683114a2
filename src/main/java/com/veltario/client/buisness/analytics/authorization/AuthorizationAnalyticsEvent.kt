/*
 * Lists the authorization analytics events. Each constant carries in eventName the exact string
 * that is reported, with a lowercase area prefix followed by an uppercase action. Renaming a
 * constant leaves the reports unchanged, but editing a string changes the event name the analytics
 * backend receives.
 */
package com.veltario.client.buisness.analytics.authorization

import com.talmetec.BaseAnalyticEvent

enum class AuthorizationAnalyticsEvent(override val eventName: String) : BaseAnalyticEvent {
     SIGN_IN_ON_OTHER_DEVICE("sign_in_ON_OTHER_DEVICE"),
     NOT_AUTHORIZED_ERROR("not_authorized_ERROR"),
     SIGN_OUT_CLEAR_DATA_SUCCESS("sign_out_CLEAR_DATA_SUCCESS"),
     SIGN_OUT_CLEAR_DATA_ERROR("sign_out_CLEAR_DATA_ERROR"),
     /**
      * InstallReferrer sends this event with a "url" argument holding the raw referrer string.
      */
     INSTALL_REFERRER_URL("install_referrer_url"),
     AUTH_CODE_REQUEST_ERROR("auth_CODE_REQUEST_ERROR"),
     AUTH_CODE_SEND_ERROR("auth_CODE_SEND_ERROR"),
     AUTH_ERROR("auth_ERROR"),
     AUTH_LOGGED_IN_APPLE_ERROR("auth_LOGGED_IN_APPLE_ERROR"),
     /**
      * Each AUTH_LOGGED_IN_*_ERROR event pairs with the LOGGED_IN_* event of the same sign-in
      * method below, with the error name adding only the "auth_" prefix and "_ERROR" suffix.
      */
     AUTH_LOGGED_IN_FB_ERROR("auth_LOGGED_IN_FB_ERROR"),
     AUTH_LOGGED_IN_G_ERROR("auth_LOGGED_IN_G_ERROR"),
     AUTH_LOGGED_IN_OK_ERROR("auth_LOGGED_IN_OK_ERROR"),
     AUTH_LOGGED_IN_PHONE_CHECK_ERROR("auth_LOGGED_IN_PHONE_CHECK_ERROR"),
     AUTH_LOGGED_IN_PHONE_ERROR("auth_LOGGED_IN_PHONE_ERROR"),
     AUTH_LOGGED_IN_VK_ERROR("auth_LOGGED_IN_VK_ERROR"),
     AUTH_PASSWORD_FORGOT_ERROR("auth_PASSWORD_FORGOT_ERROR"),
     CONTINUE_SIGN_IN("continue_SIGN_IN"),
     LOGGED_IN_APPLE("logged_in_APPLE"),
     LOGGED_IN_FB("logged_in_FB"),
     LOGGED_IN_GOOGLE("logged_in_GOOGLE"),
     LOGGED_IN_OK("logged_in_OK"),
     LOGGED_IN_PHONE("logged_in_PHONE"),
     LOGGED_IN_VK("logged_in_VK"),
     RESTORE_PASSWORD("restore_PASSWORD"),
     SIGN_IN_VIA_PHONE("sign_in_VIA_PHONE"),
     SIGN_UP("sign_UP"),
     UPDATE_PASSWORD("update_PASSWORD"),
     /**
      * The WINDOW_AUTH events share one "window_AUTH" prefix for showing the authorization window
      * and for its success.
      */
     WINDOW_AUTH_SHOW("window_AUTH_SHOW"),
     WINDOW_AUTH_SUCCESS("window_AUTH_SUCCESS"),
}
