/*
 * Gson request body that sends the phone string under the JSON key login.
 */
package com.quararo.authorization.data.isuserregistered

import com.google.gson.annotations.SerializedName

internal class IsUserRegisteredRequest(@SerializedName("login") private val phone: String)
