/*
 * Gson reads the backend's boolean "result" as whether the user is registered.
 */
package com.quararo.authorization.data.isuserregistered

import com.google.gson.annotations.SerializedName

internal class IsUserRegisteredResponse(@SerializedName("result") val isRegistered: Boolean)
