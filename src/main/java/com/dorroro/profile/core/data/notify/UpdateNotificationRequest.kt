/*
 * Request body with a single notification flag, written by Gson under the exact JSON key named in
 * its annotation.
 */
package com.dorroro.profile.core.data.notify

import com.dorroro.profile.core.data.ProfileRequest
import com.google.gson.annotations.SerializedName

internal class UpdateNotificationRequest(@SerializedName("notifity") private val notify: Boolean) :
    ProfileRequest()
